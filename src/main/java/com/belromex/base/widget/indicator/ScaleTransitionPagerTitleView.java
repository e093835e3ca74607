package com.belromex.base.widget.indicator;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Description: 设置字体
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public float minScale = 0.75f;
    /**
     * The field initializer runs before the constructor body, so this path is the one loaded.
     * Changing it later does not affect an existing view.
     */
    public String fontPath = "fonts/siyuansongti.otf";

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 实现颜色渐变和缩放
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // leavePercent 0 gives full size and 1 gives minScale. With 0.75, a value of 0.5 gives
        // 0.875.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 实现颜色渐变和缩放
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // enterPercent 0 gives minScale and 1 gives full size. With 0.75, a value of 0.5 gives
        // 0.875.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * Only later onLeave and onEnter calls use the new value.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}

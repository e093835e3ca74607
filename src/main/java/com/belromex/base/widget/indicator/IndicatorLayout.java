/*
 * Hosts a horizontal row of tab titles with a sliding underline under the selected title. The
 * constructor reads sizes, colors and a layout mode from XML into public fields. setIndicatorData
 * then builds a CommonNavigator adapter that reads those fields whenever it creates the underline
 * or a title view, so field changes made before that call take effect. Clicking a title moves this
 * layout's own selection first and then notifies the optional OnIndicatorListener.
 * setIndicatorData must run after construction, because the navigator it fills is created in
 * initAttributes.
 */
package com.belromex.base.widget.indicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.belromex.base.R;
import com.belromex.base.constant.Constant;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Description: 横向滑动选项卡布局
 */
@SuppressLint("InflateParams")
public class IndicatorLayout extends MagicIndicator {

    // 字体大小
    public float fontSize;

    // 选中字体颜色
    public int fontColorSelect;
    /**
     * Color of titles that are not selected; it defaults to the font_color1 resource.
     */
    public int fontColorUnSelect;

    // 选中字体下划线宽度
    public float indicatorLineWidth;

    // 选中字体下划线高度
    public float indicatorLineHeight;

    // 标签模式（0 为平分屏幕宽度）
    public int indicatorMode;

    // 选中字体下划线颜色
    public int indicatorLineColor;

    /**
     * Click callback set through setOnIndicatorListener; it may stay null, and the click handler
     * checks for that.
     */
    public OnIndicatorListener listener;

    /**
     * Created once in initAttributes and reused; each setIndicatorData call gives it a new adapter
     * and attaches it again.
     */
    public CommonNavigator navigator;

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Fields are filled here so they hold values before any setIndicatorData call reads them.
        initAttributes(context, attrs);
    }

    // 初始化标签
    private void initAttributes(Context context, AttributeSet attrs) {

        // Built before the attributes are read, so the navigator exists even when no attributes
        // are given.
        navigator = new CommonNavigator(getContext());

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorLayout);

        // Sizes are read as plain floats and passed through UIUtil.dip2px when views are built.
        // Defaults are text 20, line 14 wide and 3 high.
        fontSize = typedArray.getFloat(R.styleable.IndicatorLayout_fontSize, 20f);
        indicatorLineWidth = typedArray.getFloat(R.styleable.IndicatorLayout_indicatorLineWidth, 14f);
        indicatorLineHeight = typedArray.getFloat(R.styleable.IndicatorLayout_indicatorLineHeight, 3f);
        // The default mode is 1, so titles use side padding unless the XML sets mode 0.
        indicatorMode = typedArray.getInt(R.styleable.IndicatorLayout_indicatorMode, 1);

        // When an attribute is absent, its color comes from a color resource through
        // ContextCompat.
        fontColorSelect = typedArray.getColor(R.styleable.IndicatorLayout_fontColorSelect, ContextCompat.getColor(getContext(), R.color.black));
        fontColorUnSelect = typedArray.getColor(R.styleable.IndicatorLayout_fontColorUnSelect, ContextCompat.getColor(getContext(), R.color.font_color1));
        indicatorLineColor = typedArray.getColor(R.styleable.IndicatorLayout_indicatorLineColor, ContextCompat.getColor(getContext(), R.color.red));

        // Every value is copied out before recycle, because the TypedArray must not be read after
        // it is recycled.
        typedArray.recycle();
    }

    // 设置标签数据
    public void setIndicatorData(List<String> titles) {

        // The adapter keeps the given list itself rather than a copy, so getCount and getTitleView
        // read it whenever the navigator asks; a null list fails at titles.size().
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed indicatorLineWidth rather than the
                // title's width, with 3 dp rounded corners.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, indicatorLineHeight));
                indicator.setLineWidth(UIUtil.dip2px(context, indicatorLineWidth));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3D));
                indicator.setColors(indicatorLineColor);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                // Each title is a ScaleTransitionPagerTitleView, so it also loads the asset font
                // and scales while the pages move.
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);

                simplePagerTitleView.setText(titles.get(index));

                // Mode 0 gives every title an equal fixed width taken from Constant.screenWidth;
                // any other mode sizes each title to its text plus 12 dp on each side, and both
                // add 3 dp of bottom padding.
                if (indicatorMode == 0) {
                    // Constant.screenWidth is split evenly with integer division. For example, 1080 over 4
                    // titles gives 270 each, and any remainder is dropped.
                    simplePagerTitleView.setWidth(Constant.screenWidth / titles.size());
                    simplePagerTitleView.setPadding(0, 0, 0, UIUtil.dip2px(context, 3D));
                } else {
                    simplePagerTitleView.setPadding(UIUtil.dip2px(context, 12D), 0, UIUtil.dip2px(context, 12D), UIUtil.dip2px(context, 3D));
                }

                // fontSize is not converted with dip2px; TextView.setTextSize(float) takes it as
                // sp.
                simplePagerTitleView.setTextSize(fontSize);
                simplePagerTitleView.setNormalColor(fontColorUnSelect);
                simplePagerTitleView.setSelectedColor(fontColorSelect);
                // The layout's own onPageSelected and onPageScrolled calls run before the listener.
                // The listener is optional and read at click time.
                simplePagerTitleView.setOnClickListener(v -> {
                    IndicatorLayout.this.onPageSelected(index);
                    IndicatorLayout.this.onPageScrolled(index, 0, 0);

                    if (listener != null)
                        listener.onTabClick(index);
                });

                return simplePagerTitleView;
            }
        });

        // Attaches the navigator with its new adapter; calling setIndicatorData again replaces the
        // titles.
        setNavigator(navigator);
    }

    /**
     * 标签点击监听
     */
    public interface OnIndicatorListener {
        /**
         * position is the index of the clicked title in the titles list.
         */
        void onTabClick(int position);
    }

    public void setOnIndicatorListener(OnIndicatorListener listener) {
        // Replaces any earlier listener; passing null stops the callbacks.
        this.listener = listener;
    }
}

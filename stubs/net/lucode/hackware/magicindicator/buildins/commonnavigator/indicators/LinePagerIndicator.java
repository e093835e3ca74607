package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Stand-in for MagicIndicator's LinePagerIndicator: a rounded line at the
 * bottom, lineWidth wide in MODE_EXACTLY and else as wide as the title, following the scroll.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mode;

    private float lineHeight, lineWidth, roundRadius, offset;

    private View from, to;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    /**
     * Only one colour is taken here, where the library's setColors takes several and blends
     * between them.
     */
    public void setColors(int color) {
        paint.setColor(color);
    }

    @Override
    public void onPageScrolled(View from, View to, float offset) {
        this.from = from;
        this.to = to;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (from == null)
            return;
        float center = (from.getLeft() + from.getRight() + (to.getLeft() + to.getRight() - from.getLeft() - from.getRight()) * offset) / 2;
        // Every other mode takes the title's width, while the library's wrap-content mode uses the
        // text's width.
        float half = (mode == MODE_EXACTLY ? lineWidth : from.getWidth()) / 2;
        canvas.drawRoundRect(center - half, getHeight() - lineHeight, center + half, getHeight(), roundRadius, roundRadius, paint);
    }
}

package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator's CommonNavigator (see MagicIndicator): the adapter's titles in a
 * row with its indicator over them. Selecting a title calls a() on it and c() on the others;
 * scrolling calls d() with the enter percent on the titles at and after the position, b() with a
 * whole leave on the rest, and moves the indicator.
 */
public class CommonNavigator extends FrameLayout {

    private LinearLayout titles;

    private IPagerIndicator indicator;

    private float lastScroll;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        removeAllViews();
        titles = new LinearLayout(getContext());
        for (int i = 0; i < adapter.a(); i++)
            titles.addView((View) adapter.c(getContext(), i), new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(titles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.b(getContext());
        addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adapter.a() > 0) {
            onPageSelected(0);
            onPageScrolled(0, 0);
        }
    }

    public void onPageSelected(int position) {
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position)
                title.a(i, count);
            else
                title.c(i, count);
        }
    }

    public void onPageScrolled(int position, float offset) {
        boolean leftToRight = position + offset >= lastScroll;
        lastScroll = position + offset;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position)
                title.d(i, count, 1 - offset, leftToRight);
            else if (i == position + 1)
                title.d(i, count, offset, leftToRight);
            else
                title.b(i, count, 1, leftToRight);
        }
        indicator.onPageScrolled(titles.getChildAt(position), titles.getChildAt(Math.min(position + 1, count - 1)), offset);
    }
}

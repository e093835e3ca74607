package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator's CommonNavigator: the adapter's titles in a
 * row under its indicator, the first one selected.
 */
public class CommonNavigator extends FrameLayout {

    private final LinearLayout titles;

    private IPagerIndicator indicator;

    private float lastScroll;

    public CommonNavigator(Context context) {
        super(context);
        titles = new LinearLayout(context);
    }

    /**
     * Later adapter changes are not watched here, whereas the library registers a data set
     * observer and rebuilds on notifyDataSetChanged.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        removeAllViews();
        titles.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++)
            titles.addView((View) adapter.getTitleView(getContext(), i), LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Titles sit in a plain row that does not scroll, while the library's navigator can scroll
        // them horizontally.
        addView(titles);
        indicator = adapter.getIndicator(getContext());
        addView((View) indicator);
        if (adapter.getCount() > 0) {
            onPageSelected(0);
            onPageScrolled(0, 0);
        }
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titles.getChildAt(index);
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < titles.getChildCount(); i++)
            if (i == position)
                title(i).onSelected(i, titles.getChildCount());
            else
                title(i).onDeselected(i, titles.getChildCount());
    }

    // The title at position is entered by 1 - offset and the next by offset; the others are left.
    public void onPageScrolled(int position, float offset) {
        boolean leftToRight = position + offset >= lastScroll;
        lastScroll = position + offset;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++)
            if (i == position || i == position + 1)
                title(i).onEnter(i, count, i == position ? 1 - offset : offset, leftToRight);
            else
                title(i).onLeave(i, count, 1, leftToRight);
        indicator.onPageScrolled(titles.getChildAt(position), titles.getChildAt(Math.min(position + 1, count - 1)), offset);
    }
}

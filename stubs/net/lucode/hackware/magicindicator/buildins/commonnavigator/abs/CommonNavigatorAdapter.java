package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's CommonNavigatorAdapter.
 */
public abstract class CommonNavigatorAdapter {

    // count
    public abstract int a();

    // indicator
    public abstract IPagerIndicator b(Context context);

    // title view
    public abstract IPagerTitleView c(Context context, int index);
}

package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (see MagicIndicator).
 */
public abstract class CommonNavigatorAdapter {

    // getCount
    public abstract int a();

    // getIndicator
    public abstract IPagerIndicator b(Context context);

    // getTitleView
    public abstract IPagerTitleView c(Context context, int index);
}

/*
 * Screen width in pixels, read once from the system display metrics when the class loads.
 */
package com.belromex.base.constant;

import android.content.res.Resources;

public class Constant {

    // px
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
}

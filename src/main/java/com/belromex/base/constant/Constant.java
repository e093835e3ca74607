package com.belromex.base.constant;

import android.content.res.Resources;

public class Constant {

    // 屏幕宽度 (px)
    public static int c = Resources.getSystem().getDisplayMetrics().widthPixels;
}

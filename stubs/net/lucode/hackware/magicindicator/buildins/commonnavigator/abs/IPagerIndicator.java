package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Stand-in for MagicIndicator's IPagerIndicator (see MagicIndicator).
 */
public interface IPagerIndicator {

    void onPageScrolled(View from, View to, float offset);
}

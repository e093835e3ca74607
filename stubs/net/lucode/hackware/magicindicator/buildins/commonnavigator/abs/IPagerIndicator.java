package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Stand-in for MagicIndicator's IPagerIndicator (see MagicIndicator): follows the scroll from
 * one title to the next.
 */
public interface IPagerIndicator {

    void onPageScrolled(View from, View to, float offset);
}

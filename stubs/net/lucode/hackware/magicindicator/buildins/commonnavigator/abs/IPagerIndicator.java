package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Stand-in for MagicIndicator's IPagerIndicator.
 */
public interface IPagerIndicator {

    /**
     * The library passes positions and offsets here instead of title views.
     */
    void onPageScrolled(View from, View to, float offset);
}

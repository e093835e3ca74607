package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's IPagerTitleView.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    // leavePercent 0 to 1
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onDeselected(int index, int totalCount);

    // enterPercent 0 to 1
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

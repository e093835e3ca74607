package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's IPagerTitleView.
 */
public interface IPagerTitleView {

    // selected
    void a(int index, int totalCount);

    // left, leavePercent 0 to 1
    void b(int index, int totalCount, float leavePercent, boolean leftToRight);

    // deselected
    void c(int index, int totalCount);

    // entered, enterPercent 0 to 1
    void d(int index, int totalCount, float enterPercent, boolean leftToRight);
}

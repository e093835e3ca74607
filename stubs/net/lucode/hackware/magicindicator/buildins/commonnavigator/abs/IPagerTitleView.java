package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's IPagerTitleView (see MagicIndicator).
 */
public interface IPagerTitleView {

    // selected
    void a(int index, int totalCount);

    // leave, 0 to 1 as the title is left
    void b(int index, int totalCount, float leavePercent, boolean leftToRight);

    // deselected
    void c(int index, int totalCount);

    // enter, 0 to 1 as the title is entered
    void d(int index, int totalCount, float enterPercent, boolean leftToRight);
}

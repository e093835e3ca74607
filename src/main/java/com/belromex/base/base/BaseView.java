package com.belromex.base.base;

/**
 * What every screen does when a load of its presenter ends.
 */
public interface BaseView {

    // 结束刷新: the load has ended, whatever its result
    void a();

    // 加载失败: the load has failed
    void b();
}

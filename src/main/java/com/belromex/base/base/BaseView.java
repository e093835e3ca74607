package com.belromex.base.base;

/**
 * What every screen does when a load of its presenter ends.
 */
public interface BaseView {

    // 结束刷新, after every load
    void a();

    // 加载失败
    void b();
}

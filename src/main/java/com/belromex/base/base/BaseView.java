/*
 * Callbacks a presenter's load makes on the main thread: loadFail on failure, then finishRefresh.
 */
package com.belromex.base.base;

/**
 * What every screen does when a load of its presenter ends.
 */
public interface BaseView {

    // after every load
    void finishRefresh();

    void loadFail();
}

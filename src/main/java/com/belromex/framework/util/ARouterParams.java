/*
 * append stores a string extra and returns this for chaining; a repeated key keeps the last value.
 */
package com.belromex.framework.util;

import android.os.Bundle;

/**
 * Description: 路由参数, the extras a route is opened with.
 */
public class ARouterParams {

    public final Bundle bundle = new Bundle();

    public ARouterParams append(String key, String value) {
        bundle.putString(key, value);
        return this;
    }
}

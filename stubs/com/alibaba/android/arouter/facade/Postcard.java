package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for arouter-api's Postcard (see ARouter): an Intent with the path as data and the extras.
 */
public class Postcard {

    private final String path;

    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard with(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }

    /**
     * Opens an ACTION_VIEW Intent with the path as data; ARouter instead resolves the path through
     * its route table.
     */
    public void navigation(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)).putExtras(extras));
    }
}

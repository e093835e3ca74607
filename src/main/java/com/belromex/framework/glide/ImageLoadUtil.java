/*
 * Loads the image at a URL into an ImageView through Glide, which fetches and decodes it off the
 * main thread.
 */
package com.belromex.framework.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoadUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}

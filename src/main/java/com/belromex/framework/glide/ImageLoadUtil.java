package com.belromex.framework.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoadUtil {

    // 加载网络图片
    public static void i(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}

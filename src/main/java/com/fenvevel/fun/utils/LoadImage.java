/*
 * Thin Glide wrappers that load a URL into an ImageView as is, with rounded corners, as a circle,
 * or center-cropped with rounded corners; loading runs asynchronously.
 */
package com.fenvevel.fun.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class LoadImage {


    /* 显示不带圆角图片*/
    public static void displayimage(Context ctx, String url, ImageView imageView) {
        Glide.with(ctx).load(url).into(imageView);
    }

    /*显示带圆角图片*/
    public static void displayimageForRound(Context ctx, String url, int round, ImageView imageView) {
        // The corner radius is given in pixels to RoundedCorners.
        Glide.with(ctx).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(round))).into(imageView);
    }

    /*显示圆形图片*/
    public static void displayimagRoundImage(Context ctx, String url, ImageView imageView) {
        Glide.with(ctx).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    /*显示居中裁剪后的圆角图片*/
    public static void displayimagAngleImage(Context ctx, String url,int angle, ImageView imageView) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // image.
        Glide.with(ctx).load(url).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(angle))).into(imageView);
    }


}

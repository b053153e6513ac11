package com.bratetra.horseman.utils;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options for the app's pictures; radii are in dp.
 */
public class GlideUtils {

    /**
     * circle true crops the picture to a circle (logos).
     */
    public static RequestOptions getDefaultOptions(boolean circle) {
        return circle ? RequestOptions.circleCropTransform() : new RequestOptions();
    }

    /**
     * Rounded corners around the whole picture.
     */
    public static RequestOptions getDefaultOptions(int radius) {
        return RequestOptions.bitmapTransform(new RoundedCorners(dp2px(radius)));
    }

    /**
     * Fills the view (cropping the overflow), then rounds the corners.
     */
    public static RequestOptions getFilletOptions(int radius) {
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(dp2px(radius)));
    }

    private static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

// Stands in for Umeng share's ShareAction: hands the image to Android's share sheet.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Ignores the platform and opens Android's share chooser, unlike Umeng, which shares through the
 * chosen app; onResult fires once the chooser starts, not when sharing finishes.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Opens a chooser with an image ACTION_SEND; the thumb, if any, is the sheet's preview. */
    public void share() {
        if (image == null) {
            listener.onError(platform, new IllegalStateException("no media to share"));
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, image.getUri())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (image.getThumb() != null) {
            send.setClipData(ClipData.newRawUri(null, image.getThumb().getUri()));
        }
        listener.onStart(platform);
        try {
            activity.startActivity(Intent.createChooser(send, null));
            listener.onResult(platform);
        } catch (ActivityNotFoundException e) {
            listener.onError(platform, e);
        }
    }
}

/*
 * Shows the rider's share QR code and shares it as an image through the Umeng share SDK. getQRCode
 * and share both fetch the QR code URL and store it in the url field. getQRCode hands that URL to
 * the activity for display, while share passes on to shareWx, which builds the image from the
 * field and shares it to the chosen platform.
 */
package com.bratetra.horseman.ui.my.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.ShareActivity;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class SharePresenter extends BasePresenter {
    private ShareActivity activity;
    /**
     * The latest QR code URL from the server; shareWx reads it, so one of the fetches must have
     * set it first.
     */
    private String url;

    public SharePresenter(ShareActivity activity) {
        this.activity = activity;
    }

    public void getQRCode() {
        HttpHelper.create().getQrCode().enqueue(new BaseCallback<Bean<String>>() {

            @Override
            protected void onSuccess(Bean<String> data) {
                url = data.getData();
                activity.configQRCode(data.getData());
            }
        });
    }

    /**
     * Fetches the URL anew rather than reusing the stored one, then shares it; the activity's
     * dialog covers the request and closes in onFinish.
     */
    public void share(SHARE_MEDIA shareMedia) {
        activity.showDialog();
        HttpHelper.create().getQrCode().enqueue(new BaseCallback<Bean<String>>() {

            @Override
            protected void onSuccess(Bean<String> data) {
                url = data.getData();
                shareWx(shareMedia);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    private void shareWx(SHARE_MEDIA shareMedia) {
        // The same URL serves as both the shared image and its thumbnail.
        UMImage umImage1 = new UMImage(activity, url);
        UMImage thumb = new UMImage(activity, url);
        umImage1.setThumb(thumb);
        new ShareAction(activity).withMedia(umImage1)
                .setPlatform(shareMedia)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    // Only errors get a response, a log entry and a toast; start, result and
                    // cancel are ignored.
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        L.e("分享错误");
                        L.e(throwable);
                        ToastUtils.show("分享失败！");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }
}

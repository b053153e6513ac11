package com.bratetra.horseman.helper;

import com.bratetra.horseman.callBack.CallBack;
import com.bratetra.horseman.dto.UploadFileDto;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads a picture (multipart part "file") and hands back the address the server stores it
 * under. Callbacks arrive on the main thread.
 */
public class UploadImgHelper {

    /**
     * callBack gets the address on success only; a failure shows its message as a toast.
     */
    public static void upload(File file, CallBack<String> callBack) {
        upload(file, (success, url) -> {
            if (success) callBack.callBack(url);
        });
    }

    public static void upload(File file, UploadCallBack callBack) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        HttpHelper.create().uploadFile(part).enqueue(new BaseCallback<Bean<UploadFileDto>>() {
            @Override
            protected void onSuccess(Bean<UploadFileDto> result) {
                callBack.callBack(true, result.getData() == null ? null : result.getData().getUrl());
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                callBack.callBack(false, null);
            }
        });
    }

    /**
     * success false: the upload failed and url is null.
     */
    public interface UploadCallBack {
        void callBack(boolean success, String url);
    }
}

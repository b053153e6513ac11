package com.bratetra.horseman.net;

import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sorts a reply into success (a Bean with code 200) and failure (a Bean with another code, an HTTP
 * error or no connection). Failures end in onFail, which shows the message as a toast unless the
 * callback was made with showToast false. onFinish runs last either way.
 */
public abstract class BaseCallback<T> implements Callback<T> {

    private final boolean showToast;

    public BaseCallback() {
        this(true);
    }

    public BaseCallback(boolean showToast) {
        this.showToast = showToast;
    }

    protected abstract void onSuccess(T t);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            T body = response.body();
            if (!response.isSuccessful() || body == null) {
                onFail("服务器繁忙(" + response.code() + ")");
            } else if (body instanceof Bean && ((Bean<?>) body).getCode() != 200) {
                analysisFail((Bean) body);
            } else {
                onSuccess(body);
            }
        } finally {
            onFinish();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        L.e(t);
        try {
            onFail("网络连接失败，请稍后再试");
        } finally {
            onFinish();
        }
    }

    /**
     * A reply whose code is not 200; its msg says why.
     */
    public void analysisFail(Bean bean) {
        onFail(bean.getMsg());
    }

    public void onFail(String msg) {
        if (showToast && StringUtils.isNotEmpty(msg)) ToastUtils.show(msg);
    }

    public void onFinish() {
    }
}

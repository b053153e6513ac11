/*
 * Runs the password-reset screen: the user types a phone number, passes a captcha page shown in a
 * WebView, and the captcha result leads to an SMS code request through the presenter. The Get Code
 * button checks the phone field and then shows the WebView. The page reports back through the
 * vaptchaInterface bridge, whose signal hides the WebView and, on success, calls presenter.getCode
 * with the phone, ticket and randstr. The OK button hands phone, code and new password to
 * presenter.changePassword. sendSuccess turns the code button into a countdown run on a background
 * executor, with each text change posted back through HandlerUtils.
 */
package com.bratetra.horseman.ui.login;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivitySetUpPasswordBinding;
import com.bratetra.horseman.ui.login.presenter.SetUpPasswordPresenter;
import com.bratetra.horseman.utils.HandlerUtils;
import com.bratetra.horseman.utils.KeyBoardUtils;
import com.bratetra.horseman.utils.MyTextWatcher;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ThreadUtils;
import com.bratetra.horseman.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUpPasswordActivity extends BaseActivity<ActivitySetUpPasswordBinding, SetUpPasswordPresenter> implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        // The binding must be set before setPresenter and initView, since initView and every click
        // handler reach the views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_up_password);
        setPresenter(new SetUpPasswordPresenter(this));
        initView();
    }

    protected void initView() {
        mBinding.etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence str, int start, int before, int count) {
                super.onTextChanged(str, start, before, count);
                // The clear icon shows only while the phone field has text, so clearing the field
                // also hides it.
                mBinding.ivClose.setVisibility(str.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
        mBinding.tvGetCode.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        // setVaptcha configures the WebView and registers the JavaScript bridge once here, before
        // any captcha page is loaded.
        setVaptcha();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                mBinding.etPhone.setText("");
                break;
            case R.id.tv_get_code:
                // Only lengths under 11 are rejected, so a longer number passes this check and
                // opens the captcha.
                if (StringUtils.isEmpty(mBinding.etPhone.getText().toString()) || mBinding.etPhone.getText().toString().length() < 11) {
                    ToastUtils.show("请输入11位登录手机号");
                    return;
                }
                getKaptCha();
                break;
            case R.id.tv_ok:
                String phone = mBinding.etPhone.getText().toString();
                String code = mBinding.etCode.getText().toString();
                String psd = mBinding.etPassword.getText().toString();
                // No checks are made here; all three inputs go to changePassword exactly as typed.
                presenter.changePassword(phone, code, psd);
                break;
        }
    }

    public void sendSuccess() {
        // Disabling clicks blocks a second code request until the countdown ends and the last post
        // turns clicks back on.
        mBinding.tvGetCode.setClickable(false);
        mBinding.tvGetCode.setText("60s后重试");
        mBinding.tvGetCode.setBackgroundColor(Color.WHITE);
        ThreadUtils.scheduledExecutorService.execute(() -> {
            // Each pass sleeps one second and then posts the current count, so the text shows 60,
            // 59 … 0 at one-second steps, about 61 seconds in all, before the final post restores
            // the label and background.
            for (int i = 60; i >= 0; i--) {
                // Checked before each step so the countdown stops once mBinding is null.
                if (mBinding == null) {
                    return;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }

                // The loop variable keeps changing, so each posted lambda captures its own final
                // copy.
                int finalI = i;
                HandlerUtils.postRunnable(() -> {
                    mBinding.tvGetCode.setText(finalI + "s后重试");
                });
            }

            HandlerUtils.postRunnable(() -> {
                mBinding.tvGetCode.setClickable(true);
                mBinding.tvGetCode.setText("获取验证码");
                mBinding.tvGetCode.setBackgroundResource(R.drawable.bg_ed_4);

            });
        });
    }


    private void getKaptCha() {
        KeyBoardUtils.hideKeyboard(this);
        // The captcha is a local asset page, and its script reports the result by calling
        // vaptchaInterface.signal.
        mBinding.webView.loadUrl("file:///android_asset/txCaptcha.html");
        mBinding.webView.setVisibility(View.VISIBLE);


    }


    private void setVaptcha() {
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        // Alpha 0 together with the transparent colour lets the screen behind show through around
        // the captcha page.
        mBinding.webView.getBackground().setAlpha(0);
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存（不读取缓存，也不保存缓存）
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links opened by the captcha page load in this same WebView instead of leaving
                // the app.
                view.loadUrl(url);
                return true;
            }
        });
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // The name given here is the global name the page's JavaScript uses to reach signal.
        mBinding.webView.addJavascriptInterface(new vaptchaInterface(), "vaptchaInterface");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cookies are written to storage with CookieSyncManager before Lollipop and with
        // CookieManager.flush on later versions; onPause does the same.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    //告诉系统，界面不可见了，应经常让系统同步cookie
    @Override
    protected void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }


    /**
     * Bridge object exposed to the captcha page; signal expects a JSON string with an integer ret
     * and optional randstr, ticket and errorCode fields, each defaulting to an empty string.
     */
    public class vaptchaInterface {
        @JavascriptInterface
        public void signal(String msg) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                // getInt throws when ret is missing or not a number, which falls into the
                // JSONException branch and only hides the WebView.
                int ret = jsonObject.getInt("ret");
                String randstr = jsonObject.optString("randstr", "");
                String ticket = jsonObject.optString("ticket", "");
                String errorCode = jsonObject.optString("errorCode", "");

                //ret为0时关闭验证页并请求短信验证码，否则只关闭验证页
                if (ret == 0) {
                    // JavaScript bridge methods run on a background thread, so every view change
                    // here is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Loading an empty URL clears the captcha page before the WebView is
                            // hidden.
                            mBinding.webView.loadUrl("");
                            mBinding.webView.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(errorCode) && "1001".equals(errorCode)) {//验证码加载失败
                                ToastUtils.show("加载失败，请稍后重试");
                            } else {
                                // The phone is read again at this point, so an edit made while the
                                // captcha was open is the one sent.
                                presenter.getCode(mBinding.etPhone.getText().toString(), ticket, randstr);
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.webView.loadUrl("");
                            mBinding.webView.setVisibility(View.GONE);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.webView.loadUrl("");
                        mBinding.webView.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

}

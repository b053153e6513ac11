/*
 * Drives the sign-up screen: a phone field, an SMS code request guarded by a captcha page in an
 * embedded WebView, and a register button that passes phone, password and code to
 * RegisterPresenter.register once the agreement box is ticked. Requesting a code first checks the
 * phone length, then shows the local captcha page. The page script reports back through
 * vaptchaInterface.signal, which on success calls presenter.getCode with the captcha ticket and
 * random string, and sendSuccess then counts down on the code button. Ticking the agreement box
 * starts push registration, and WebView cookies are flushed whenever the screen pauses or is
 * destroyed.
 */
package com.bratetra.horseman.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.bratetra.horseman.databinding.ActivityRegisterBinding;
import com.bratetra.horseman.ui.login.presenter.RegisterPresenter;
import com.bratetra.horseman.ui.my.WebActivity;
import com.bratetra.horseman.utils.HandlerUtils;
import com.bratetra.horseman.utils.KeyBoardUtils;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.MyTextWatcher;
import com.bratetra.horseman.utils.RepeatClickUtils;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ThreadUtils;
import com.bratetra.horseman.utils.ToastUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterPresenter> implements View.OnClickListener {

    /**
     * Push token from the last successful registration; it is kept only in this field, with
     * nothing written to preferences.
     */
    public String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        // mBinding must exist before initView, which also configures the captcha WebView through
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        mBinding.setActivity(this);
        setPresenter(new RegisterPresenter(this));
        initView();
    }

    protected void initView() {
        mBinding.etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mBinding.ivClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.ivClose.setOnClickListener(this);
        // The login row only finishes this activity, returning to whichever screen started it,
        // such as the login screen.
        mBinding.llLogin.setOnClickListener(this);
        mBinding.tvRegister.setOnClickListener(this);
        mBinding.tvLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvGetCode.setOnClickListener(this);
        mBinding.tvRegistrationAgreement.setOnClickListener(this);
        mBinding.tvPrivacyAgreement.setOnClickListener(this);
        mBinding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Fires on each change to checked, so ticking the box repeatedly registers
                // repeatedly; unticking does nothing.
                pushToken();
            }
        });
        // The WebView is configured once here, so it is ready before the first code request loads
        // the captcha page.
        setVaptcha();
    }

    private void pushToken() {
        L.w("注册");
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                token = String.valueOf(data);
                L.d("TPush注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                L.d("TPush注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (!RepeatClickUtils.canClick()) return;
        switch (v.getId()) {
            case R.id.iv_close:
                mBinding.etPhone.setText("");
                break;
            case R.id.ll_login:
                finish();
                break;
            case R.id.tv_registration_agreement:
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("cateId", "32");
                startActivity(intent1);
                break;
            case R.id.tv_privacy_agreement:
                Intent intent2 = new Intent(this, WebActivity.class);
                intent2.putExtra("cateId", "33");
                startActivity(intent2);
                break;
            case R.id.tv_get_code:
                String phone = mBinding.etPhone.getText().toString();
                // Only a minimum length is enforced: "1380013800" (10 digits) is refused, while
                // any 11 or more characters pass on to the captcha.
                if (StringUtils.isEmpty(phone) || phone.length() < 11) {
                    ToastUtils.show("请输入11位登录手机号");
                    return;
                }
                // No SMS request is sent here; it waits for the captcha result that arrives in
                // signal.
                getKaptCha();
                break;
            case R.id.tv_register:
                if (!mBinding.cbAgree.isChecked()) {
                    ToastUtils.show("请先同意《注册协议》和《隐私协议》");
                    return;
                }
                String phone1 = mBinding.etPhone.getText().toString();
                String passWord = mBinding.etPassword.getText().toString();
                String code = mBinding.etCode.getText().toString();
                // The three fields go to the presenter as typed, with no empty check in this
                // method.
                presenter.register(phone1, passWord, code);
                break;
        }
    }

    /**
     * Called once a code has been sent. It disables the button, then counts down on a background
     * executor and posts each label change to the main thread through HandlerUtils.
     */
    public void sendSuccess() {
        mBinding.tvGetCode.setClickable(false);
        mBinding.tvGetCode.setText("60s后重试");
        mBinding.tvGetCode.setBackgroundColor(Color.WHITE);
        ThreadUtils.scheduledExecutorService.execute(() -> {
            // Counts i from 60 down to 0, which is 61 steps, each after a one-second sleep. The
            // label therefore shows 60s at the start and again after the first second, then 59s
            // and onward, and reaches 0s about 61 seconds in, just before the button is restored.
            for (int i = 60; i >= 0; i--) {
                // Checked before each step, so the loop stops once mBinding has been cleared.
                if (mBinding == null) return;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
                // The lambda needs an effectively final copy, because the loop variable keeps
                // changing.
                int finalI = i;
                HandlerUtils.postRunnable(() -> mBinding.tvGetCode.setText(finalI + "s后重试"));
            }
            // Runs after the loop and restores clickability, the original label and the drawable
            // background that sendSuccess replaced with white.
            HandlerUtils.postRunnable(() -> {
                mBinding.tvGetCode.setClickable(true);
                mBinding.tvGetCode.setText("获取验证码");
                mBinding.tvGetCode.setBackgroundResource(R.drawable.bg_ed_4);
            });
        });
    }

    private void getKaptCha() {
        KeyBoardUtils.hideKeyboard(this);
        // Loads the captcha page bundled in the app assets and shows the WebView; scripts on that
        // page can reach signal through the bridge named vaptchaInterface.
        mBinding.webView.loadUrl("file:///android_asset/txCaptcha.html");
        mBinding.webView.setVisibility(View.VISIBLE);
    }

    /**
     * 配置验证码 WebView
     */

    private void setVaptcha(){
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        // Setting alpha 0 on the background drawable, together with the transparent colour, lets
        // the screen show through around the captcha.
        mBinding.webView.getBackground().setAlpha(0);           //取消Webview背景
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);     //不使用缓存
        // Navigation stays inside this WebView: each requested URL is loaded here, and returning
        // true stops WebView from handing it elsewhere.
        mBinding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mBinding.webView.getSettings().setJavaScriptEnabled(true); // 设置支持javascript脚本
        // Page scripts can call, under the name vaptchaInterface, only the methods marked
        // @JavascriptInterface, which here is signal.
        mBinding.webView.addJavascriptInterface(new RegisterActivity.vaptchaInterface(), "vaptchaInterface");

    }

    /**
     * Receives the captcha result from page script as a JSON string. WebView calls it off the main
     * thread, so every UI change goes through runOnUiThread.
     */
    public class vaptchaInterface {
        @JavascriptInterface
        public void signal(String jsonStr) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // getInt throws when "ret" is missing or not numeric, which sends the call to the
                // catch block; the other three fields fall back to empty strings.
                int ret = jsonObject.getInt("ret");
                String randstr = jsonObject.optString("randstr", "");
                String ticket = jsonObject.optString("ticket", "");
                String errorCode = jsonObject.optString("errorCode", "");
                // Only ret 0 goes on; any other value just hides the WebView, and no code is
                // requested.
                if (ret == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Loading an empty URL and hiding the view closes the captcha, so the
                            // next request loads the page afresh.
                            mBinding.webView.loadUrl("");
                            mBinding.webView.setVisibility(View.GONE);

                            if (!TextUtils.isEmpty(errorCode)) {
                                // errorCode "1001" shows a load-failure toast and requests no
                                // code; any other non-empty error code still goes on to getCode.
                                if ("1001".equals(errorCode)) {
                                    ToastUtils.show("加载失败，请稍后重试");
                                    return;
                                }
                            }
                            // The phone is read from the field again at this point, so the number
                            // sent is whatever the field holds when the captcha finishes.
                            presenter.getCode(mBinding.etPhone.getText().toString(), ticket, randstr);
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
                // Malformed JSON is logged and then handled like a failed captcha: the WebView
                // closes and nothing is sent.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 将 Cookie 写入存储
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // CookieManager.flush only exists from Lollipop onward, so older releases fall back to
            // CookieSyncManager.sync.
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same flush runs on pause, so WebView cookies are written to storage even if
        // onDestroy never runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }
}

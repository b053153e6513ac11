/*
 * Takes the register screen, opened through the login screen's link, through the SMS code flow:
 * the get-code tap, the in-app web captcha and the register tap. A good code logs in and opens the
 * main screen. A phone that is already registered, or a wrong code, shows the backend's message
 * and stores no login.
 */
package com.bratetra.horseman.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends BackendTestCase {

    /** The register screen as the login screen's "register" link opens it. */
    private RegisterActivity openFromLogin() throws InterruptedException {
        // The agreement is stored beforehand, so no dialog covers the login screen.
        LoginActivity login = LoginActivityTest.agreedLoginScreen();
        tap(login.findViewById(R.id.tv_register));
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /** Taps "get code" for the phone and passes the captcha as txCaptcha.html does. */
    static void requestCode(Activity screen, String phone) throws InterruptedException {
        screen.<EditText>findViewById(R.id.et_phone).setText(phone);
        tap(screen.findViewById(R.id.tv_get_code));
        WebView captcha = screen.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, captcha.getVisibility());
        // The get-code tap should show the web view loaded with the captcha page from the app's
        // assets.
        assertEquals("file:///android_asset/txCaptcha.html", shadowOf(captcha).getLastLoadedUrl());
        Object bridge = shadowOf(captcha).getJavascriptInterface("vaptchaInterface");
        // A result the screen accepts. After it, the captcha is hidden and the send-code request
        // goes out.
        String answer = "{\"ret\":0,\"ticket\":\"t-1700000000000-k3x9q2\",\"randstr\":\"k3x9q2\"}";
        if (bridge instanceof RegisterActivity.vaptchaInterface) {
            ((RegisterActivity.vaptchaInterface) bridge).signal(answer);
        } else {
            ((SetUpPasswordActivity.vaptchaInterface) bridge).signal(answer);
        }
        // settle waits until the send-code request has been answered, so its toast and the
        // countdown are in place.
        settle();
        assertEquals(View.GONE, captcha.getVisibility());
    }

    private static void register(RegisterActivity activity, String code) throws InterruptedException {
        activity.<EditText>findViewById(R.id.et_code).setText(code);
        activity.<EditText>findViewById(R.id.et_password).setText("pass5678");
        activity.<CheckBox>findViewById(R.id.cb_agree).setChecked(true);
        tap(activity.findViewById(R.id.tv_register));
    }

    @Test
    public void registerWithTheSmsCodeLogsInAndOpensMain() throws Exception {
        RegisterActivity activity = openFromLogin();
        requestCode(activity, "13900000099");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // After a successful send, the get-code button shows a countdown that starts at 60
        // seconds.
        assertEquals("60s后重试", activity.<TextView>findViewById(R.id.tv_get_code).getText().toString());

        // The code the backend issued for registering this phone is used as the correct one.
        register(activity, backend.smsCode("register", "13900000099"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(DataHelper.getLoginDto().getAccess_app_token());
    }

    @Test
    public void aRegisteredPhoneOrAWrongCodeGetsTheBackendsMessage() throws Exception {
        RegisterActivity activity = openFromLogin();
        requestCode(activity, "13800000001");
        assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());

        // The phone is switched to an unregistered one, so the failure can only come from the
        // code.
        activity.<EditText>findViewById(R.id.et_phone).setText("13900000099");
        register(activity, "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(DataHelper.getLoginDto());
    }
}

/*
 * Takes the forgotten-password screen, opened from the login screen, through the SMS code flow. A
 * good code sets the new password and closes the screen; afterwards the same login screen rejects
 * the old password and accepts the new one. A phone that is not registered, or a wrong code, shows
 * the backend's message, and the screen stays open.
 */
package com.bratetra.horseman.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;
import com.bratetra.horseman.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SetUpPasswordActivityTest extends BackendTestCase {

    /**
     * The login screen is kept so the test can log in on it after the reset.
     */
    private LoginActivity login;

    private SetUpPasswordActivity openFromLogin() throws InterruptedException {
        login = LoginActivityTest.agreedLoginScreen();
        tap(login.findViewById(R.id.tv_forget_password));
        return Robolectric.buildActivity(SetUpPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static void setPassword(SetUpPasswordActivity activity, String code) throws InterruptedException {
        activity.<EditText>findViewById(R.id.et_code).setText(code);
        activity.<EditText>findViewById(R.id.et_password).setText("new24680");
        tap(activity.findViewById(R.id.tv_ok));
    }

    @Test
    public void resetThePasswordWithTheSmsCodeThenLoginTakesOnlyTheNewOne() throws Exception {
        SetUpPasswordActivity activity = openFromLogin();
        RegisterActivityTest.requestCode(activity, "13800000002");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The backend's code for the password purpose and this phone is used as the correct one.
        setPassword(activity, backend.smsCode("password", "13800000002"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        login.<CheckBox>findViewById(R.id.cb_agree).setChecked(true);
        // The old password is rejected after the reset.
        assertEquals("账号或密码错误", LoginActivityTest.attempt(login, "13800000002", "abc12345"));
        LoginActivityTest.attempt(login, "13800000002", "new24680");
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownPhoneOrAWrongCodeGetsTheBackendsMessage() throws Exception {
        SetUpPasswordActivity activity = openFromLogin();
        RegisterActivityTest.requestCode(activity, "13900000099");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        // A registered phone leaves the wrong code as the only reason to fail, and the screen must
        // stay open.
        activity.<EditText>findViewById(R.id.et_phone).setText("13800000002");
        setPassword(activity, "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}

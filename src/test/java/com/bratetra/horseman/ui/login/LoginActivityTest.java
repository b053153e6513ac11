/*
 * Drives the login screen against the test backend. A login with the agreement box ticked opens
 * the main screen and stores a token. Each input mistake shows its own toast, in a fixed order of
 * checks. The first-launch agreement dialog's links open web pages, and agreeing is remembered.
 * Cancelling the dialog closes every open screen.
 */
package com.bratetra.horseman.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.LifeApplication;
import com.bratetra.horseman.R;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.MainActivity;
import com.bratetra.horseman.ui.my.WebActivity;
import com.bratetra.horseman.utils.MySPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class LoginActivityTest extends BackendTestCase {

    /** The app, counting the sharing set-ups that agreeing starts. */
    public static class SharingApp extends LifeApplication {
        /**
         * Counts calls to initUMShare so the test can check that agreeing set up sharing exactly
         * once.
         */
        int sharingSetUps;

        @Override
        public void initUMShare() {
            sharingSetUps++;
            super.initUMShare();
        }
    }

    /** Types phone and password, taps login and returns the latest toast. */
    static String attempt(LoginActivity activity, String phone, String password) throws InterruptedException {
        activity.<EditText>findViewById(R.id.et_phone).setText(phone);
        activity.<EditText>findViewById(R.id.et_password).setText(password);
        tap(activity.findViewById(R.id.tv_login));
        return ShadowToast.getTextOfLatestToast();
    }

    static LoginActivity agreedLoginScreen() {
        // Presetting the flag that agreeing writes lets the screen start without the agreement
        // dialog, as the last check of the agreement test shows.
        MySPUtils.getInstance().put("consentAgreement", true);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void loginWithPhoneAndPasswordOpensMain() throws Exception {
        LoginActivity activity = agreedLoginScreen();
        activity.<CheckBox>findViewById(R.id.cb_agree).setChecked(true);
        attempt(activity, "13800000001", "abc12345");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(DataHelper.getLoginDto().getAccess_app_token());
    }

    @Test
    public void loginMistakesShowAToastAndStay() throws Exception {
        LoginActivity activity = agreedLoginScreen();
        // The agreement is checked first, even for valid input. Next a 10-digit phone fails the
        // length check, then an empty password fails, and only then does a wrong password reach
        // the backend, whose message is shown.
        assertEquals("请先同意《注册协议》和《隐私协议》", attempt(activity, "13800000001", "abc12345"));
        activity.<CheckBox>findViewById(R.id.cb_agree).setChecked(true);
        assertEquals("请输入11位登录手机号", attempt(activity, "1380000000", "abc12345"));
        assertEquals("请输入登录密码", attempt(activity, "13800000001", ""));
        assertEquals("账号或密码错误", attempt(activity, "13800000001", "abc12346"));
        // None of the four attempts opened a screen or stored a login.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(DataHelper.getLoginDto());
    }

    @Test
    @Config(application = SharingApp.class)
    public void agreementLinksOpenItsPagesAndAgreeingIsRemembered() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        List<String> pages = new ArrayList<>();
        // The spans are visited in text order. Each link opens WebActivity, and its cateId is
        // collected; the expected list shows that two links lead to page 33.
        for (ClickableSpan link : ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)) {
            link.onClick(content);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            pages.add(page.getStringExtra("cateId"));
        }
        assertEquals(List.of("30", "33", "33"), pages);

        // Agreeing closes the dialog and runs the sharing setup once.
        dialog.findViewById(R.id.tv_determine).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, ((SharingApp) LifeApplication.getApplication()).sharingSetUps);
        // A second login screen adds no dialog, because the consent is now stored.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cancellingTheAgreementClosesTheAppAndStoresNothing() {
        // The splash is built first so the test can see that cancelling also finishes screens
        // behind the login screen.
        StartUpActivity splash = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(activity.isFinishing());
        assertFalse(MySPUtils.getInstance().getBoolean("consentAgreement", false));
    }
}

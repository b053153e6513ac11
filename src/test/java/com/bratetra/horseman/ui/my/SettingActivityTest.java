/*
 * Covers the settings screen. Logout and account cancellation return to login; the pay password
 * depends on the real-name state and a face check; the other rows cover customer service dialing,
 * the version check, articles and clearing the cache. open logs in a seed rider, which also starts
 * main, so assertBackToLogin can require both activities to finish. Results are checked against
 * the backend's own state, read reflectively through state: its riders, tokens, virtualNumbers and
 * version fields.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.EditText;

import com.bratetra.horseman.R;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

public class SettingActivityTest extends MyTestCase {

    private SettingActivity open(String phone) throws Exception {
        loggedIn(phone);
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle();
        return a;
    }

    /**
     * A finished login means three things: the login screen is the next started activity, the
     * cached login is gone, and both this screen and the main screen are finishing.
     */
    private void assertBackToLogin(SettingActivity a) {
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(DataHelper.getLoginDto());
        assertTrue(a.isFinishing() && main.isFinishing());
    }

    /**
     * Scans the backend's riders list by each record's phone field; returns null when no record
     * matches, as after a cancellation.
     */
    private Object rider(String phone) throws Exception {
        for (Object r : (List<?>) state(null, "riders")) if (phone.equals(state(r, "phone"))) return r;
        return null;
    }

    /** Taps the pay password row and, once the face check has passed, enters the password twice. */
    private void setPayPassword(SettingActivity a, String password) throws Exception {
        // The face check has to pass during this settle; after it, the latest dialog is the
        // password entry with two fields.
        a.findViewById(R.id.ll_payPassword).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.et_password).setText(password);
        dialog.<EditText>findViewById(R.id.et_password_again).setText(password);
        dialog.findViewById(R.id.tv_ok).performClick();
        settle();
    }

    @Test
    public void logoutEndsTheLogin() throws Exception {
        SettingActivity a = open("13800000001");
        a.findViewById(R.id.tv_logout).performClick();
        settle();
        assertBackToLogin(a);
        // Logout must also empty the backend's token map, not only clear the local login.
        assertTrue(((Map<?, ?>) state(null, "tokens")).isEmpty());
    }

    @Test
    public void cancellationAfterItsDialogRemovesTheAccount() throws Exception {
        SettingActivity a = open("13800000002");
        a.findViewById(R.id.tv_cancellation).performClick();
        // Only the confirm dialog's ok goes ahead; the rider's record then disappears from the
        // backend.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();
        assertBackToLogin(a);
        assertNull(rider("13800000002"));
    }

    @Test
    public void payPasswordIsSetAfterTheFaceCheck() throws Exception {
        SettingActivity a = open("13800000001");
        setPayPassword(a, "135790");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The backend record holds the six digits as typed.
        assertEquals("135790", state(rider("13800000001"), "payPassword"));
    }

    @Test
    public void payPasswordNeedsRealNameThenSixDigits() throws Exception {
        SettingActivity a = open("13800000001");
        // Real-name state codes and their toasts: 0 not verified, 1 under review, 2 failed. Each
        // tap stops at the toast.
        String[][] states = {{"0", "请先进行实名认证"}, {"1", "实名认证中，请等待"}, {"2", "实名认证失败，请重新认证"}};
        for (String[] s : states) {
            cacheRealNameState(s[0]);
            a.findViewById(R.id.ll_payPassword).performClick();
            assertEquals(s[1], ShadowToast.getTextOfLatestToast());
        }
        cacheRealNameState("3");
        // With state 3 the flow goes on, but a four-digit password is refused, so the record keeps
        // its existing password.
        setPayPassword(a, "1234");
        assertEquals("支付密码须为6位数字", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", state(rider("13800000001"), "payPassword"));
    }

    @Test
    public void customerServiceDialsAVirtualNumber() throws Exception {
        SettingActivity a = open("13800000001");
        a.findViewById(R.id.ll_customer_service).performClick();
        settle();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialed number is looked up in the backend's map under the rider's phone and the
        // service line, joined by a bar.
        assertEquals("tel:" + ((Map<?, ?>) state(null, "virtualNumbers")).get("13800000001|4008006600"), dial.getDataString());
    }

    @Test
    public void versionRowSaysNewestOrOffersTheUpdate() throws Exception {
        SettingActivity a = open("13800000001");
        a.findViewById(R.id.versionUpdateLayout).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        // Changing the backend's version object alters later answers: status 2 and a higher
        // version int make the row offer an update. A new settings screen is built so it reads the
        // changed version.
        JsonObject version = (JsonObject) state(null, "version");
        version.addProperty("status", "2");
        version.addProperty("apkVersionInt", 2);
        version.addProperty("apkSize", "12.7");
        a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle();
        a.findViewById(R.id.versionUpdateLayout).performClick();
        // The dialog appears only after background work, so await polls for up to five seconds.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The size in the message is apkSize traced as 12.7 × 1000 × 1024 = 13,004,800 bytes,
        // formatted for the device.
        assertTrue(message.endsWith(Formatter.formatFileSize(a, 12700L * 1024)));
    }

    @Test
    public void pageRowsOpenTheirArticlesAndCacheIsCleared() throws Exception {
        SettingActivity a = open("13800000001");
        // Each row id with the cateId the web screen must receive as a string.
        int[][] rows = {{R.id.ll_user_agreement, 30}, {R.id.ll_privacy_policy, 33}, {R.id.ll_about, 29}};
        for (int[] row : rows) {
            Intent web = tap(a, row[0]);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(String.valueOf(row[1]), web.getStringExtra("cateId"));
        }
        a.findViewById(R.id.ll_clear_cache).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The clear-cache dialog shows first; advancing the main looper by 1000 ms lets the
        // delayed completion post its toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives the My tab of the main screen for a seed rider and checks three things: the profile and
 * statistics it shows, which screen each row opens, and how the data row follows the cached
 * real-name state. myTab has to run before any assertion, because only loggedIn sets main. Passing
 * null to myTab skips the login and reuses the main screen already started, so a test can change
 * the cache and then reopen the tab.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bratetra.horseman.R;
import com.bratetra.horseman.ui.order.OrderListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyFragmentTest extends MyTestCase {

    /** Logs in and starts the main screen (unless phone is null), then opens the My tab. */
    private void myTab(String phone) throws Exception {
        if (phone != null) loggedIn(phone);
        // Lets queued main-looper work finish so the tab opens on the loaded rider data, and again
        // after the click so the fragment has bound its views.
        settle();
        main.findViewById(R.id.rb_my).performClick();
        settle();
    }

    private String opens(int row) {
        // Assumes the tap started an activity; if nothing was started, tap returns null and
        // getComponent throws.
        return tap(main, row).getComponent().getClassName();
    }

    @Test
    public void myTabShowsRiderAndStatistics() throws Exception {
        myTab("13800000001");
        assertEquals("李骑手", text(main, R.id.tv_name));
        assertEquals("已认证", text(main, R.id.tv_auth));
        assertEquals("即将过期", text(main, R.id.healthCertificateView));
        // The grade image is checked by the resource id its background drawable was created from,
        // which the Robolectric shadow records.
        assertEquals(R.mipmap.grade_three, shadowOf(main.findViewById(R.id.grade_image).getBackground()).getCreatedFromResId());
        assertEquals("您今日完成0单，共收入", text(main, R.id.tv_num));
        assertEquals("1", text(main, R.id.tv_totalOrder));
        assertEquals("7.00", text(main, R.id.tv_totalMoney));
        // The date line depends on the day the test runs, so only its fixed weekday marker is
        // checked.
        assertTrue(text(main, R.id.tv_time).contains("/星期"));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        myTab("13800000001");
        // Each pair is a clickable view id and the activity a tap on it must start; the avatar
        // image opens the personal data screen.
        Object[][] rows = {{R.id.ll_accountant, AccountantActivity.class}, {R.id.healthCertificateLayout, HealthCertificateActivity.class},
                {R.id.ll_data, AuthenticationResultActivity.class}, {R.id.ll_score, ScoreActivity.class}, {R.id.ll_feedback, FeedbackActivity.class},
                {R.id.ll_setting, SettingActivity.class}, {R.id.ll_share, ShareActivity.class}, {R.id.iv_head_img, PersonalDataActivity.class}};
        for (Object[] row : rows) assertEquals(((Class<?>) row[1]).getName(), opens((int) row[0]));
        // The order row starts no activity; it swaps the order list fragment into the main
        // screen's frame.
        main.findViewById(R.id.ll_order).performClick();
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof OrderListFragment);
    }

    @Test
    public void dataRowFollowsRealNameState() throws Exception {
        // The second seed rider starts unverified, so the data row leads to authentication.
        myTab("13800000002");
        assertEquals("未认证", text(main, R.id.tv_auth));
        assertEquals(AuthenticationActivity.class.getName(), opens(R.id.ll_data));
        cacheRealNameState("1");
        // Leaving the tab and reopening it without a new login makes the fragment show the changed
        // cached state.
        main.findViewById(R.id.rb_order).performClick();
        myTab(null);
        assertEquals("认证中", text(main, R.id.tv_auth));
        main.findViewById(R.id.ll_data).performClick();
        // While verification is under review, a tap on the data row only shows a toast; the check
        // needs no settle.
        assertEquals("认证中，请耐心等待", ShadowToast.getTextOfLatestToast());
    }
}

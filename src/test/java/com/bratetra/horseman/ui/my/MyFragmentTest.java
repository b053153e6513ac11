package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.MainActivity;
import com.bratetra.horseman.ui.order.OrderListFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MyFragmentTest extends BackendTestCase {

    private ActivityController<MainActivity> main;

    /** Starts the main screen for a seed rider (the hall loads rider/info) and opens the My tab. */
    private MainActivity myTab(String phone) throws Exception {
        login(phone, "abc12345");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        main.get().findViewById(R.id.rb_my).performClick();
        settle();
        return main.get();
    }

    private static String text(Activity a, int id) {
        return a.<TextView>findViewById(id).getText().toString();
    }

    private static String opened(Activity a, int row) {
        a.findViewById(row).performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Changes the cached rider's real-name state, as a rider/info answer would. */
    static void cacheRealNameState(String state) {
        JsonObject info = new Gson().toJsonTree(DataHelper.getRiderInfo()).getAsJsonObject();
        info.addProperty("isRealNameAuth", state);
        DataHelper.saveRiderInfo(new Gson().fromJson(info, RiderInfo.class));
    }

    @Test
    public void myTabShowsRiderAndStatistics() throws Exception {
        MainActivity a = myTab("13800000001");
        assertEquals("李骑手", text(a, R.id.tv_name));
        assertEquals("已认证", text(a, R.id.tv_auth));
        assertEquals("即将过期", text(a, R.id.healthCertificateView));
        assertEquals("您今日完成0单，共收入", text(a, R.id.tv_num));
        assertEquals("1", text(a, R.id.tv_totalOrder));
        assertEquals("7.00", text(a, R.id.tv_totalMoney));
        assertTrue(text(a, R.id.tv_time).contains("/星期"));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MainActivity a = myTab("13800000001");
        assertEquals(AccountantActivity.class.getName(), opened(a, R.id.ll_accountant));
        assertEquals(HealthCertificateActivity.class.getName(), opened(a, R.id.healthCertificateLayout));
        assertEquals(AuthenticationResultActivity.class.getName(), opened(a, R.id.ll_data));
        assertEquals(ScoreActivity.class.getName(), opened(a, R.id.ll_score));
        assertEquals(FeedbackActivity.class.getName(), opened(a, R.id.ll_feedback));
        assertEquals(SettingActivity.class.getName(), opened(a, R.id.ll_setting));
        assertEquals(ShareActivity.class.getName(), opened(a, R.id.ll_share));
        assertEquals(PersonalDataActivity.class.getName(), opened(a, R.id.iv_head_img));
        a.findViewById(R.id.ll_order).performClick();
        settle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof OrderListFragment);
    }

    @Test
    public void dataRowFollowsRealNameState() throws Exception {
        MainActivity a = myTab("13800000002");
        assertEquals("未认证", text(a, R.id.tv_auth));
        assertEquals(AuthenticationActivity.class.getName(), opened(a, R.id.ll_data));
        cacheRealNameState("1");
        main.pause().resume();
        settle();
        assertEquals("认证中", text(a, R.id.tv_auth));
        a.findViewById(R.id.ll_data).performClick();
        assertEquals("认证中，请耐心等待", ShadowToast.getTextOfLatestToast());
    }
}

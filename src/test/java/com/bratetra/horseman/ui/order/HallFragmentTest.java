/*
 * Drives the order hall on the main screen for seed riders. It covers switching between rest and
 * work, which needs the location permission, a device position and a real name, and fills or
 * empties the list. It also covers a banner opening its event page, loading orders page by page,
 * dropping orders the rider sets aside, and grabbing an order both when it succeeds and when
 * another rider was first. Work goes through taps and dialogs, with settle() letting each answer
 * land.
 */
package com.bratetra.horseman.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bratetra.horseman.R;
import com.bratetra.horseman.ui.MainActivity;
import com.bratetra.horseman.ui.my.WebActivity;
import com.bratetra.horseman.utils.LocalSPUtils;
import com.bratetra.horseman.utils.MySPUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class HallFragmentTest extends OrderTestCase {
    private MainActivity main;

    /** Rider 3 at work (the app was opened before), at the device's location. */
    private void openHallAtWork() throws Exception {
        // The flag is stored before startMain so the main screen already finds it when it starts.
        MySPUtils.getInstance().put("secondOpenApp", true);
        locate();
        main = startMain("13800000003");
    }

    /**
     * Returns null while the list is shown, so a test can assert both that the list is present and
     * which tip the empty layout shows.
     */
    private String emptyText() {
        return main.findViewById(R.id.layout_recycler_empty_layout).getVisibility() == View.VISIBLE ? text(main, R.id.layout_empty_txt) : null;
    }

    @Test
    public void goingToWorkRunsTheFaceCheckAndFillsTheHallFromTheDevicesLocation() throws Exception {
        locate();
        main = startMain("13800000001");
        assertEquals("休息中", text(main, R.id.tv_status));
        assertEquals(main.getString(R.string.xiuxi_tips), emptyText());

        // The state tap first reads the device position into Config, whose coordinates each test
        // starts with cleared.
        tap(main, R.id.ll_state);
        assertEquals(LAT, com.bratetra.horseman.constant.Config.latitude, 0);
        assertEquals(LNG, com.bratetra.horseman.constant.Config.longitude, 0);
        // Choosing work in the state dialog fills the hall with three orders and hides the empty
        // tip.
        tap(dialog(), R.id.tv_receive);
        assertEquals("接单中", text(main, R.id.tv_status));
        assertEquals(3, rows(main, R.id.rv_list));
        assertNull(emptyText());

        // Going back to rest empties the list, and the rest tip returns.
        tap(main, R.id.ll_state);
        tap(dialog(), R.id.tv_rest);
        assertEquals("休息中", text(main, R.id.tv_status));
        assertEquals(0, rows(main, R.id.rv_list));
        assertEquals(main.getString(R.string.xiuxi_tips), emptyText());
    }

    @Test
    public void theWorkStateNeedsTheLocationPermissionAndARealName() throws Exception {
        // With the tip switch on, PermissionsDialogUtil shows the location tip for as long as the
        // system request is open.
        LocalSPUtils.getInstance().put("is_open_permission_tip_function", "true");
        main = startMain("13800000002");
        tap(main, R.id.ll_state);
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the location tip
        // A refusal shows the settings toast and takes the tip away.
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals("请到-手机设置界面打开位置权限", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // a request the system ends with no answer is no grant
        tap(main, R.id.ll_state);
        answer(null);
        assertEquals("请到-手机设置界面打开位置权限", ShadowToast.getTextOfLatestToast());

        // This time a position is available and the request is granted, so the next check runs.
        // Rider 2 has no real name, and it stops there.
        tap(main, R.id.ll_state);
        locate();
        answer(PackageManager.PERMISSION_GRANTED);
        settle();
        assertEquals("请先进行实名认证", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the tip has gone, and no state dialog came
    }

    /** Answers the activity's permission request as the system does: result for each one asked, or no answer. */
    private void answer(Integer result) {
        // Robolectric records a permission request as an activity started for a result, with the
        // asked names in EXTRA_REQUEST_PERMISSIONS_NAMES. Sending a result back makes the activity
        // deliver it as the permission answer, and with no data it carries no grants.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        Intent answer = null;
        if (result != null) {
            String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            Arrays.fill(results, result);
            answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        }
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, answer);
    }

    @Test
    public void aBannerOpensItsEventPage() throws Exception {
        main = startMain("13800000001");
        // The Banner wraps a ViewPager2 whose first child is its RecyclerView. The holder at the
        // current item is the page on screen.
        ViewPager2 pager = main.<Banner<?, ?>>findViewById(R.id.view_banner).getViewPager2();
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        // The click opens WebActivity with the banner's category id and title as extras.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("34", web.getStringExtra("cateId"));
        // the loop's first page shows the last banner
        assertEquals("雨天每单补贴2元", web.getStringExtra("title"));
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void theHallListsWaitingOrdersNearestFirstPageByPage() throws Exception {
        openHallAtWork();
        assertEquals(3, rows(main, R.id.rv_list));
        assertEquals("西湖区文三路120号", text(row(main, R.id.rv_list, 0), R.id.tv_start));
        // The first order is the nearest one, with its distance from the device position shown in
        // km to two decimals.
        assertEquals("距您：0.15km", text(row(main, R.id.rv_list, 0), R.id.tv_distance_my));
        // The scroll to the bottom asks for a next page. The count staying at 3 shows that no
        // further order came back.
        main.<RecyclerView>findViewById(R.id.rv_list).scrollBy(0, 10_000);
        settle();
        assertEquals(3, rows(main, R.id.rv_list));

        // Tapping riderView reloads the hall with a different set: two orders, led by another
        // start address.
        tap(main, R.id.riderView);
        assertEquals(2, rows(main, R.id.rv_list));
        assertEquals("上城区解放路200号", text(row(main, R.id.rv_list, 0), R.id.tv_start));
    }

    @Test
    public void ordersSetAsideLeaveTheHallUntilItIsEmpty() throws Exception {
        openHallAtWork();
        tap(main, R.id.riderView);
        // Setting an order aside removes its row at once. Once the last row goes, the empty tip
        // shows.
        tap(row(main, R.id.rv_list, 0), R.id.tv_uninterested);
        assertEquals(1, rows(main, R.id.rv_list));
        tap(row(main, R.id.rv_list, 0), R.id.tv_uninterested);
        assertEquals(0, rows(main, R.id.rv_list));
        assertEquals(main.getString(R.string.empty_tips), emptyText());
    }

    @Test
    public void aGrabbedOrderOpensAsMineAndOneTakenByAnotherRiderSaysSo() throws Exception {
        openHallAtWork();
        // A successful grab removes the order from the hall and shows the success dialog. Its OK
        // opens the detail of order 1001.
        tap(row(main, R.id.rv_list, 0), R.id.tv_receive);
        assertEquals(2, rows(main, R.id.rv_list));
        assertEquals("抢单成功，请尽快前往取货地", text(dialog(), R.id.message_content));
        tap(dialog(), R.id.tv_ok);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001L, detail.getLongExtra("orderId", 0));

        // carry runs for rider 1 and order 1002. Rider 3 then logs in again, which replaces the
        // stored login, before grabbing the first row.
        carry("13800000001", 1002, false, 1);
        login("13800000003", "abc12345");
        tap(row(main, R.id.rv_list, 0), R.id.tv_receive);
        // This time the backend reports the order as taken, and the dialog offers only a dismiss
        // button.
        assertEquals("手慢了，该订单已被其他骑手抢走", text(dialog(), R.id.message_content));
        assertEquals("知道了", text(dialog(), R.id.tv_ok));
        // The taken order also leaves the hall, so one row remains.
        assertEquals(1, rows(main, R.id.rv_list));
    }
}

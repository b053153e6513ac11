package com.bratetra.horseman.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bratetra.horseman.R;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.MainActivity;
import com.bratetra.horseman.utils.MySPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HallOrderDetailsActivityTest extends OrderTestCase {

    /** Rider 3 at work taps the first order of the hall's takeout or mall list. */
    private HallOrderDetailsActivity openFirstOrder(boolean mall) throws Exception {
        MySPUtils.getInstance().put("secondOpenApp", true);
        locate();
        MainActivity main = startMain("13800000003");
        if (mall) tap(main, R.id.riderView);
        row(main, R.id.rv_list, 0).performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    private static HallOrderDetailsActivity open(Intent intent) throws Exception {
        HallOrderDetailsActivity details = Robolectric.buildActivity(HallOrderDetailsActivity.class, intent).setup().get();
        settle();
        return details;
    }

    @Test
    public void aTakeoutOrderShowsGoodsDistancesAndTimesAndIsGrabbedFromHere() throws Exception {
        HallOrderDetailsActivity details = openFirstOrder(false);
        assertEquals(2, rows(details, R.id.rv_goods));
        assertEquals("牛肉面", text(row(details, R.id.rv_goods, 0), R.id.tv_goods_name));
        assertEquals("距您：0.15km", text(details, R.id.tv_distance_my));
        assertEquals("1.29km", text(details, R.id.tv_distance));
        assertEquals("不要辣", text(details, R.id.tv_remark));
        assertEquals(View.GONE, details.findViewById(R.id.ll_takeTime).getVisibility());

        tap(details, R.id.tv_ok);
        assertEquals("抢单成功，请尽快前往取货地", text(dialog(), R.id.message_content));
        tap(dialog(), R.id.tv_ok);
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_takeTime).getVisibility());
        assertEquals("1", HttpHelper.create().myOrderInfo(1001L, null, null).execute().body().getData().getOrderStatus());
    }

    @Test
    public void aMallOrderShowsItsGoodsAndNotInterestedClosesIt() throws Exception {
        HallOrderDetailsActivity details = openFirstOrder(true);
        assertEquals("饮用天然水550ml", text(row(details, R.id.rv_goods, 0), R.id.tv_goods_name));
        assertEquals("送上楼", text(details, R.id.tv_remark));
        tap(details, R.id.tv_uninterested);
        assertTrue(details.isFinishing());
        assertEquals(1, (int) HttpHelper.create().zsOrderList(null, null, 1, 10).execute().body().getTotal());
    }

    @Test
    public void withoutRiderInfoAGrabClosesItsLoadingDialogAndSendsNothing() throws Exception {
        login("13800000003", "abc12345");
        HallOrderDetailsActivity details = open(new Intent().putExtra("orderId", 2001L).putExtra("deliveryType", 1));
        tap(details, R.id.tv_ok);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", HttpHelper.create().getZsOrderInfo(2001L, null, null).execute().body().getData().getOrderStatus());
    }
}

package com.bratetra.horseman.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.bratetra.horseman.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class OrderDetailActivityTest extends OrderTestCase {

    /** The rider's session, then the order's detail as a row of my orders (or a push) opens it. */
    private OrderDetailActivity openDetail(String phone, long orderId, int deliveryType) throws Exception {
        startMain(phone);
        Intent intent = new Intent().putExtra("orderId", orderId).putExtra("type", "my").putExtra("deliveryType", deliveryType);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    /** The height of the bottom sheet above the bottom of the screen. */
    private static int sheetShows(OrderDetailActivity detail) {
        View sheet = detail.findViewById(R.id.bottom_sheet);
        return ((View) sheet.getParent()).getHeight() - sheet.getTop();
    }

    @Test
    public void anOrderOnItsWayShowsItsStepTheRiderTheRouteAndAFortyPercentSheet() throws Exception {
        carry("13800000001", 1001, false, 1);
        locate();
        OrderDetailActivity detail = openDetail("13800000001", 1001, 3);
        assertEquals("抢单成功", text(detail, R.id.tv_state));
        assertEquals("到达取货地", text(detail, R.id.tv_ok));
        assertEquals((int) (detail.getResources().getDisplayMetrics().heightPixels * .4), sheetShows(detail));
        AMap map = ((MapView) detail.findViewById(R.id.map)).getMap();
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals(3, markers.size());
        assertEquals(LAT, markers.get(0).getPosition().latitude, 0);
        assertEquals("收货地址", markers.get(1).getTitle());
        assertEquals("老街面馆", markers.get(2).getTitle());
        List<LatLng> route = map.getPolylines().get(map.getPolylines().size() - 1).getPoints();
        assertEquals(LNG, route.get(0).longitude, 0);
        assertEquals(120.1310, route.get(route.size() - 1).longitude, 1e-9);

        // the position reported gives the distance on the next load
        tap(detail, R.id.ivUpdate);
        assertEquals("位置已更新", ShadowToast.getTextOfLatestToast());
        tap(detail, R.id.tv_ok);
        assertEquals("已到达取货地", ShadowToast.getTextOfLatestToast());
        assertEquals("待取货", text(detail, R.id.tv_state));
        assertEquals("已取货", text(detail, R.id.tv_ok));
        assertEquals("距您：0.150km", text(detail, R.id.tv_distance_my));
        // the route to the buyer takes the place of the route to the shop
        tap(detail, R.id.tv_ok);
        assertEquals(1, map.getPolylines().size());
        route = map.getPolylines().get(0).getPoints();
        assertEquals(120.1180, route.get(route.size() - 1).longitude, 1e-9);
    }

    @Test
    public void aSheetDraggedBeforeAnyOrderCameGoesBack() throws Exception {
        OrderDetailActivity detail = openDetail("13800000001", 9999, 3);
        GaoDeBottomSheetBehavior.from(detail.findViewById(R.id.bottom_sheet)).setState(1);
        assertEquals((int) (detail.getResources().getDisplayMetrics().heightPixels * .4), sheetShows(detail));
    }

    @Test
    public void aFinishedOrderFillsTheScreenWithoutMapOrButtons() throws Exception {
        locate();
        OrderDetailActivity detail = openDetail("13800000001", 1004, 3);
        assertEquals("货物送达，订单完成", text(detail, R.id.tv_state));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_ok).getVisibility());
        assertEquals(((View) detail.findViewById(R.id.bottom_sheet).getParent()).getHeight(), sheetShows(detail));
        assertTrue(((MapView) detail.findViewById(R.id.map)).getMap().getMapScreenMarkers().isEmpty());
    }

    @Test
    public void aMallOrderShowsItsGoodsAndMovesOnFromHere() throws Exception {
        carry("13800000001", 2001, true, 1);
        OrderDetailActivity detail = openDetail("13800000001", 2001, 1);
        assertEquals("饮用天然水550ml", text(row(detail, R.id.rv_goods, 0), R.id.tv_goods_name));
        tap(detail, R.id.tv_ok);
        assertEquals("已到达取货地", ShadowToast.getTextOfLatestToast());
        assertEquals("待取货", text(detail, R.id.tv_state));
    }

    @Test
    public void aWaitingOrderAsANewOrderPushOpensItIsGrabbedOrSetAside() throws Exception {
        OrderDetailActivity detail = openDetail("13800000001", 1002, 3);
        tap(detail, R.id.tv_ok);
        assertEquals("抢单成功，请尽快前往取货地", text(dialog(), R.id.message_content));
        tap(dialog(), R.id.tv_ok);
        assertEquals("抢单成功", text(detail, R.id.tv_state));

        detail = openDetail("13800000001", 1003, 3);
        tap(detail, R.id.tv_uninterested);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void navigationHandsTheDestinationToTheMapAppUnlessItHasNoCoordinates() throws Exception {
        carry("13800000001", 1001, false, 1);
        locate();
        OrderDetailActivity detail = openDetail("13800000001", 1001, 3);
        tap(detail, R.id.tv_uninterested);
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("amapuri://route/plan/?dlat=30.279&dlon=120.131&dname=" + Uri.encode("老街面馆") + "&dev=0&t=0", map.getDataString());

        detail = openDetail("13800000003", 1008, 3);
        tap(detail, R.id.tv_ok);
        assertEquals("地址不清晰无法导航", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void callingTheBuyerOrMerchantDialsAVirtualNumberBoundForThePair() throws Exception {
        carry("13800000001", 1001, false, 1);
        carry("13800000001", 2001, true, 1);
        OrderDetailActivity detail = openDetail("13800000001", 1001, 3);
        tap(detail, R.id.contactBuyerLayout);
        Intent buyer = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, buyer.getAction());
        assertTrue(buyer.getDataString().matches("tel:1708\\d{7}"));
        tap(detail, R.id.contactMerchantLayout);
        assertNotEquals(buyer.getDataString(), shadowOf(detail).getNextStartedActivity().getDataString());

        detail = openDetail("13800000001", 2001, 1);
        tap(detail, R.id.contactBuyerLayout);
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().matches("tel:1708\\d{7}"));
    }
}

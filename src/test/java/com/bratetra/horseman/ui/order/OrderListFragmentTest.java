package com.bratetra.horseman.ui.order;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.horseman.R;
import com.bratetra.horseman.dto.OrderStatisticsDto;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

public class OrderListFragmentTest extends OrderTestCase {
    private MainActivity main;

    /** Rider 1 opens the orders tab from the My tab's "my orders" row. */
    private void openMyOrders() throws Exception {
        main = startMain("13800000001");
        tap(main, R.id.rb_my);
        tap(main, R.id.ll_order);
    }

    /** Shows the status page and gives its view. */
    private View page(int index) throws Exception {
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        settle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).requireView();
    }

    @Test
    public void myOrdersShowTheThreeStatusTabsForTakeoutAndMall() throws Exception {
        openMyOrders();
        assertEquals(0, rows(page(0), R.id.rv_list));
        tap(main, R.id.orderRiderView);
        View cancelled = row(page(0), R.id.rv_list, 0);
        assertEquals("上城区庆春路1号", text(cancelled, R.id.tv_end));
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.tvCancelGoShop).getVisibility());

        tap(main, R.id.orderOutFoodView);
        View delivered = row(page(1), R.id.rv_list, 0);
        assertEquals("西湖区教工路18号", text(delivered, R.id.tv_end));
        assertEquals(View.VISIBLE, delivered.findViewById(R.id.ll_score).getVisibility());
        assertEquals("西湖区古墩路600号", text(row(page(2), R.id.rv_list, 0), R.id.tv_end));
    }

    @Test
    public void aPageListsItsOrdersOnceAndTheTabShownAgainStartsOnTakeout() throws Exception {
        openMyOrders();
        assertEquals(1, rows(page(2), R.id.rv_list));
        tap(main, R.id.rb_grab_orders);
        tap(main, R.id.rb_order);
        tap(main, R.id.orderRiderView);
        assertEquals("上城区庆春路1号", text(row(page(0), R.id.rv_list, 0), R.id.tv_end));
    }

    @Test
    public void theStatusPagesComeBackWhenTheSystemMakesTheScreenAgain() throws Exception {
        login("13800000001", "abc12345");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        tap(main, R.id.rb_my);
        tap(main, R.id.ll_order);
        main = controller.recreate().get();
        settle();
        tap(main, R.id.rb_order);
        assertEquals("西湖区教工路18号", text(row(page(1), R.id.rv_list, 0), R.id.tv_end));
    }

    @Test
    public void eachRowButtonCarriesAMallOrderOnUntilItsDeliveryIsPaid() throws Exception {
        carry("13800000001", 2001, true, 1);
        openMyOrders();
        tap(main, R.id.orderRiderView);
        assertEquals(2, rows(page(0), R.id.rv_list));
        assertEquals("上城区清泰街300号", text(row(page(0), R.id.rv_list, 0), R.id.tv_end));
        String[] button = {"到达取货地", "已取货", "货物送达"}, said = {"已到达取货地", "已取货，请尽快送达", "订单已送达"};
        for (int step = 0; step < 3; step++) {
            assertEquals(button[step], text(row(page(0), R.id.rv_list, 0), R.id.tv_receive));
            tap(row(page(0), R.id.rv_list, 0), R.id.tv_receive);
            assertEquals(said[step], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(1, rows(page(0), R.id.rv_list));
        OrderStatisticsDto today = HttpHelper.create().orderStatistics().execute().body().getData();
        assertEquals(1, (int) today.getFinishDay());
        assertEquals(new BigDecimal("9.00"), today.getMoneyDay());
        assertEquals(new BigDecimal("95.50"), HttpHelper.create().riderInfo().execute().body().getData().getBalance());
    }
}

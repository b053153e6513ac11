package com.bratetra.horseman.ui.order;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.horseman.R;
import com.bratetra.horseman.ui.MainActivity;

import com.bratetra.horseman.dto.OrderStatisticsDto;
import com.bratetra.horseman.net.HttpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

public class OrderListFragmentTest extends OrderTestCase {
    private MainActivity main;

    /** The My tab's "my orders" row opens the orders tab. */
    private void openMyOrders(String phone) throws Exception {
        login(phone, "abc12345");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.rb_my).performClick();
        settle();
        main.findViewById(R.id.ll_order).performClick();
        settle();
    }

    private void tap(int id) throws Exception {
        main.findViewById(id).performClick();
        settle();
    }

    private void page(int index) throws Exception {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(index);
        settle();
    }

    private RecyclerView list(int page) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        return ((SingleOrderListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page))
                .requireView().findViewById(R.id.rv_list);
    }

    private View row(int page, int position) {
        return list(page).getChildAt(position);
    }

    @Test
    public void myOrdersShowTheThreeStatusTabsForTakeoutAndMall() throws Exception {
        openMyOrders("13800000001");
        assertEquals(0, list(0).getAdapter().getItemCount());
        tap(R.id.orderRiderView);
        assertEquals(1, list(0).getAdapter().getItemCount());
        assertEquals("上城区庆春路1号", text(row(0, 0), R.id.tv_end));
        assertEquals(View.VISIBLE, row(0, 0).findViewById(R.id.tvCancelGoShop).getVisibility());

        tap(R.id.orderOutFoodView);
        page(1);
        assertEquals(1, list(1).getAdapter().getItemCount());
        assertEquals("西湖区教工路18号", text(row(1, 0), R.id.tv_end));
        assertEquals(View.VISIBLE, row(1, 0).findViewById(R.id.ll_score).getVisibility());
        page(2);
        assertEquals("西湖区古墩路600号", text(row(2, 0), R.id.tv_end));
        assertEquals(View.GONE, row(2, 0).findViewById(R.id.tv_receive).getVisibility());
    }

    @Test
    public void eachRowButtonCarriesAMallOrderOnUntilItsDeliveryIsPaid() throws Exception {
        carry("13800000001", 2001, true, 1);
        openMyOrders("13800000001");
        tap(R.id.orderRiderView);
        assertEquals(2, list(0).getAdapter().getItemCount());
        assertEquals("上城区清泰街300号", text(row(0, 0), R.id.tv_end));
        String[] button = {"到达取货地", "已取货", "货物送达"};
        String[] said = {"已到达取货地", "已取货，请尽快送达", "订单已送达"};
        for (int step = 0; step < 3; step++) {
            assertEquals(button[step], text(row(0, 0), R.id.tv_receive));
            row(0, 0).findViewById(R.id.tv_receive).performClick();
            settle();
            assertEquals(said[step], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(1, list(0).getAdapter().getItemCount());
        OrderStatisticsDto today = HttpHelper.create().orderStatistics().execute().body().getData();
        assertEquals(1, (int) today.getFinishDay());
        assertEquals(new BigDecimal("9.00"), today.getMoneyDay());
        assertEquals(new BigDecimal("95.50"), HttpHelper.create().riderInfo().execute().body().getData().getBalance());
    }
}

/*
 * Tests the promotion screens. The shop and rider list fragments are filtered by a date range
 * picked in the real DatePickerDialog, a rider's shop list loads in pages of ten, and a range's
 * start may never fall after its end. The activity field is built on the first call to page, after
 * a login, so later calls in the same test reuse it and look up the wanted fragment by type. The
 * row and rows helpers read the fragment's RecyclerView.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class MyPromotionActivityTest extends MyTestCase {

    /**
     * Null until page first runs; JUnit creates a new instance for each test, so each test builds
     * its own activity.
     */
    private MyPromotionActivity a;

    private View page(Class<? extends Fragment> type) throws Exception {
        if (a == null) {
            loggedIn("13800000001");
            a = Robolectric.buildActivity(MyPromotionActivity.class).setup().get();
            settle();
        }
        // Returns null if no fragment of that type is attached; callers would then fail on
        // findViewById.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    /** Picks the day daysAgo before today in the date picker a row opens. */
    private static void pick(View page, int row, int daysAgo) throws Exception {
        LocalDate day = LocalDate.now().minusDays(daysAgo);
        page.findViewById(row).performClick();
        // The row's click shows the dialog at once, so the latest dialog is the one just opened.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0 while LocalDate counts from 1, so a day in March
        // is passed as month 2.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static View row(View page, int position, int id) throws Exception {
        // Settles first so the adapter has bound its rows; findViewHolderForAdapterPosition
        // returns null for a position that is not laid out.
        settle();
        return page.<RecyclerView>findViewById(R.id.rv_list).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static int rows(View page) {
        // Counts adapter items, so it includes rows loaded beyond the screen.
        return page.<RecyclerView>findViewById(R.id.rv_list).getAdapter().getItemCount();
    }

    @Test
    public void invitedShopsAndRidersByDateRange() throws Exception {
        View shops = page(ShopListFragment.class);
        pick(shops, R.id.ll_start_date, 45);
        pick(shops, R.id.ll_end_date, 0);
        // The range from 45 days ago to today must yield exactly two invited shops.
        assertEquals(2, rows(shops));
        assertEquals("老街面馆", ((TextView) row(shops, 0, R.id.tvShopName)).getText().toString());

        // tvPerson switches the activity to its rider list; page then finds that fragment in the
        // same activity.
        a.findViewById(R.id.tvPerson).performClick();
        View riders = page(RiderListFragment.class);
        pick(riders, R.id.ll_start_date, 10);
        pick(riders, R.id.ll_end_date, 0);
        assertEquals(2, rows(riders));
        // The second rider's go label is hidden.
        assertEquals(View.GONE, row(riders, 1, R.id.tvGo).getVisibility());
        assertEquals("王强", ((TextView) row(riders, 0, R.id.tvName)).getText().toString());
        row(riders, 0, R.id.llGo).performClick();
        // The rider's id and full name travel as string extras, the same two extras the next test
        // builds RiderShopActivity with.
        Intent shopsOfRider = shadowOf(a).getNextStartedActivity();
        assertEquals("3", shopsOfRider.getStringExtra("riderId"));
        assertEquals("王强", shopsOfRider.getStringExtra("fullName"));
    }

    @Test
    public void riderShopsComeTenAPageUntilNoMore() throws Exception {
        // Only a login is needed, because the rider shop activity is built directly from the
        // intent below.
        login("13800000001", "abc12345");
        Intent intent = new Intent().setClassName("com.bratetra.horseman", RiderShopActivity.class.getName())
                .putExtra("riderId", "3").putExtra("fullName", "王强");
        RiderShopActivity shop = Robolectric.buildActivity(RiderShopActivity.class, intent).setup().get();
        settle();
        View page = shop.findViewById(R.id.root_view);
        assertEquals("王强的推广商户", text(shop, R.id.tv_title));
        assertEquals(10, rows(page));
        // Scrolling far past the end loads the next page, which adds one row and ends the list;
        // autoLoadMore then returns false.
        page.<RecyclerView>findViewById(R.id.rv_list).scrollBy(0, 100_000);
        settle();
        assertEquals(11, rows(page));
        SmartRefreshLayout refresh = page.findViewById(R.id.layout_recycler_refresh_layout);
        assertFalse(refresh.autoLoadMore());
        // another period is a new list that loads more again
        shop.findViewById(R.id.tvMonth).performClick();
        settle();
        assertEquals(10, rows(page));
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals(11, rows(page));
        refresh.autoRefresh();
        settle();
        assertEquals(10, rows(page));
    }

    @Test
    public void dateRangeMustRunForwards() throws Exception {
        View shops = page(ShopListFragment.class);
        // a start dialog that was cancelled sets no start; a pull with one end picked ends at once
        shops.findViewById(R.id.ll_start_date).performClick();
        ShadowDialog.getLatestDialog().cancel();
        pick(shops, R.id.ll_end_date, 20);
        assertEquals(LocalDate.now().minusDays(20).toString(), shops.<TextView>findViewById(R.id.tv_end_date).getText().toString());
        SmartRefreshLayout refresh = shops.findViewById(R.id.layout_recycler_refresh_layout);
        refresh.autoRefresh();
        // The second call must return true, so the refresh started by the first call has already
        // ended.
        assertTrue(refresh.autoRefresh());
        pick(shops, R.id.ll_end_date, 5);
        // A start of today after an end five days back is refused. Then a start ten days back with
        // an end twenty days back is refused too, and the end field keeps its earlier value.
        pick(shops, R.id.ll_start_date, 0);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        pick(shops, R.id.ll_start_date, 10);
        pick(shops, R.id.ll_end_date, 20);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(LocalDate.now().minusDays(5).toString(), shops.<TextView>findViewById(R.id.tv_end_date).getText().toString());
        // the same day at both ends is a range, whichever end was picked first
        pick(shops, R.id.ll_start_date, 5);
        assertEquals(LocalDate.now().minusDays(5).toString(), shops.<TextView>findViewById(R.id.tv_start_date).getText().toString());
    }
}

/*
 * Drives the income screen against the test backend. The first test creates income by seizing an
 * order and moving it through three grab steps over the HTTP API. It then checks the balance and
 * the flow list, widens the range with the start-date picker, and checks which screen and extras
 * each tapped row and the deposit row start. The second test checks that dates crossing each other
 * are refused with a toast and leave both date labels as they were. pick confirms the latest date
 * dialog and drains the main looper, so its listener has run before any assertion.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.net.HttpService;
import com.bratetra.horseman.ui.order.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class AccountantActivityTest extends BackendTestCase {

    @Test
    public void incomeShowsBalanceAndTheFlowOfTheRange() throws Exception {
        signIn("13800000001");
        HttpService api = HttpHelper.create();
        api.seizeOrder(json("orderId", 1001)).execute();
        // Steps 2, 3 and 4 are sent in that order after the seize. The balance and the single flow
        // row checked below depend on the order having gone through them before the screen loads.
        for (String step : new String[]{"2", "3", "4"}) api.grabOrder(json("orderId", 1001, "type", step)).execute();
        AccountantActivity activity = Robolectric.buildActivity(AccountantActivity.class).setup().get();
        // Waits for the screen's first requests to answer before the balance is read.
        settle();
        assertEquals("93.00", text(activity, R.id.tv_balance));
        RecyclerView flow = activity.findViewById(R.id.rv_flowing_water);
        assertEquals(1, flow.getAdapter().getItemCount());

        activity.findViewById(R.id.ll_start_date).performClick();
        pick(LocalDate.now().minusDays(5));
        settle();
        // Moving the start back five days brings in two more rows than the default range shows.
        assertEquals(3, flow.getAdapter().getItemCount());
        // Robolectric does not lay out the list by itself, and findViewHolderForAdapterPosition
        // returns null for rows that were never laid out, so the list is measured and given a 1000
        // by 2000 frame first.
        flow.measure(0, 0);
        flow.layout(0, 0, 1000, 2000);
        flow.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1001L, order.getLongExtra("orderId", 0));
        // The third row is not an order: its click passes an iedId extra, here 1, instead of an
        // orderId.
        flow.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(1L, shadowOf(activity).getNextStartedActivity().getLongExtra("iedId", 0));

        activity.findViewById(R.id.rlYaJin).performClick();
        assertEquals(WebActivity.CODE_YAJIN, shadowOf(activity).getNextStartedActivity().getStringExtra("cateId"));
    }

    @Test
    public void aStartAfterTheEndOrAnEndBeforeTheStartIsRefused() throws Exception {
        signIn("13800000001");
        AccountantActivity activity = Robolectric.buildActivity(AccountantActivity.class).setup().get();
        settle();
        String today = text(activity, R.id.tv_start_date);
        activity.findViewById(R.id.ll_start_date).performClick();
        // Both labels start at today, so tomorrow as a start is after the end and is refused.
        pick(LocalDate.now().plusDays(1));
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ll_end_date).performClick();
        pick(LocalDate.now().minusDays(1));
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(today, text(activity, R.id.tv_start_date));
        assertEquals(today, text(activity, R.id.tv_end_date));
    }

    private static void pick(LocalDate date) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so March (month 3) is passed as 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

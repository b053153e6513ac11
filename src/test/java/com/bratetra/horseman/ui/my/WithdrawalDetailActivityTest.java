/*
 * Checks the withdrawal detail screen against the backend's seeded withdrawals of rider 1. Each
 * case starts the activity straight from an intent carrying the extras the records list would
 * pass, lets settle() answer its detail request, then reads the filled views. A paid withdrawal
 * shows its steps up to the arrival time, and a rejected one shows its reason where the last step
 * would be.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

public class WithdrawalDetailActivityTest extends BackendTestCase {

    @Test
    public void aPaidWithdrawalShowsItsStepsUpToTheArrival() throws Exception {
        signIn("13800000001");
        Intent intent = new Intent().putExtra("iedId", 1L).putExtra("isAccountSuccess", true);
        WithdrawalDetailActivity activity = Robolectric.buildActivity(WithdrawalDetailActivity.class, intent).setup().get();
        settle();
        assertEquals("50.00", text(activity, R.id.tv_withdrawalAmount));
        assertEquals("中国工商银行(7890)", text(activity, R.id.tv_account));
        assertEquals("20241212160000001", text(activity, R.id.tv_withdrawalCode));
        // The expected times follow the day the test runs, so they are built from LocalDate.now():
        // created five days back, arrived four days back.
        assertEquals(LocalDate.now().minusDays(5) + " 16:00:00", text(activity, R.id.tv_createTime));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_end_time).getVisibility());
        assertEquals(LocalDate.now().minusDays(4) + " 15:00:00", text(activity, R.id.tv_end_time));
    }

    @Test
    public void aRejectedWithdrawalShowsTheReasonInsteadOfTheLastStep() throws Exception {
        signIn("13800000001");
        // No isAccountSuccess extra here. The reason arrives as an intent extra, the same extra
        // WithdrawalRecordsActivityTest finds on a rejected row's detail intent.
        Intent intent = new Intent().putExtra("iedId", 2L).putExtra("reasonRejectionDisplay", "持卡人信息与实名信息不符");
        WithdrawalDetailActivity activity = Robolectric.buildActivity(WithdrawalDetailActivity.class, intent).setup().get();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.accountSuccessLayout).getVisibility());
        assertEquals("驳回原因：\n持卡人信息与实名信息不符", text(activity, R.id.reasonRejectionDisplay));
    }
}

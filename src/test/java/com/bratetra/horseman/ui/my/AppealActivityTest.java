/*
 * Opens an appeal from the order list and checks its step view. The test starts the main screen,
 * switches to the order tab and the pager's second page, and taps the appeal button on the first
 * row of that page's list. The appeal screen is built from the intent this starts. The test then
 * checks the first step's title, reason and two pictures, and that tapping a picture shows a
 * dialog holding an ImageView.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.horseman.R;
import com.bratetra.horseman.ui.MainActivity;
import com.bratetra.horseman.ui.order.OrderTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AppealActivityTest extends OrderTestCase {

    @Test
    public void aDeliveredOrdersAppealShowsItsStepAndPicturesThatOpenLarge() throws Exception {
        MainActivity main = startMain("13800000003");
        tap(main, R.id.rb_order);
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        settle();
        // The list sits in the fragment the pager's adapter returns for page 1, so that fragment's
        // root view is searched for the first row.
        tap(row(((FragmentPagerAdapter) pager.getAdapter()).getItem(1).requireView(), R.id.rv_list, 0), R.id.tv_look_appeal);
        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        View step = row(appeal, R.id.appealRecycleView, 0);
        assertEquals("等待平台审核", text(step, R.id.appealTitle));
        assertEquals("商品洒漏", text(step, R.id.appealReasonValue));
        assertEquals(2, rows(step, R.id.appealImg));
        row(step, R.id.appealImg, 1).findViewById(R.id.iv_img).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview dialog's content holds the enlarged picture as its only direct child view.
        assertTrue(((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
    }
}

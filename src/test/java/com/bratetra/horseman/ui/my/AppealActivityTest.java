package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;
import com.bratetra.horseman.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AppealActivityTest extends BackendTestCase {

    @Test
    public void aDeliveredOrdersAppealShowsItsStepAndPicturesThatOpenLarge() throws Exception {
        login("13800000003", "abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.rb_order).performClick();
        settle();
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        settle();
        RecyclerView delivered = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).requireView().findViewById(R.id.rv_list);
        delivered.getChildAt(0).findViewById(R.id.tv_look_appeal).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();

        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, intent).setup().get();
        View step = ((RecyclerView) appeal.findViewById(R.id.appealRecycleView)).getChildAt(0);
        assertEquals("等待平台审核", ((TextView) step.findViewById(R.id.appealTitle)).getText().toString());
        assertEquals("商品洒漏", ((TextView) step.findViewById(R.id.appealReasonValue)).getText().toString());
        RecyclerView pictures = step.findViewById(R.id.appealImg);
        assertEquals(2, pictures.getAdapter().getItemCount());
        pictures.getChildAt(1).findViewById(R.id.iv_img).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertTrue(((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
    }
}

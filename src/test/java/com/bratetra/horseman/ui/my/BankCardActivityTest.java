/*
 * Opens the bank card screen for an account with a bound card and checks the card view: bank,
 * type, masked number and background colour.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BankCardActivityTest extends BackendTestCase {

    @Test
    public void showsTheBoundCard() throws Exception {
        signIn("13800000001");
        BankCardActivity activity = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_card).getVisibility());
        assertEquals("中国工商银行", text(activity, R.id.tv_bank_name));
        assertEquals("借记卡", text(activity, R.id.tv_card_type));
        // Only the last four digits show; the other groups are masked and set four spaces apart.
        assertEquals("****    ****    ****    ****    7890", text(activity, R.id.tv_card_id));
        // The card background is a ColorDrawable; for this card it is opaque ARGB 0xFFC7000B.
        assertEquals(0xFFC7000B, ((ColorDrawable) activity.findViewById(R.id.cl_card).getBackground()).getColor());
    }
}

/*
 * Covers the add-card screen reached from the card screen. The first test opens it from the card
 * screen's change button and types a card number whose bank and type are looked up when the field
 * loses focus. It then binds the card with a phone number and returns to the card screen to see
 * the new bank. The second test walks the form's checks in order: a missing number, an unknown
 * number, a missing phone, a short phone, and a refusal for an account without real-name details.
 * It also checks that editing the number after a look-up clears the looked-up bank.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AddBankCardActivityTest extends BackendTestCase {

    @Test
    public void addingACardLooksItUpAndBindsIt() throws Exception {
        signIn("13800000001");
        ActivityController<BankCardActivity> bank = Robolectric.buildActivity(BankCardActivity.class).setup();
        settle();
        bank.get().findViewById(R.id.tv_change).performClick();
        // The add screen is built from the intent the card screen started. The card screen is
        // paused and stopped as it would be behind it; the restart and resume below bring it back
        // and make it reload the bound card.
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, shadowOf(bank.get()).getNextStartedActivity()).setup().get();
        bank.pause().stop();
        cardNumber(add, "6217001234567890123");
        assertEquals("中国建设银行", text(add, R.id.tv_card_name));
        assertEquals("借记卡", text(add, R.id.tv_card_type));
        add.<EditText>findViewById(R.id.et_phone).setText("13800000001");
        add.findViewById(R.id.tv_add).performClick();
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        bank.restart().resume();
        settle();
        assertEquals("中国建设银行", text(bank.get(), R.id.tv_bank_name));
    }

    @Test
    public void theMistakesTheFormChecksAreToasted() throws Exception {
        signIn("13800000002");
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入银行卡卡号", ShadowToast.getTextOfLatestToast());
        cardNumber(add, "6222021234567890");
        assertEquals("中国工商银行", text(add, R.id.tv_card_name));
        cardNumber(add, "6999991234567890");
        // A prefix the look-up does not know clears the bank name, and the add tap that follows is
        // refused as a wrong number.
        assertEquals("", text(add, R.id.tv_card_name));
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入正确的银行卡卡号", ShadowToast.getTextOfLatestToast());

        cardNumber(add, "6222021234567890");
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        add.<EditText>findViewById(R.id.et_phone).setText("1380000");
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        add.<EditText>findViewById(R.id.et_phone).setText("13800000002");
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("请先添加实名认证信息", ShadowToast.getTextOfLatestToast());
        // a number changed after the look-up is not added with the old card's bank
        add.findViewById(R.id.et_card_id).requestFocus();
        add.<EditText>findViewById(R.id.et_card_id).setText("6217001234567890123");
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入正确的银行卡卡号", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(add, R.id.tv_card_name));
    }

    /** Types a card number and leaves the field, which looks the card up. */
    private static void cardNumber(AddBankCardActivity add, String number) throws InterruptedException {
        EditText card = add.findViewById(R.id.et_card_id);
        card.requestFocus();
        card.setText(number);
        add.findViewById(R.id.et_phone).requestFocus();
        // Waits for the look-up's result, so callers can read the bank name right away.
        settle();
    }
}

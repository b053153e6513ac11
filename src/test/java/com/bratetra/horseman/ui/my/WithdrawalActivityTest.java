/*
 * Tests withdrawing money from the accountant screen. A withdrawal with the pay password opens its
 * detail screen and lowers the balance; the amount field filters input; the balance and the
 * password are checked. A first withdrawal runs the face check and pay password setup, and an open
 * appeal or a missing card blocks the flow. The seed riders differ: the first has a card and a
 * password, the second has neither, and the third has an appeal in progress. signIn switches
 * riders, and withdraw types the amount and confirms the password dialog.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.helper.FlowingWaterDto;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.utils.GsonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

public class WithdrawalActivityTest extends BackendTestCase {

    @Test
    public void withdrawingWithThePayPasswordOpensTheNewWithdrawal() throws Exception {
        signIn("13800000001");
        AccountantActivity accountant = Robolectric.buildActivity(AccountantActivity.class).setup().get();
        settle();
        accountant.findViewById(R.id.tv_withdrawal).performClick();
        settle();
        // The withdrawal screen is built from the intent the accountant screen started, so any
        // extras it carries reach it.
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class, shadowOf(accountant).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("中国工商银行 7890", text(activity, R.id.tv_account));
        // An amount of 20.5 shows as 20.50. The balance falls to 66.00, so it was 86.50 before,
        // which is why 86.51 is refused in the next test.
        withdraw(activity, "20.5", "123456");
        WithdrawalDetailActivity detail = Robolectric.buildActivity(WithdrawalDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("20.50", text(detail, R.id.tv_withdrawalAmount));
        assertEquals("中国工商银行(7890)", text(detail, R.id.tv_account));
        assertEquals(new BigDecimal("66.00"), HttpHelper.create().riderInfo().execute().body().getData().getBalance());
        // The first row of the flowing water is the new withdrawal, booked as a negative amount.
        FlowingWaterDto entry = HttpHelper.create().flowingWater(null, null).execute().body().getRows().get(0);
        assertEquals(new BigDecimal("-20.50"), entry.getAmount());
    }

    @Test
    public void theAmountAndThePayPasswordAreChecked() throws Exception {
        signIn("13800000001");
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        settle();
        EditText amount = activity.findViewById(R.id.et_amount);
        // Pairs of what is typed and what the field keeps. Input is cut to two decimals, a leading
        // zero cannot be followed by a digit, and a leading point gets a zero in front.
        for (String[] typed : new String[][]{{"12.345", "12.34"}, {"05", "0"}, {".5", "0."}}) {
            amount.setText(typed[0]);
            assertEquals(typed[1], amount.getText().toString());
        }
        // One cent over the balance is refused before any password dialog opens.
        amount.setText("86.51");
        activity.findViewById(R.id.tv_withdrawal).performClick();
        assertEquals("提现金额不能大于当前余额", ShadowToast.getTextOfLatestToast());
        // A wrong password gives a toast and starts no detail screen.
        withdraw(activity, "10", "000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // a cached balance that is missing counts as nothing to withdraw
        DataHelper.saveRiderInfo(GsonUtils.getInstance().fromJson("{\"payPassword\": \"1\"}", RiderInfo.class));
        amount.setText("0.01");
        activity.findViewById(R.id.tv_withdrawal).performClick();
        assertEquals("提现金额不能大于当前余额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFirstTimeTheFaceIsCheckedAndAPayPasswordSet() throws Exception {
        signIn("13800000002");
        // Submitting real-name data first verifies the second rider. An amount of 0 is then enough
        // to reach the face check, because this rider has no pay password.
        HttpHelper.create().submitData(json("name", "张新", "certificationCode", "330106199505051234")).execute();
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        settle();
        activity.<EditText>findViewById(R.id.et_amount).setText("0");
        activity.findViewById(R.id.tv_withdrawal).performClick();
        // Confirming the face check dialog leads, after settling, to the two-field set-password
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();
        Dialog set = ShadowDialog.getLatestDialog();
        set.<EditText>findViewById(R.id.et_password).setText("112233");
        set.<EditText>findViewById(R.id.et_password_again).setText("112233");
        set.findViewById(R.id.tv_ok).performClick();
        settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The cached payPassword becomes "1", not the digits typed.
        assertEquals("1", DataHelper.getRiderInfo().getPayPassword());
        // No log line may contain the signed request parameter.
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) assertFalse(line.msg, line.msg.contains("Sign="));
        activity.findViewById(R.id.tv_withdrawal).performClick();
        // Once a password is set, withdraw opens the single-field password dialog.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.et_password_again));
    }

    @Test
    public void anAppealInProgressOrAMissingCardStopsIt() throws Exception {
        signIn("13800000003");
        AccountantActivity accountant = Robolectric.buildActivity(AccountantActivity.class).setup().get();
        settle();
        accountant.findViewById(R.id.tv_withdrawal).performClick();
        settle();
        // The appeal shows a message dialog and no screen is started.
        assertEquals("当前您有申诉订单处理中，\n暂无法提现！", ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.message_content).getText().toString());
        assertNull(shadowOf(accountant).getNextStartedActivity());

        // A new accountant screen is built after switching riders, so it reads the second rider.
        signIn("13800000002");
        accountant = Robolectric.buildActivity(AccountantActivity.class).setup().get();
        settle();
        accountant.findViewById(R.id.tv_withdrawal).performClick();
        settle();
        assertEquals("请先添加银行卡信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(accountant).getNextStartedActivity());
        // The bank row still opens the add-card screen.
        accountant.findViewById(R.id.tv_bank).performClick();
        Intent next = shadowOf(accountant).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AddBankCardActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Types the amount, taps withdraw and enters the pay password. */
    private static void withdraw(WithdrawalActivity activity, String amount, String password) throws InterruptedException {
        activity.<EditText>findViewById(R.id.et_amount).setText(amount);
        activity.findViewById(R.id.tv_withdrawal).performClick();
        // The password dialog opens on the tap, so it is the latest dialog; the settle after ok
        // lets the request finish.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.et_password).setText(password);
        dialog.findViewById(R.id.tv_ok).performClick();
        settle();
    }
}

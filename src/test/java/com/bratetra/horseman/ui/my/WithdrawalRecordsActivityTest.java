/*
 * Checks the withdrawal records list as reached from the accountant screen. Eight withdrawals are
 * made through the API on top of the seeded ones, giving eleven records. The first page holds ten,
 * and a scroll to the bottom loads the eleventh. Rows show their states newest first, and tapping
 * the rejected row opens its detail with the id and reason as extras.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;
import com.bratetra.horseman.constant.Config;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.utils.RSAUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WithdrawalRecordsActivityTest extends BackendTestCase {

    @Test
    public void recordsComeTenAPageWithTheirStatesAndOpenTheirDetail() throws Exception {
        signIn("13800000001");
        for (int i = 0; i < 8; i++) {
            // Each request withdraws 1 from card 1 with the payment password encrypted under
            // Config.key, as login encrypts its password. Only the stored result matters, so the
            // answer is not read.
            HttpHelper.create().withdrawal(json("bankCardId", 1, "amount", 1, "payPwd", RSAUtil.publicEncrypt("123456", Config.key))).execute();
        }
        AccountantActivity accountant = Robolectric.buildActivity(AccountantActivity.class).setup().get();
        settle();
        accountant.findViewById(R.id.tv_withdrawal_records).performClick();
        // The records screen is built from the intent the accountant screen's tap started, so it
        // runs with whatever extras that screen passed.
        WithdrawalRecordsActivity activity = Robolectric.buildActivity(WithdrawalRecordsActivity.class, shadowOf(accountant).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView rows = activity.findViewById(R.id.rv_list);
        // Robolectric does not size the list by itself. Without a measured and laid-out size,
        // scrollBy would not move it and no bottom would be reached.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        assertEquals(10, rows.getAdapter().getItemCount());
        // A scroll far past the end hits the bottom, which requests page two. That page holds the
        // one record left, giving eleven rows.
        rows.scrollBy(0, 100_000);
        settle();
        assertEquals(11, rows.getAdapter().getItemCount());

        // A layout 100 000 px tall binds every row, so findViewHolderForAdapterPosition finds
        // positions 0 to 10. At 1000 px the lower rows would have no holder.
        rows.layout(0, 0, 1000, 100_000);
        // Position 0 is one of the withdrawals just made, still in review. Positions 8 to 10 are
        // the three seeded records, listed after the eight new ones.
        assertEquals("审核中", state(rows, 0, R.id.sh_value));
        assertEquals("入账成功", state(rows, 8, R.id.sh_value));
        assertEquals("审核不通过", state(rows, 9, R.id.sh_value));
        assertEquals("未通过原因：持卡人信息与实名信息不符", state(rows, 9, R.id.sh_desc));
        assertEquals("入账失败", state(rows, 10, R.id.sh_value));
        rows.findViewHolderForAdapterPosition(9).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(2L, detail.getLongExtra("iedId", 0));
        assertEquals("持卡人信息与实名信息不符", detail.getStringExtra("reasonRejectionDisplay"));
    }

    private static String state(RecyclerView rows, int position, int id) {
        return rows.findViewHolderForAdapterPosition(position).itemView.<TextView>findViewById(id).getText().toString();
    }
}

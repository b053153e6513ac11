/*
 * Checks the share screen for a logged-in rider. It shows the invite code and a QR image, and
 * sharing sends the QR through a chooser. Its two rows open the promotion rules article and the
 * promotion list.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bratetra.horseman.R;
import com.bratetra.horseman.net.HttpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareActivityTest extends MyTestCase {

    @Test
    public void shareShowsCodeAndQrAndSharesTheQr() throws Exception {
        loggedIn("13800000001");
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals("RZ8K2M", text(a, R.id.tv_name));
        ImageView qr = a.findViewById(R.id.iv_code);
        // The QR drawable is set only after loading, so the test waits for it.
        await(() -> qr.getDrawable() != null);
        assertNotNull(qr.getDrawable());

        // Clearing the queue makes sure the next activity read is the chooser and not anything
        // started during setup.
        shadowOf(a).clearNextStartedActivities();
        a.findViewById(R.id.ll_wx).performClick();
        settle();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream must be the URI parsed from the QR address the backend returns.
        assertEquals(Uri.parse(HttpHelper.create().getQrCode().execute().body().getData()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void rowsOpenRulesAndPromotionList() throws Exception {
        loggedIn("13800000001");
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class).setup().get();
        Intent rules = tap(a, R.id.ll_code);
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        // The rules row passes WebActivity's CODE_TUIGUANG constant as the cateId.
        assertEquals(WebActivity.CODE_TUIGUANG, rules.getStringExtra("cateId"));
        assertEquals(MyPromotionActivity.class.getName(), tap(a, R.id.tvMyTuiGuangList).getComponent().getClassName());
    }
}

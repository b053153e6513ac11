/*
 * Tests real-name verification. pick, also used by the health certificate tests, taps a photo
 * slot, picks the album in the dialog, answers the gallery request with a temporary PNG and then
 * waits for the upload. The first test fills the form, uploads both ID photos, submits, and checks
 * through the API that the state became 3. The second test submits after each partial fill, checks
 * the toast for the first missing item, and checks that the stored state is still 0.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;
import com.bratetra.horseman.net.HttpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

public class AuthenticationActivityTest extends BackendTestCase {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** Taps an image view, chooses the album in the picture dialog and answers the gallery with a PNG file. */
    static void pick(Activity activity, int viewId) throws Exception {
        activity.findViewById(viewId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        // Choosing the album starts an activity for result; its intent is taken so the reply below
        // is matched to that request.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        File png = Files.createTempFile("pick", ".png").toFile();
        Files.write(png.toPath(), PNG);
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Waits for the upload, whose backend URL the screen then keeps for the photo slot.
        settle();
    }

    private AuthenticationActivity open(String phone) throws Exception {
        signIn(phone);
        return Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    }

    private static void type(Activity activity, String name, String phone, String card) {
        activity.<EditText>findViewById(R.id.et_name).setText(name);
        activity.<EditText>findViewById(R.id.et_phone).setText(phone);
        activity.<EditText>findViewById(R.id.et_card).setText(card);
    }

    @Test
    public void verificationWithPhotosAndFaceChangesTheRealNameState() throws Exception {
        AuthenticationActivity activity = open("13800000002");
        type(activity, "张三", "13800000002", "33010619950505123X");
        pick(activity, R.id.iv_id_card_positive);
        pick(activity, R.id.iv_id_card_side);
        // The kept value is the uploaded file's URL under the backend's files path, not the local
        // file.
        assertTrue(activity.positiveFile.startsWith(backend.url() + "files/"));
        activity.findViewById(R.id.tv_auth).performClick();
        settle();
        // A second settle lets requests started by the first round of responses finish before the
        // finish and the state are checked.
        settle();
        assertTrue(activity.isFinishing());
        assertEquals("3", HttpHelper.create().riderInfo().execute().body().getData().getIsRealNameAuth());
    }

    @Test
    public void eachMissingItemIsToldInTurn() throws Exception {
        AuthenticationActivity activity = open("13800000002");
        // Each row holds the name, phone and ID number to type and the toast expected. Fields are
        // checked in this order, and a ten-digit phone fails the eleven-digit rule.
        String[][] steps = {
                {"", "", "", "请输入真实姓名"},
                {"张三", "1380000000", "", "请输入11位手机号"},
                {"张三", "13800000002", "", "请输入证件号码"},
                {"张三", "13800000002", "33010619950505123X", "请上传身份证正面照"},
        };
        for (String[] step : steps) {
            type(activity, step[0], step[1], step[2]);
            activity.findViewById(R.id.tv_auth).performClick();
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        pick(activity, R.id.iv_id_card_positive);
        activity.findViewById(R.id.tv_auth).performClick();
        assertEquals("请上传身份证反面照", ShadowToast.getTextOfLatestToast());
        assertEquals("0", HttpHelper.create().riderInfo().execute().body().getData().getIsRealNameAuth());
    }
}

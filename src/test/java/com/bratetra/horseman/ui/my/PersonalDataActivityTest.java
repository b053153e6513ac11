/*
 * Checks that a picture chosen from the gallery or the camera is uploaded and becomes the rider's
 * avatar, and that a failed upload is reported. pick logs a seed rider in, builds the personal
 * data screen, taps the avatar row and chooses a source in the dialog shown. Each test then
 * answers the activity-for-result that choice started, through the Robolectric shadow, in the way
 * the picker or camera app would.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.bratetra.horseman.R;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.helper.PhotographHelper;
import com.bratetra.horseman.net.HttpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

public class PersonalDataActivityTest extends MyTestCase {

    /** Opens the screen from the My tab's avatar and picks a source in the picture dialog. */
    private PersonalDataActivity pick(int source) throws Exception {
        // The login also caches the rider info, which the screen reads for its nickname.
        loggedIn("13800000001");
        PersonalDataActivity a = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        a.findViewById(R.id.ll_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        return a;
    }

    @Test
    public void galleryPictureBecomesTheAvatar() throws Exception {
        PersonalDataActivity a = pick(R.id.tv_album);
        assertEquals("李骑手", text(a, R.id.aliNickName));
        File file = png();
        // Sending the result back for the intent the screen started lets the shadow match the
        // pending request; the data URI points at the temp PNG.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The avatar URL is read back from the backend. It must match the cache, and downloading
        // it must return exactly the bytes of the picked file.
        String url = HttpHelper.create().riderInfo().execute().body().getData().getAvatar();
        assertEquals(url, DataHelper.getRiderInfo().getAvatar());
        try (var in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void cameraPhotoBecomesTheAvatar() throws Exception {
        // Both permissions are granted before the tap, for the camera path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalDataActivity a = pick(R.id.tv_photograph);
        var started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PhotographHelper.REQUEST_CODE, started.requestCode);
        // The capture intent carries the output URI; its last path segment names the file the
        // photo must be written to.
        Uri out = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes the photo where the FileProvider address points: the app's files folder
        Files.copy(png().toPath(), new File(a.getFilesDir(), out.getLastPathSegment()).toPath());
        // The camera result carries no data, so the screen reads the photo from the output
        // location, and the stored avatar URL then contains the files path.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        settle();
        assertTrue(HttpHelper.create().riderInfo().execute().body().getData().getAvatar().contains("/files/"));
    }

    @Test
    public void failedUploadSaysSo() throws Exception {
        PersonalDataActivity a = pick(R.id.tv_album);
        // Stopping the backend before the result arrives makes the upload fail, and the failure
        // toast is shown.
        backend.stop();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png())));
        settle();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
    }
}

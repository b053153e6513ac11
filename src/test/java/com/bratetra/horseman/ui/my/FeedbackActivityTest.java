/*
 * Tests the feedback screen: picking and removing pictures in its grid, submitting text with them,
 * and a failed submit. open signs in, grants the storage and camera permissions and keeps the
 * screen in a. cell, pick and submit all use a, so open runs first in each test. submit returns
 * the last feedback the backend stored, or null when none was, so a refused submit shows up as
 * null.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.List;

/** A tall screen, so all three rows of the picture grid are laid out. */
@Config(qualifiers = "h900dp")
public class FeedbackActivityTest extends MyTestCase {

    /**
     * Set by open; the helpers below read it.
     */
    private FeedbackActivity a;

    private FeedbackActivity open() throws Exception {
        login("13800000001", "abc12345");
        // Granted up front so tapping the add cell goes straight to the picker instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    /** The grid cell at position: its picture (or the add icon) and its remove cross. */
    private View cell(int position, int id) throws Exception {
        // The grid updates after each pick or removal, so pending work runs before a view holder
        // is looked up.
        settle();
        RecyclerView grid = a.findViewById(R.id.rv_img);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps the add cell and answers the picker with the files. */
    private void pick(File... files) throws Exception {
        // The add cell is taken to be the last position of the grid.
        cell(a.<RecyclerView>findViewById(R.id.rv_img).getAdapter().getItemCount() - 1, R.id.iv_img).performClick();
        Intent result = new Intent().setData(Uri.fromFile(files[0]));
        // One file is returned as plain data. Several files also go into ClipData, with the first
        // file repeated as its first item, in the shape a multi-select picker replies with.
        if (files.length > 1) {
            result.setClipData(ClipData.newRawUri(null, Uri.fromFile(files[0])));
            for (int i = 1; i < files.length; i++) result.getClipData().addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        settle();
    }

    private JsonObject submit(String text) throws Exception {
        settle();
        a.<EditText>findViewById(R.id.et_content).setText(text);
        a.findViewById(R.id.tv_ok).performClick();
        settle();
        List<?> stored = (List<?>) state(null, "feedback");
        return stored.isEmpty() ? null : (JsonObject) stored.get(stored.size() - 1);
    }

    @Test
    public void feedbackIsStoredWithTheRemainingPictures() throws Exception {
        open();
        File kept = png(), removed = png();
        // One byte more makes the two files differ, so the stored picture can be told apart.
        Files.write(removed.toPath(), new byte[]{0}, StandardOpenOption.APPEND);
        pick(kept);
        pick(removed);
        // Position 0 holds the picture picked last, so this drops the changed file and the stored
        // picture must equal kept.
        cell(0, R.id.iv_close).performClick();
        JsonObject feedback = submit("取餐点指引不清楚");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("取餐点指引不清楚", feedback.get("feedbackContent").getAsString());
        try (var in = new URL(feedback.get("feedbackPics").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(kept.toPath()), in.readAllBytes());
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFailedSubmitKeepsTheScreenAndWhatWasTyped() throws Exception {
        open();
        // With the backend stopped, the submit request fails.
        backend.stop();
        a.<EditText>findViewById(R.id.et_content).setText("取餐点指引不清楚");
        a.findViewById(R.id.tv_ok).performClick();
        settle();
        assertFalse(a.isFinishing());
        assertEquals("取餐点指引不清楚", a.<EditText>findViewById(R.id.et_content).getText().toString());
    }

    @Test
    public void feedbackRules() throws Exception {
        open();
        // The text has seven characters but only four that are not spaces. It is refused, so
        // nothing is stored and null comes back.
        assertEquals(null, submit("a b c d"));
        assertEquals("请输入5字以上的反馈内容，我们将会认真的阅读并处理您的反馈", ShadowToast.getTextOfLatestToast());
        pick(png());
        cell(0, R.id.iv_close).performClick();
        pick(png(), png(), png(), png(), png(), png());
        // Six pictures fill the grid, so the add cell at position 6 is hidden.
        assertEquals(View.GONE, cell(6, R.id.iv_img).getVisibility());
        // Each removal shifts the rest up, so removing position 0 six times empties the grid.
        for (int i = 0; i < 6; i++) cell(0, R.id.iv_close).performClick();
        assertTrue(submit("没有图片的反馈").get("feedbackPics").isJsonNull());
    }
}

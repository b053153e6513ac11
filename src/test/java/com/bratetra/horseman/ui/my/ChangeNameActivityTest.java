/*
 * Tests the nickname screen, opened from the personal data screen's name row. The first test saves
 * a name with spaces and checks that the backend stored it without them. It also checks that the
 * personal screen shows the new name after a pause and resume. The second test checks that blank
 * names are refused and that the field stops at ten characters, without saving anything.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.bratetra.horseman.R;
import com.bratetra.horseman.net.HttpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ChangeNameActivityTest extends MyTestCase {

    /**
     * Kept so the first test can pause and resume the personal data screen after the nickname
     * screen closes.
     */
    private ActivityController<PersonalDataActivity> personal;

    /** Opens the nickname screen from the personal data screen's name row. */
    private ChangeNameActivity open() throws Exception {
        loggedIn("13800000001");
        personal = Robolectric.buildActivity(PersonalDataActivity.class).setup();
        // tap returns the intent the name row started, and the nickname screen is built from it.
        return Robolectric.buildActivity(ChangeNameActivity.class, tap(personal.get(), R.id.ll_name)).setup().get();
    }

    @Test
    public void newNicknameIsSavedAndShownOnReturn() throws Exception {
        ChangeNameActivity a = open();
        assertEquals("李骑手", text(a, R.id.et_content));
        // Spaces inside and around the name are dropped, so this is stored as the three characters
        // asserted below.
        a.<EditText>findViewById(R.id.et_content).setText(" 飞 毛腿 ");
        a.findViewById(R.id.tv_ok).performClick();
        settle();
        // The screen finishes only after a delay, so the looper is run 500 ms ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(a.isFinishing());
        assertEquals("飞毛腿", HttpHelper.create().riderInfo().execute().body().getData().getNickName());
        personal.pause().resume();
        assertEquals("飞毛腿", text(personal.get(), R.id.aliNickName));
    }

    @Test
    public void nicknameMustHaveOneToTenCharacters() throws Exception {
        ChangeNameActivity a = open();
        EditText name = a.findViewById(R.id.et_content);
        for (String empty : new String[]{"", "   "}) {
            name.setText(empty);
            a.findViewById(R.id.tv_ok).performClick();
            assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        }
        // Twelve characters are typed; the field keeps the first ten and the counter reads 10/10.
        name.setText("一二三四五六七八九十十一");
        assertEquals("一二三四五六七八九十", name.getText().toString());
        assertEquals("10/10", text(a, R.id.input_sum));
        settle();
        assertEquals("李骑手", HttpHelper.create().riderInfo().execute().body().getData().getNickName());
    }
}

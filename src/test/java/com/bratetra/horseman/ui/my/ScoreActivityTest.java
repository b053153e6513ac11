package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertTrue;

import com.bratetra.horseman.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScoreActivityTest extends MyTestCase {

    @Test
    public void scoreOpensFromTheMyTabAndGoesBack() throws Exception {
        loggedIn("13800000001");
        main.findViewById(R.id.rb_my).performClick();
        settle();
        ScoreActivity a = Robolectric.buildActivity(ScoreActivity.class, tap(main, R.id.ll_score)).setup().get();
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }
}

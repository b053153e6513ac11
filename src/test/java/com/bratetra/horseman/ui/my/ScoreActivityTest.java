/*
 * Checks that the score screen builds without a login step in this test and that its back arrow
 * finishes it.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertTrue;

import com.bratetra.horseman.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScoreActivityTest extends MyTestCase {

    @Test
    public void scoreOpensAndGoesBack() throws Exception {
        ScoreActivity a = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }
}

/*
 * Checks that the guidelines link on the health certificate screen opens the guidelines screen,
 * which loads an article and shows it as plain text. The screen is built from the intent the tap
 * started. settle waits for the article before the first line is compared.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CertificationGuideLinesActivityTest extends BackendTestCase {

    @Test
    public void theGuidelinesArticleIsShownAsText() throws Exception {
        login("13800000002", "abc12345");
        HealthCertificateActivity health = Robolectric.buildActivity(HealthCertificateActivity.class).setup().get();
        health.findViewById(R.id.certificationGuidelinesView).performClick();
        Intent next = shadowOf(health).getNextStartedActivity();
        CertificationGuideLinesActivity activity = Robolectric.buildActivity(CertificationGuideLinesActivity.class, next).setup().get();
        settle();
        String text = activity.<TextView>findViewById(R.id.certificationGuideLinesView).getText().toString();
        // Leading and trailing blank space is trimmed, so the comparison needs only the first line
        // of the article.
        assertEquals("1. 携带身份证到所在区疾病预防控制中心体检。", text.trim().split("\n")[0]);
    }
}

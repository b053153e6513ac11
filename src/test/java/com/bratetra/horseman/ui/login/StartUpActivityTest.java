/*
 * Checks where the splash screen leads. Without a stored login it opens the login screen, which
 * shows an agreement dialog that cannot be cancelled. With a stored login it opens the main
 * screen. The splash finishes in both cases.
 */
package com.bratetra.horseman.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;
import com.bratetra.horseman.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class StartUpActivityTest extends BackendTestCase {

    @Test
    public void firstLaunchShowsSplashThenLoginWithItsAgreementDialog() {
        StartUpActivity splash = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        // Advancing the looper clock by 1.5 s runs the splash's delayed start of the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Robolectric.buildActivity(LoginActivity.class, next).setup();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // A dialog that is not cancelable cannot be dismissed with back or an outside tap, so the
        // user must choose a button.
        assertFalse(shadowOf(agreement).isCancelable());
        assertNotNull(agreement.findViewById(R.id.tv_determine));
    }

    @Test
    public void startWithAStoredLoginOpensMain() throws Exception {
        // login stores the login just as the login screen does, so the splash finds it.
        login("13800000001", "abc12345");
        StartUpActivity splash = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

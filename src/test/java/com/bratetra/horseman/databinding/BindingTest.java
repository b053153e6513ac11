/*
 * Checks that the generated binding for the set-password layout, built over a freshly inflated
 * view with no binding component, holds the very root view and the same child views that
 * findViewById returns.
 */
package com.bratetra.horseman.databinding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bratetra.horseman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs under a plain Application in place of the app's own, so none of the app's start-up code
 * runs in this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingTest {
    @Test
    public void bindingHoldsTheViewsOfItsLayout() {
        View root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
                .inflate(R.layout.activity_set_up_password, null);
        ActivitySetUpPasswordBinding binding = new ActivitySetUpPasswordBindingImpl(null, root);
        assertSame(root, binding.rootView);
        assertSame(root.findViewById(R.id.et_phone), binding.etPhone);
        assertSame(root.findViewById(R.id.web_view), binding.webView);
    }
}

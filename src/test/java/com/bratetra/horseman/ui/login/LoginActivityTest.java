package com.bratetra.horseman.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.MainActivity;
import com.bratetra.horseman.utils.MySPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends BackendTestCase {

    @Test
    public void loginWithPhoneAndPasswordOpensMain() throws Exception {
        MySPUtils.getInstance().put("consentAgreement", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.<android.widget.EditText>findViewById(R.id.et_phone).setText("13800000001");
        activity.<android.widget.EditText>findViewById(R.id.et_password).setText("abc12345");
        activity.<android.widget.CheckBox>findViewById(R.id.cb_agree).setChecked(true);
        settle();
        activity.findViewById(R.id.tv_login).performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(DataHelper.getLoginDto().getAccess_app_token());
    }
}

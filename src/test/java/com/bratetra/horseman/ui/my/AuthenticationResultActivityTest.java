/*
 * Checks the verification result screen for a refused rider and a verified rider. open logs in,
 * stores the rider info fetched from the backend with DataHelper, and then builds the screen, so
 * the screen shows the state the backend holds at that moment. The refused case first submits
 * details straight through the API. It then checks the failure texts, and checks that the retry
 * button opens verification and finishes the result screen.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.HttpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AuthenticationResultActivityTest extends BackendTestCase {

    private AuthenticationResultActivity open(String phone) throws Exception {
        login(phone, "abc12345");
        DataHelper.saveRiderInfo(HttpHelper.create().riderInfo().execute().body().getData());
        AuthenticationResultActivity activity = Robolectric.buildActivity(AuthenticationResultActivity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void aRefusedIdNumberShowsTheReasonAndLeadsBackToVerification() throws Exception {
        login("13800000002", "abc12345");
        // The certification code has only ten digits; the reason checked below shows that the
        // backend refuses it as a wrong ID number.
        String submission = "{\"name\":\"张三\",\"certificationCode\":\"3301061995\",\"frontPhoto\":\"f\",\"reversePhoto\":\"r\"}";
        HttpHelper.create().submitData(RequestBody.create(MediaType.parse("application/json"), submission)).execute();
        AuthenticationResultActivity activity = open("13800000002");
        assertEquals("认证失败，请重新提交资料", text(activity, R.id.tv_tips));
        assertEquals("身份证号码有误，请核对后重新提交", text(activity, R.id.tv_fail_content));
        assertEquals("重新提交", text(activity, R.id.tv_auth));
        activity.findViewById(R.id.tv_auth).performClick();
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVerifiedRiderSeesSuccess() throws Exception {
        AuthenticationResultActivity activity = open("13800000001");
        assertEquals("恭喜您认证成功", text(activity, R.id.tv_tips));
        // For a verified rider the failure reason and the back button are hidden, and the main
        // button just finishes.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fail_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_back).getVisibility());
        activity.findViewById(R.id.tv_auth).performClick();
        assertTrue(activity.isFinishing());
    }
}

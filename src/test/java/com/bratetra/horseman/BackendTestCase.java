package com.bratetra.horseman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import android.view.View;

import com.bratetra.horseman.constant.Config;
import com.bratetra.horseman.dto.LoginDto;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.net.UploadManager;
import com.bratetra.horseman.ui.MainActivity;
import com.bratetra.horseman.utils.ActivityManager;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.RSAUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stub.backend.Backend;

/**
 * A test against the backend: the backend stand-in runs on 127.0.0.1 and the app talks to it. The
 * app's static state from an earlier test in the same JVM is reset first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty("horseman.api", backend.url());
        DataHelper.clearLoginDto();
        Field riderInfo = DataHelper.class.getDeclaredField("riderInfo");
        riderInfo.setAccessible(true);
        riderInfo.set(null, null);
        Field activities = ActivityManager.class.getDeclaredField("activities");
        activities.setAccessible(true);
        ((List<?>) activities.get(ActivityManager.getInstance())).clear();
        Config.latitude = null;
        Config.longitude = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Logs a seed rider in and stores the login, as LoginPresenter does. */
    protected void login(String phone, String password) throws Exception {
        RequestBody body = json("phone", phone, "password", RSAUtil.publicEncrypt(password, Config.key));
        Object data = HttpHelper.create().passwordLogin(body).execute().body().getData();
        DataHelper.saveLoginDto(GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(data), LoginDto.class));
    }

    /** Logs a seed rider in (password abc12345) and caches its rider info, as the My tab does. */
    protected void signIn(String phone) throws Exception {
        login(phone, "abc12345");
        DataHelper.saveRiderInfo(HttpHelper.create().riderInfo().execute().body().getData());
    }

    /** A seed rider's session: logged in, the main screen started (the hall caches rider/info). */
    protected MainActivity startMain(String phone) throws Exception {
        login(phone, "abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** A JSON body of name, value pairs, as the presenters send. */
    protected static RequestBody json(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
    }

    protected static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    /** Runs the main looper until every request has been answered and its answer handled. */
    protected static void settle() throws InterruptedException {
        Dispatcher dispatcher = UploadManager.getInstance().dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap: half a second passes first (RepeatClickUtils drops a second tap within 500 ms), then every answer lands. */
    protected static void tap(View view) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        view.performClick();
        settle();
    }
}

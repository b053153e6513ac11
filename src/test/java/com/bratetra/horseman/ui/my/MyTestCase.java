package com.bratetra.horseman.ui.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import stub.backend.Backend;

/** Tests of the My tab's screens: a seed rider logged in and the main screen started, which caches rider/info. */
public abstract class MyTestCase extends BackendTestCase {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    protected MainActivity main;

    protected void loggedIn(String phone) throws Exception {
        main = startMain(phone);
    }

    /** Lets in the main looper's work until done holds (work from the app's own threads lands there), at most 5 s. */
    protected static void await(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            settle();
            Thread.sleep(20);
        }
    }

    /** Taps a view and returns the intent it started. */
    protected static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** A 1x1 PNG in the test's temp folder, as a picker would hand back. */
    protected File png() throws Exception {
        File f = temp.newFile("pic" + System.nanoTime() + ".png");
        java.nio.file.Files.write(f.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        return f;
    }

    /** Changes the cached rider's real-name state, as a rider/info answer would. */
    protected static void cacheRealNameState(String state) {
        JsonObject info = new Gson().toJsonTree(DataHelper.getRiderInfo()).getAsJsonObject();
        info.addProperty("isRealNameAuth", state);
        DataHelper.saveRiderInfo(new Gson().fromJson(info, RiderInfo.class));
    }

    /** A field of the backend stand-in's state (or of an object in it), read as a test of the stored result. */
    protected Object state(Object owner, String name) throws Exception {
        if (owner == null) {
            Field f = Backend.class.getDeclaredField("state");
            f.setAccessible(true);
            owner = f.get(backend);
        }
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}

package com.bratetra.horseman.ui.order;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.net.HttpHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.RequestBody;

/** Tests around orders: a tall screen so that every row of a short list is laid out, the device's location, orders moved on through the backend. */
@Config(qualifiers = "h1600dp")
public abstract class OrderTestCase extends BackendTestCase {
    /** The device's location, near 老街面馆 (shop 1). */
    protected static final double LAT = 30.2800, LNG = 120.1300;

    protected void locate() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(LNG);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Logs phone in and takes the order (type 1) or moves it on (2 at the shop, 3 picked up, 4 delivered). */
    protected void carry(String phone, long orderId, boolean mall, int... types) throws Exception {
        login(phone, "abc12345");
        for (int type : types) {
            RequestBody body = json("orderId", orderId, "type", type);
            if (type == 1) {
                (mall ? HttpHelper.create().seizeZsOrder(body) : HttpHelper.create().seizeOrder(body)).execute();
            } else {
                (mall ? HttpHelper.create().grabZsOrder(body) : HttpHelper.create().grabOrder(body)).execute();
            }
        }
    }

    protected static void tap(View root, int id) throws Exception {
        tap(root.findViewById(id));
    }

    protected static void tap(Activity activity, int id) throws Exception {
        tap(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The latest dialog's content. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    protected static View row(View root, int listId, int position) {
        return ((RecyclerView) root.findViewById(listId)).getChildAt(position);
    }

    protected static View row(Activity activity, int listId, int position) {
        return row(activity.getWindow().getDecorView(), listId, position);
    }

    protected static int rows(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    protected static int rows(Activity activity, int listId) {
        return rows(activity.getWindow().getDecorView(), listId);
    }
}

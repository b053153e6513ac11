package com.bratetra.horseman.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.bratetra.horseman.LifeApplication;

public class Utils {

    /**
     * The app's own folder for files it writes (sounds, photos).
     */
    public static String getBasePath() {
        return LifeApplication.getApplication().getFilesDir().getPath();
    }

    /**
     * Hands the destination to the AMap app, which plans the route from the current position.
     */
    public static void openGaoDeMap(Activity activity, double lon, double lat, String name) {
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon
                + "&dname=" + Uri.encode(StringUtils.removeNull(name)) + "&dev=0&t=0");
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("请先安装高德地图");
        }
    }

    /**
     * Opens the dialler with the number filled in; the user places the call.
     */
    public static void callPhone(String phone, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}

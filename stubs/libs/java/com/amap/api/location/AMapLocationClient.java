// Stands in for AMap location's AMapLocationClient: reports the device's last known location from LocationManager.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static final long INTERVAL_MS = 2000;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** No consent is kept: the client reads only the device's own location. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /** No consent is kept: the client reads only the device's own location. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports on the main thread: once, or every 2 s until stopLocation (see the option). */
    public void startLocation() {
        main.removeCallbacks(locate);
        main.post(locate);
    }

    public void stopLocation() {
        main.removeCallbacks(locate);
    }

    /** Stops the client for good: it holds nothing else. */
    public void onDestroy() {
        stopLocation();
    }

    private void locate() {
        if (!option.isOnceLocation()) {
            main.postDelayed(locate, INTERVAL_MS);
        }
        listener.onLocationChanged(lastKnownLocation());
    }

    /** The newest last known location of the GPS, network and passive providers. */
    private AMapLocation lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : PROVIDERS) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        }
        return newest != null ? new AMapLocation(newest)
                : new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
    }
}

package com.bratetra.horseman.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.bratetra.horseman.R;

public class PermissionCheckerUtil {

    /**
     * True when the phone's location service (GPS or network) is switched on.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Tells the user a permission was refused and offers the app's settings page. type 2 is the
     * location permission; finish closes the activity when the user declines.
     */
    public static void showPermissionFailDialog(Activity activity, int type, boolean finish) {
        Dialog dialog = DialogUtils.getDialog(R.layout.view_permission_fail, activity);
        dialog.setCancelable(false);
        TextView desc = dialog.findViewById(R.id.view_permission_desc);
        desc.setText(type == 2 ? "定位权限未开启，无法获取您的位置，请到设置中开启" : "所需权限未开启，请到设置中开启");
        dialog.findViewById(R.id.view_permission_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (finish) activity.finish();
        });
        dialog.findViewById(R.id.view_permission_config).setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        });
    }
}

/*
 * Checks and requests a fixed pair of permissions, camera and external storage write, for an
 * activity. The request is sent only when at least one of them is missing, under code
 * ACTION_REQUEST_PERMISSIONS, so the activity's own result handler must match that code.
 */
package com.bratetra.horseman.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class RequestPermissionsHelper {

    private final static String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public final static int ACTION_REQUEST_PERMISSIONS = 0x001;

    public static void requestPermissions(Activity activity) {
        if (!checkPermissions(activity)) {
            ActivityCompat.requestPermissions(activity, NEEDED_PERMISSIONS, ACTION_REQUEST_PERMISSIONS);
        }
    }

    public static boolean checkPermissions(Context context) {
        boolean isSuccessful = true;
        try {
            // True only if every listed permission is granted; a single denial makes it false.
            for (String permission : NEEDED_PERMISSIONS) {
                isSuccessful &= ContextCompat.checkSelfPermission(context, permission)
                        == PackageManager.PERMISSION_GRANTED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccessful;
    }
}

/*
 * Requests a caller-chosen set of runtime permissions from an activity or fragment and runs one
 * callback once all of them are granted. A request call stores the activity, permissions, request
 * code and callback on the instance. If everything is already granted, the callback runs at once.
 * Otherwise the system prompt is shown, and the host must later pass the result code to
 * onRequestPermissionsResult on this same instance, which checks again and fires the callback.
 */
package com.bratetra.horseman.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class ApplyPermissionsHelper {

    private String[] neededPermissions;
    private int requestCode;
    private Activity activity;
    private PermissionGrantedCallBack permissionGrantedCallBack;

    /**
     * Returns a new object on each call, not a shared one, so the caller must keep the instance
     * that made the request in order to deliver its result.
     */
    public static ApplyPermissionsHelper getInstance() {
        return new ApplyPermissionsHelper();
    }

    //activity请求权限
    public void requestPermissions(Activity activity, String[] neededPermissions, int requestCode, PermissionGrantedCallBack
            permissionGrantedCallBack) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.neededPermissions = neededPermissions;
        this.permissionGrantedCallBack = permissionGrantedCallBack;
        if (!checkPermissions(activity, neededPermissions)) {
            ActivityCompat.requestPermissions(activity, neededPermissions, requestCode);
        } else if (permissionGrantedCallBack != null) {
            permissionGrantedCallBack.onPermissionGrantedCallBack();
        }
    }

    //fragment请求权限
    public void requestPermissions(Fragment fragment, Context context, String[] neededPermissions, int requestCode, PermissionGrantedCallBack
            permissionGrantedCallBack) {
        // This overload stores the fragment's activity, so the result is checked against it.
        this.activity = fragment.getActivity();
        this.requestCode = requestCode;
        this.neededPermissions = neededPermissions;
        this.permissionGrantedCallBack = permissionGrantedCallBack;
        if (!checkPermissions(context, neededPermissions)) {
            fragment.requestPermissions(neededPermissions, requestCode);
        } else if (permissionGrantedCallBack != null) {
            permissionGrantedCallBack.onPermissionGrantedCallBack();
        }
    }

    public boolean checkPermissions(Context context, String[] requestPermissions) {
        boolean isSuccessful = true;
        try {
            for (String permission : requestPermissions) {
                // All checks are ANDed: one denied permission makes the result false, and an empty
                // array leaves it true.
                isSuccessful &= ContextCompat.checkSelfPermission(context, permission)
                        == PackageManager.PERMISSION_GRANTED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccessful;
    }

    //处理权限回调
    public void onRequestPermissionsResult(int requestCode) {
        // Other codes are ignored. The system's grant flags are not read; the current state is
        // checked again instead, and a denial calls nothing.
        if (requestCode == this.requestCode) {
            if (checkPermissions(activity, neededPermissions)) {
                if (permissionGrantedCallBack != null) permissionGrantedCallBack.onPermissionGrantedCallBack();
            }
        }
    }

    public  interface  PermissionGrantedCallBack{
        void onPermissionGrantedCallBack();
    }

}

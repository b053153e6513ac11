package com.bratetra.horseman.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bratetra.horseman.R;

/**
 * Explains why a permission is wanted while the system asks for it. type 1 is location, type 2
 * camera and storage. The tips are on once the user has agreed to the privacy terms.
 */
public class PermissionsDialogUtil {

    private static Dialog tipsDialog;
    private static int tipsType;

    /**
     * Shows the tip for type at the top of the screen, unless its permissions are all granted.
     */
    public static void isShowPermissionDialogTips(Activity activity, int type) {
        if (!"true".equals(LocalSPUtils.getInstance().getString("is_open_permission_tip_function"))) return;
        String[] permissions = type == 1
                ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) return;
        changePermissionStatus(tipsType);
        tipsDialog = DialogUtils.getDialog(R.layout.dialog_permission_tips, activity);
        tipsType = type;
        tipsDialog.getWindow().setGravity(Gravity.TOP);
        TextView title = tipsDialog.findViewById(R.id.tv_title);
        TextView content = tipsDialog.findViewById(R.id.tv_content);
        if (type == 1) {
            title.setText("位置权限使用说明");
            content.setText("用于获取您的位置，为您推荐附近的订单并导航到取货地和送达地");
        } else {
            title.setText("相机和存储权限使用说明");
            content.setText("用于拍摄、选择和上传图片，如证件照片、头像和反馈图片");
        }
    }

    /**
     * The request for type has been answered: its tip goes away.
     */
    public static void changePermissionStatus(int type) {
        if (tipsDialog != null && tipsType == type) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }
    }
}

/*
 * Lets the user pick an image from the camera or the gallery and hands the result to a callback as
 * a File. choicePicture offers the two sources in a bottom dialog. The camera path checks
 * permissions and then defers to the PhotographHelper, while the gallery path launches a pick
 * intent. The host activity must forward its onActivityResult here, which matches the request
 * code, resolves the file and calls the callback set through setOnSuccessCallBack.
 */
package com.bratetra.horseman.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.callBack.CallBack;
import com.bratetra.horseman.utils.DialogUtils;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.PermissionsDialogUtil;
import com.bratetra.horseman.utils.ToastUtils;
import com.bratetra.horseman.utils.my.MyUtils;

import java.io.File;

public class PictureHelper {

    public final static int PICK_PHOTO_DATA = 1083;
    private BaseActivity activity;
    private PhotographHelper photographHelper;
    private CallBack<File> onSuccessCallBack;

    public PictureHelper(BaseActivity activity, PhotographHelper photographHelper) {
        this.activity = activity;
        this.photographHelper = photographHelper;
    }

    public void choicePicture() {
        // The dialog has three buttons: cancel only dismisses it, while camera and album dismiss
        // it before starting their flow.
        Dialog dialog = DialogUtils.getDialogBottom(R.layout.dialog_life_choice_picture, activity);
        dialog.findViewById(R.id.tv_clear).setOnClickListener(v -> dialog.dismiss());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_photograph).setOnClickListener(v -> {
            dialog.dismiss();
            startCameraCheck();
        });
        dialog.findViewById(R.id.tv_album).setOnClickListener(v -> {
            dialog.dismiss();
            getPhoto();
        });
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PhotographHelper.REQUEST_CODE://拍照获取图片
                L.d("拍照获取图片");
                if (resultCode == Activity.RESULT_OK) {
                    // The camera file comes from the PhotographHelper; a null file or a cancelled
                    // capture calls nothing and shows no message.
                    File file = photographHelper.getFile(data);
                    if (file != null) {
                        if (onSuccessCallBack != null) onSuccessCallBack.callBack(file);
                    }
                }
                break;
            case PICK_PHOTO_DATA:
                L.d("从相册选择图片返回");
                if (resultCode == Activity.RESULT_OK) {
                    Uri selectedImage = data.getData();
                    // The gallery uri is turned into a file in two ways, MyUtils first and then a
                    // MediaStore query; the failure toast appears only when both give null.
                    File file = MyUtils.getFile2(selectedImage, activity);
                    if (file == null) file = getFile(selectedImage);
                    if (file == null) {
                        ToastUtils.show("操作失败");
                        return;
                    }
                    if (onSuccessCallBack != null) onSuccessCallBack.callBack(file);
                }
                break;
        }
    }

    /**
     * Reads the DATA column of the first row. The cursor closes automatically and any exception is
     * logged. Only an existing, non-empty file is returned, otherwise null.
     */
    private File getFile(Uri uri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, filePathColumn, null, null, null)) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            File file = new File(picturePath);
            if (file.exists() && file.length() != 0) return file;
        } catch (Exception e) {
            L.e(e);
        }
        return null;
    }

    //拍照检查权限
    private void startCameraCheck() {
        PermissionsDialogUtil.isShowPermissionDialogTips(activity, 2);
        // When permissions are missing, only the request is made and the camera does not open; the
        // result goes to the activity under RequestPermissionsHelper's code, not back here.
        if (RequestPermissionsHelper.checkPermissions(activity)) {
            photographHelper.startCamera();
        } else {
            RequestPermissionsHelper.requestPermissions(activity);
        }
        PermissionsDialogUtil.changePermissionStatus(2);
    }

    private void getPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, PICK_PHOTO_DATA);
    }

    public void setOnSuccessCallBack(CallBack<File> onSuccessCallBack) {
        this.onSuccessCallBack = onSuccessCallBack;
    }

}

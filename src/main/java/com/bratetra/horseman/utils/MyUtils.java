package com.bratetra.horseman.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.bratetra.horseman.R;
import com.bratetra.horseman.callBack.CallBack;

public class MyUtils {

    /**
     * True for a decimal number such as "12" or "12.5".
     */
    public static boolean isNumber(String str) {
        return str != null && str.matches("\\d+(\\.\\d+)?");
    }

    /**
     * The installed app's version code, 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            L.e(e);
            return 0;
        }
    }

    /**
     * Wires a password dialog (dialog_password, or dialog_settting_password with a second field to
     * repeat the password in): cancel closes it; OK checks the input, closes it and hands the
     * password to callBack.
     */
    public static void configPassword(Dialog dialog, CallBack<String> callBack) {
        EditText etPassword = dialog.findViewById(R.id.et_password);
        EditText etPasswordAgain = dialog.findViewById(R.id.et_password_again);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            String password = etPassword.getText().toString();
            if (StringUtils.isEmpty(password)) {
                ToastUtils.show("请输入密码");
                return;
            }
            if (etPasswordAgain != null && !password.equals(etPasswordAgain.getText().toString())) {
                ToastUtils.show("两次输入的密码不一致");
                return;
            }
            dialog.dismiss();
            callBack.callBack(password);
        });
    }
}

package com.bratetra.horseman.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bratetra.horseman.R;

/**
 * Dialogs built from a layout. Each one is shown before it is returned; the caller looks up its
 * views and dismisses it.
 */
public class DialogUtils {

    public static Dialog getDialog(int layoutRes, Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        // The layout draws its own background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        return dialog;
    }

    /**
     * Sits at the bottom of the screen.
     */
    public static Dialog getDialogBottom(int layoutRes, Activity activity) {
        Dialog dialog = getDialog(layoutRes, activity);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    /**
     * A spinner, with text under it when text is not empty. A tap outside does not close it.
     */
    public static Dialog getLoadingDialog(Activity activity, String text) {
        Dialog dialog = getDialog(R.layout.dialog_life_progress, activity);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv = dialog.findViewById(R.id.tv);
        tv.setText(text);
        tv.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return dialog;
    }
}

/*
 * A title-less dialog on a transparent window shows a decoded captcha picture and sends three
 * actions to one listener: a tap on the picture, cancel, and submit with the typed code. The first
 * picture comes through the constructor, and the caller passes each later one to changeImgBg,
 * which also clears the input. A blank entry only shows a toast and never reaches the listener.
 */
package com.bratetra.horseman.utils.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.bratetra.horseman.R;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

/**
 * Asks for the characters of an image captcha. A tap on the picture asks for a new one.
 */
public class PicSMSCodeDialog extends Dialog {

    private final ImageView picCodeImage;
    private final EditText etCode;
    /**
     * May be null; every click handler checks it, so clicks before setOnDialogClickListener do
     * nothing.
     */
    private OnDialogClickListener onDialogClickListener;

    public PicSMSCodeDialog(Activity activity, String capCode) {
        super(activity);
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pic_code);
        // The transparent window lets the layout draw its own background instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picCodeImage = findViewById(R.id.pic_code_image);
        etCode = findViewById(R.id.et_code);
        changeImgBg(capCode);
        picCodeImage.setOnClickListener(v -> {
            if (onDialogClickListener != null) onDialogClickListener.onChangeImg();
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> {
            if (onDialogClickListener != null) onDialogClickListener.onCancelClickListener();
        });
        findViewById(R.id.dialog_submit).setOnClickListener(v -> {
            // Trimming makes an entry of only spaces count as empty.
            String code = etCode.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                ToastUtils.show("请输入图形验证码");
                return;
            }
            if (onDialogClickListener != null) onDialogClickListener.onSureClickListener(code);
        });
    }

    /**
     * Shows a new captcha picture: base64 image data, with or without a "data:image/...;base64,"
     * prefix.
     */
    public void changeImgBg(String capCode) {
        // indexOf returns -1 when there is no comma, so +1 gives 0 and the whole string is
        // decoded; with a "data:image/png;base64," prefix, decoding starts just after the comma.
        byte[] bytes = Base64.decode(capCode.substring(capCode.indexOf(',') + 1), Base64.DEFAULT);
        picCodeImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        // The old entry answered the previous picture, so it is cleared.
        etCode.setText("");
    }

    public void showDialog() {
        show();
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onChangeImg();

        void onSureClickListener(String code);

        void onCancelClickListener();
    }
}

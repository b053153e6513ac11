package com.bratetra.horseman.base;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.bratetra.horseman.utils.ActivityManager;
import com.bratetra.horseman.utils.DialogUtils;

/**
 * Base of every screen: the subclass sets mBinding from its layout and its presenter with
 * setPresenter. Also the status bar and the loading dialogs that presenters show while a request
 * runs.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {

    protected B mBinding;
    protected P presenter;
    private Dialog loadingDialog;
    private Dialog textDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        dismissTitleDialog();
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * Dark status bar icons, for a light status bar.
     */
    protected void setBlackStatusBarText() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void showDialog() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.getLoadingDialog(this, null);
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * A loading dialog with a line of text; dismissTitleDialog closes it.
     */
    public void showTextviewDialog(String text) {
        dismissTitleDialog();
        textDialog = DialogUtils.getLoadingDialog(this, text);
    }

    public void dismissTitleDialog() {
        if (textDialog != null) {
            textDialog.dismiss();
            textDialog = null;
        }
    }
}

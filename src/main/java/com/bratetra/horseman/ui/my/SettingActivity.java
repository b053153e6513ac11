/*
 * Settings screen that wires each row to an action: opening web pages in WebActivity, logging out,
 * account cancellation behind a confirm dialog, withdrawal-password setup gated by real-name
 * status, and an update check. SettingPresenter does the network work, and the screen asks it for
 * the latest version as soon as it is created. updateVersion takes a version reply and sets
 * isNewVersion, so a later tap on the update row either shows a toast or starts an XUpdate check.
 * configPassword checks the cached rider info before asking the presenter for face recognition.
 * showConfigPasswordDialog shows the password dialog and sends the entered password to the
 * presenter.
 */
package com.bratetra.horseman.ui.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivitySettingBinding;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.HttpService;
import com.bratetra.horseman.net.update.CustomUpdateParser;
import com.bratetra.horseman.net.update.bean.VersionBean;
import com.bratetra.horseman.ui.my.presenter.SettingPresenter;
import com.bratetra.horseman.utils.DialogUtils;
import com.bratetra.horseman.utils.HandlerUtils;
import com.bratetra.horseman.utils.MyUtils;
import com.bratetra.horseman.utils.ToastUtils;
import com.xuexiang.xupdate.XUpdate;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingPresenter> implements View.OnClickListener {

    /**
     * Password dialog last shown by showConfigPasswordDialog, kept so a repeat call can dismiss
     * the old one before creating another; showTips uses its own local dialog instead.
     */
    Dialog dialog;
    /**
     * Set only by updateVersion: true once the installed version code is at least the server's. It
     * stays false until a version reply arrives, so an early tap on the update row still runs the
     * XUpdate check.
     */
    private boolean isNewVersion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        // The binding must be set before initView, which reads its views, and the presenter must
        // be set before requestVersion is called on it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        setPresenter(new SettingPresenter(this));

        presenter.requestVersion();

        initView();



    }



    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llPayPassword.setOnClickListener(this);
        mBinding.llClearCache.setOnClickListener(this);
        mBinding.llUserAgreement.setOnClickListener(this);
        mBinding.tvLogout.setOnClickListener(this);
        mBinding.llAbout.setOnClickListener(this);
        mBinding.llPrivacyPolicy.setOnClickListener(this);
        mBinding.llCustomerService.setOnClickListener(this);
        mBinding.tvCancellation.setOnClickListener(this);
        mBinding.versionUpdateLayout.setOnClickListener(this);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_payPassword:
                configPassword();
                break;
            case R.id.ll_clear_cache:
                showDialog();
                // Shows the loading dialog, then after a 1000 ms delay posted through HandlerUtils
                // hides it and shows the cache-cleared toast.
                HandlerUtils.postRunnable(() -> {
                    dismissDialog();
                    ToastUtils.show("缓存已清除");
                }, 1000);
                break;
            case R.id.ll_user_agreement:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("cateId", "30");//用户协议
                startActivity(intent);
                break;
            case R.id.ll_privacy_policy://隐私协议
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("cateId", "33");
                startActivity(intent1);
                break;

            case R.id.tv_logout:
                presenter.logOut();
                break;
            case R.id.ll_about://关于我们
                Intent intent2 = new Intent(this, WebActivity.class);
                intent2.putExtra("cateId", "29");
                startActivity(intent2);
                break;
            case R.id.ll_customer_service:
                presenter.getPhone();
                break;
            case R.id.tv_cancellation://账号注销
                showTips();
                break;
            case R.id.versionUpdateLayout:
                // Example: installed code 12 and server code 12 give isNewVersion true, so only
                // the toast shows. With server code 13 it is false, and XUpdate fetches the update
                // URL and parses the reply with CustomUpdateParser.
                if (isNewVersion){
                    ToastUtils.show("当前已是最新版本");
                    return;
                }
                XUpdate.newBuild(this).updateUrl(HttpService.checkUpdateVersionUrl()).updateParser(new CustomUpdateParser()).update();
                break;
        }
    }

    private void showTips() {
        // The cancellation request is sent only from the OK button, after the dialog is dismissed;
        // cancel just closes it.
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_cancellation_tips, this);
        TextView cancelView = dialog.findViewById(R.id.tv_cancel);
        TextView okView = dialog.findViewById(R.id.tv_ok);
        cancelView.setOnClickListener(v -> dialog.dismiss());
        okView.setOnClickListener(v -> {
            dialog.dismiss();
            presenter.cancellation();
        });
    }

    public void configPassword() {
        RiderInfo info = DataHelper.getRiderInfo();
        // With no rider info cached by DataHelper, this asks the presenter to load it and returns
        // without going further.
        if (info == null) {
            presenter.getRiderInfo();
            return;
        }

        // Real-name status values 0, 1 and 2 each stop with their own toast; any other value, null
        // included, falls through to face recognition.
        if ("0".equals(info.getIsRealNameAuth())) {
            ToastUtils.show("请先进行实名认证");
            return;
        }

        if ("1".equals(info.getIsRealNameAuth())) {
            ToastUtils.show("实名认证中，请等待");
            return;
        }

        if ("2".equals(info.getIsRealNameAuth())) {
            ToastUtils.show("实名认证失败，请重新认证");
            return;
        }
        presenter.faceRecognition();
    }

    public void showConfigPasswordDialog() {
        // Dismissing a still-showing earlier dialog keeps two password dialogs from stacking;
        // MyUtils.configPassword then hands the entered password to setWithdrawalPassword.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = DialogUtils.getDialog(R.layout.dialog_settting_password, this);
        MyUtils.configPassword(dialog, password -> presenter.setWithdrawalPassword(password));
    }

    public void updateVersion(VersionBean.VersionInfo info) {
        // A null reply leaves isNewVersion as it was.
        if (info == null)return;
        int versionCode = MyUtils.getVersionCode(this);
        isNewVersion = versionCode >= info.getApkVersionInt();
    }
}

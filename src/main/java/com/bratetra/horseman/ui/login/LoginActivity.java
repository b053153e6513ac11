/*
 * Drives the login screen: it wires the phone and password fields, links to registration, password
 * setup and two agreement pages, and passes the credentials to LoginPresenter.login once the
 * agreement box is ticked. Ticking that box also starts push registration, whose token is kept in
 * the token field and saved in MySPUtils under "Authorizations". Until "consentAgreement" is saved
 * as true, a modal agreement dialog appears on each launch, and refusing it finishes every
 * activity tracked by ActivityManager.
 */
package com.bratetra.horseman.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.LifeApplication;
import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityLoginBinding;
import com.bratetra.horseman.ui.login.presenter.LoginPresenter;
import com.bratetra.horseman.ui.my.WebActivity;
import com.bratetra.horseman.utils.ActivityManager;
import com.bratetra.horseman.utils.DialogUtils;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.LocalSPUtils;
import com.bratetra.horseman.utils.MySPUtils;
import com.bratetra.horseman.utils.MyTextWatcher;
import com.bratetra.horseman.utils.RepeatClickUtils;
import com.bratetra.horseman.utils.ToastUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenter> implements View.OnClickListener {

    /**
     * Holds the push device token once registration succeeds; it stays null until onSuccess runs,
     * and each later success overwrites it.
     */
    public String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        // The binding must be set before setPresenter and initView, because initView reaches every
        // view through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.setActivity(this);
        setPresenter(new LoginPresenter(this));
        initView();
        // A missing key reads as false, so a fresh install always sees the dialog; it stops
        // appearing only after the confirm button stores true.
        if (!MySPUtils.getInstance().getBoolean("consentAgreement", false)) {
            showAgreementDialog();
        }
    }

    protected void initView() {
        mBinding.etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The clear icon follows the field: any text shows it and an empty field hides it,
                // including after the icon itself clears the text.
                mBinding.ivClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvRegister.setOnClickListener(this);
        mBinding.tvForgetPassword.setOnClickListener(this);
        mBinding.tvLogin.setOnClickListener(this);
        mBinding.tvRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvRegistrationAgreement.setOnClickListener(this);
        mBinding.tvPrivacyAgreement.setOnClickListener(this);
        // Only a change to checked triggers registration; unticking does nothing, and ticking
        // again registers again.
        mBinding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pushToken();
            }
        });
    }

    private void pushToken() {
        L.w("注册");
        // Registration is asynchronous, with the result arriving later in one of the two
        // callbacks, so the token may still be unset when the user taps login.
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                // String.valueOf turns a null payload into the text "null" rather than failing.
                token = String.valueOf(data);
                MySPUtils.getInstance().put("Authorizations", token);
                L.d("TPush注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                L.d("TPush注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks refused by RepeatClickUtils.canClick are dropped before any branch runs.
        if (!RepeatClickUtils.canClick()) return;
        switch (v.getId()) {
            case R.id.iv_close:
                mBinding.etPhone.setText("");
                break;
            case R.id.tv_register:startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                 startActivity(new Intent(this, SetUpPasswordActivity.class));
                break;
            case R.id.tv_login:
                // The return leaves onClick entirely, so no login request goes out while the box
                // is unticked.
                if (!mBinding.cbAgree.isChecked()) {
                    ToastUtils.show("请先同意《注册协议》和《隐私协议》");
                    return;
                }
                String phone = mBinding.etPhone.getText().toString();
                String password = mBinding.etPassword.getText().toString();
                // Both fields are passed exactly as typed; this method makes no empty or length
                // check.
                presenter.login(phone, password);
                break;
            case R.id.tv_registration_agreement:
                Intent intent1 = new Intent(this, WebActivity.class);
                // WebActivity receives its page choice through the cateId extra; "33" is the same
                // value the privacy links in the consent dialog send.
                intent1.putExtra("cateId", "32");
                startActivity(intent1);
                break;
            case R.id.tv_privacy_agreement:
                Intent intent2 = new Intent(this, WebActivity.class);
                intent2.putExtra("cateId", "33");
                startActivity(intent2);
                break;
        }
    }

    /**
     * Builds the first-run consent dialog from DialogUtils. It fills tv_content with plain text
     * mixed with three tappable spans, each of which opens WebActivity with a cateId.
     */
    private void showAgreementDialog() {
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_agreement, this);
        // Not cancelable, so the back key and outside taps cannot dismiss it; the user must press
        // one of the two buttons.
        dialog.setCancelable(false);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvDetermine = dialog.findViewById(R.id.tv_determine);
        tvContent.setText("1、您将使用吧中吧所提供的短视频、购物等服务,使用吧中吧需姜建立网络连接，产生的流量费请咨询当地运营商点击“同意”接受");
        SpannableString string1 = new SpannableString("《用户注册服务协议》");
        string1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("cateId", "30");
                startActivity(intent);
            }
        }, 0, string1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(string1);
        tvContent.append("和");
        SpannableString string2 = new SpannableString("《隐私政策》");
        string2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("cateId", "33");
                startActivity(intent);
            }
        }, 0, string2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(string2);
        tvContent.append("\n2、为了保证您的正常使用，在使用吧中吧的过程中，吧中吧需要获取以下权限包括但不限于:访问网络、获取用户麦克风、相机、存储空间、设备信息、获取位置等权限。具体获取权限请参考");
        SpannableString string3 = new SpannableString("《隐私政策-吧中吧权限申请与使用情况说明》");
        string3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("cateId", "33");
                startActivity(intent);
            }
        }, 0, string3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(string3);
        tvContent.append("这些权限吧中吧并不会默认开启，只有您同意授权后才会生效：未经授权我们不会收集、处理和泄露您的个人信息。\n如果点击同意按钮即表示您己接受上述协议及约定。");
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would ignore
        // taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvCancel.setOnClickListener(view -> {
            // Refusing closes all activities tracked by ActivityManager and stores nothing, so the
            // dialog returns on the next launch.
            ActivityManager.getInstance().finishAll();
        });
        tvDetermine.setOnClickListener(view -> {
            dialog.dismiss();
            // Saving consent here is what stops onCreate from showing the dialog again. The
            // permission-tip flag goes to a separate store, LocalSPUtils, as the string "true".
            MySPUtils.getInstance().put("consentAgreement", true);
            LocalSPUtils.getInstance().put("is_open_permission_tip_function", "true");
            // Within this class, initUMShare is called only from this confirm handler, after
            // consent has been stored.
            LifeApplication.getApplication().initUMShare();
        });
    }
}

/*
 * Lets the rider edit the nickname. The field is prefilled from the "nickName" intent extra, and a
 * counter shows the length out of 10. OK strips spaces, rejects empty input, checks for an active
 * network with getAPNType and hands the name to the presenter. config shows success, writes the
 * name into the cached rider info, saves it and closes; onFail only shows a toast.
 */
package com.bratetra.horseman.ui.my;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityChangeNameBinding;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.my.presenter.ChangeNamePresenter;
import com.bratetra.horseman.utils.MyTextWatcher;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

public class ChangeNameActivity extends BaseActivity<ActivityChangeNameBinding, ChangeNamePresenter> implements View.OnClickListener {
    /**
     * Network type codes returned by getAPNType; the caller only compares the result with NONET.
     */
    private static final int NONET = -1;
    private static final int WIFI = 1;
    private static final int CMWAP = 2;
    private static final int CMNET = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_name);
        setPresenter(new ChangeNamePresenter(this));
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView(){
        mBinding.etContent.setText(getIntent().getStringExtra("nickName"));
        // The counter starts at the prefilled length, so "Rider" shows "5/10". A missing extra
        // gives empty text and "0/10".
        mBinding.inputSum.setText(mBinding.etContent.getText().toString().length() + "/10");
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
        // 昵称字数
        mBinding.etContent.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The count includes spaces that are stripped on submit, so "a b" shows "3/10" but
                // "ab" is uploaded.
                mBinding.inputSum.setText(s.length() + "/10");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // Only the space character is removed, wherever it appears: " Li Lei " becomes
                // "LiLei", while tabs and other whitespace stay.
                String content = mBinding.etContent.getText().toString().replaceAll(" ", "");
                // 判断不能为空
                if (StringUtils.isEmpty(content)){
                    ToastUtils.show("请输入昵称");
                    break;
                }
                // Only the no-network result blocks the upload; every other type returned by
                // getAPNType passes.
                if (ChangeNameActivity.getAPNType(ChangeNameActivity.this) != NONET){
                    presenter.uploadName(content);
                }else {
                    ToastUtils.showCenter("网络连接错误" , Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    public void config(String nickName) {
        ToastUtils.showCenter("修改成功" , Toast.LENGTH_SHORT);
        //获取缓存骑手信息
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        // Without cached rider info the success toast has already shown, but nothing is saved and
        // the screen stays open.
        if (riderInfo == null){
            return;
        }
        riderInfo.setNickName(nickName);
        DataHelper.saveRiderInfo(riderInfo);
        finish();
    }

    public void onFail() {
        ToastUtils.showCenter("修改失败，请重试" , Toast.LENGTH_SHORT);
    }

    /**
     * 获取当前网络类型，无网络时返回 NONET
     */
    public static int getAPNType(Context context) {
        // getActiveNetworkInfo returns null when no network is active, which maps to NONET. A
        // mobile connection counts as CMNET when its extra info is "cmnet" in any letter case, and
        // as CMWAP otherwise, including null. Types other than mobile and Wi-Fi keep NONET.
        int netType = NONET;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            if ("cmnet".equalsIgnoreCase(networkInfo.getExtraInfo())) {
                netType = CMNET;
            } else {
                netType = CMWAP;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = WIFI;
        }
        return netType;
    }
}

/*
 * Real-name verification form that collects a name, an 11-digit phone number, an ID number and
 * photos of both sides of the ID card. Tapping a photo slot registers an upload callback on the
 * shared PictureHelper and opens the picker. The chosen file is uploaded, and the returned URL is
 * stored in positiveFile or sideFile and shown with Glide. onActivityResult passes picker results
 * to the helper so the callback can fire. Submitting checks every field and both URLs, then calls
 * presenter.getAuthInfo with the name and ID number.
 */
package com.bratetra.horseman.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityAuthenticationBinding;
import com.bratetra.horseman.helper.PhotographHelper;
import com.bratetra.horseman.helper.PictureHelper;
import com.bratetra.horseman.helper.UploadImgHelper;
import com.bratetra.horseman.ui.my.presenter.AuthenticationPresenter;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

/**
 * 实名认证
 */
public class AuthenticationActivity extends BaseActivity<ActivityAuthenticationBinding, AuthenticationPresenter> implements View.OnClickListener {

    /**
     * Uploaded photo URLs, public and null until an upload returns; submitting is blocked while
     * either one is null.
     */
    public String positiveFile, sideFile;
    private PictureHelper pictureHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);
        setPresenter(new AuthenticationPresenter(this));
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvAuth.setOnClickListener(this);
        mBinding.ivIdCardPositive.setOnClickListener(this);
        mBinding.ivIdCardSide.setOnClickListener(this);
        // A single helper serves both photo slots, so the callback registered last decides which
        // field the next picked photo fills.
        pictureHelper=new PictureHelper(this,new PhotographHelper(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_auth:
                String name = mBinding.etName.getText().toString();
                String phone = mBinding.etPhone.getText().toString();
                String cardNumber = mBinding.etCard.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.show("请输入真实姓名");
                    return;
                }
                // The phone number must be exactly 11 characters, stricter than the at-least-11
                // check used elsewhere.
                if (StringUtils.isEmpty(phone)||phone.length()!=11) {
                    ToastUtils.show("请输入11位手机号");
                    return;
                }
                if (StringUtils.isEmpty(cardNumber)) {
                    ToastUtils.show("请输入证件号码");
                    return;
                }
                if (positiveFile == null) {
                    ToastUtils.show("请上传身份证正面照");
                    return;
                }
                if (sideFile == null) {
                    ToastUtils.show("请上传身份证反面照");
                    return;
                }
                presenter.getAuthInfo(name, cardNumber);
                break;
            case R.id.iv_id_card_positive:
                // The callback is set before choicePicture, so the uploaded front-side URL lands
                // in positiveFile and its image view.
                pictureHelper.setOnSuccessCallBack(file -> UploadImgHelper.upload(file, url -> {
                    positiveFile = url;
                    Glide.with(this).load(url).into(mBinding.ivIdCardPositive);
                }));
                pictureHelper.choicePicture();
                break;
            case R.id.iv_id_card_side:
                pictureHelper.setOnSuccessCallBack(file -> UploadImgHelper.upload(file, url -> {
                    sideFile = url;
                    Glide.with(this).load(url).into(mBinding.ivIdCardSide);
                }));
                pictureHelper.choicePicture();
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the picker or camera result to PictureHelper, which leads to the upload
        // callback registered for the tapped slot.
        pictureHelper.onActivityResult(requestCode,resultCode,data);
    }
}

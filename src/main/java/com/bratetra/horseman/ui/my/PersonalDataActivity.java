/*
 * Shows and edits the rider's own profile. Each time the screen resumes, the nickname and a
 * round-cropped avatar are filled from the cached rider info. A tap on the avatar row runs picture
 * selection, then an image upload whose returned url goes to the presenter. A tap on the name row
 * opens ChangeNameActivity with the current nickname. The url field is shared by the upload
 * callback, onResume and resultDate, so once an upload returns a non-empty url, that image wins
 * over the cached avatar.
 */
package com.bratetra.horseman.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityPersonalDataBinding;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.helper.PhotographHelper;
import com.bratetra.horseman.helper.PictureHelper;
import com.bratetra.horseman.helper.UploadImgHelper;
import com.bratetra.horseman.ui.my.presenter.PersonalDataPresenter;
import com.bratetra.horseman.utils.HandlerUtils;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

public class PersonalDataActivity extends BaseActivity<ActivityPersonalDataBinding, PersonalDataPresenter>
        implements View.OnClickListener {

    /**
     * Built in initView; both onClick and onActivityResult use it, so it has to exist before the
     * first click or returned result.
     */
    private PictureHelper pictureHelper;
    private boolean isUpLoadingHead;
    /**
     * Url from the last successful upload. It stays empty until then, which makes onResume fall
     * back to the cached avatar.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_data);
        setPresenter(new PersonalDataPresenter(this));
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llHead.setOnClickListener(this);
        mBinding.llName.setOnClickListener(this);
        pictureHelper = new PictureHelper(this, new PhotographHelper(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once in onCreate, so the views follow whatever the
        // cache holds when the user comes back from another screen. With no cached info the views
        // keep their current contents.
        RiderInfo riderDto = DataHelper.getRiderInfo();
        if (riderDto != null) {
            mBinding.aliNickName.setText(StringUtils.removeNull(riderDto.getNickName()));
            // Prefer a freshly uploaded avatar over the cached one
            Glide.with(this).load(TextUtils.isEmpty(url) ? StringUtils.removeNull(riderDto.getAvatar()) : url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mBinding.ivHeadImg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_head:
                // The callback is replaced on each tap before choicePicture runs, so the picked
                // file always goes through this upload path. The dialog is shown through
                // HandlerUtils.postRunnable and is dismissed in each failure branch; on success
                // with a non-empty url it is not dismissed here.
                pictureHelper.setOnSuccessCallBack(file -> {
                    HandlerUtils.postRunnable(this::showDialog);
                    UploadImgHelper.upload(file, (success, uploadedUrl) -> {
                        isUpLoadingHead = true;
                        if (success) {
                            url = uploadedUrl;
                            // An upload reported as successful but with an empty url counts as a
                            // failure: there is no presenter call, only the same failure toast.
                            if (!TextUtils.isEmpty(url)) {
                                presenter.uploadHead(url);
                            } else {
                                dismissDialog();
                                ToastUtils.showCenter("上传失败", Toast.LENGTH_SHORT);
                            }
                        } else {
                            dismissDialog();
                            isUpLoadingHead = false;
                            ToastUtils.showCenter("上传失败", Toast.LENGTH_SHORT);
                        }
                    });
                });
                pictureHelper.choicePicture();
                break;
            case R.id.ll_name:
                startActivity(new Intent(this, ChangeNameActivity.class)
                        .putExtra("nickName", mBinding.aliNickName.getText().toString()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so pictureHelper can handle the results of the picture selection it started.
        pictureHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Redraws the avatar from the url stored by the last successful upload, with the same circle
     * crop that onResume uses.
     */
    public void resultDate() {
        Glide.with(this).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mBinding.ivHeadImg);
    }
}

/*
 * Invite-sharing screen: shows the rider's invitation code from the cached login data and shares
 * to a WeChat chat or Moments through SharePresenter with the UMeng share SDK. On create it asks
 * for storage permissions, binds the click handlers and asks the presenter for the QR code.
 * configQRCode loads a QR image from a given URL with Glide. onActivityResult passes every result
 * on to UMShareAPI.
 */
package com.bratetra.horseman.ui.my;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityShareBinding;
import com.bratetra.horseman.dto.LoginDto;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.my.presenter.SharePresenter;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.StringUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareActivity extends BaseActivity<ActivityShareBinding, SharePresenter> implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.green_23bd41));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        setPresenter(new SharePresenter(this));

        initShare();
        init();
        presenter.getQRCode();
        // The code row opens WebActivity on the promotion page category; the promotion-list text
        // opens MyPromotionActivity.
        mBinding.llCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShareActivity.this, WebActivity.class);
                intent.putExtra("cateId", WebActivity.CODE_TUIGUANG);
                startActivity(intent);
            }
        });

        mBinding.tvMyTuiGuangList.setOnClickListener(view -> {
            MyPromotionActivity.startActivity(this);
        });

    }

    private void initShare() {
        // 获取读写存储卡权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission requests exist only from API 23 (M), so older versions skip this;
            // 123 is the request code returned with the user's answer.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        }
    }

    private void init() {
        mBinding.ivBack.setOnClickListener(this);
        LoginDto loginDto = DataHelper.getLoginDto();
        // Without cached login data the name text keeps its layout value; the code is passed
        // through StringUtils.removeNull before display.
        if (loginDto != null)
            mBinding.tvName.setText(StringUtils.removeNull(loginDto.riderShopInvitationCode));
        mBinding.llWx.setOnClickListener(this);
        mBinding.llFriend.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_wx:
                L.w("开始分享");
                // WEIXIN shares to a WeChat chat and WEIXIN_CIRCLE to Moments. The two log lines
                // only bracket the presenter call.
                presenter.share(SHARE_MEDIA.WEIXIN);
                L.w("分享完成");
                break;
            case R.id.ll_friend:
                presenter.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;


        }
    }

    public void configQRCode(String url) {
        // Null or empty URLs are skipped, leaving the QR image as it was.
        if (StringUtils.isEmpty(url)) return;
        Glide.with(this).load(url).into(mBinding.ivCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each activity result to the UMeng share SDK so it can handle the result of a
        // share screen it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

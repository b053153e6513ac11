/*
 * Shows the rider's real-name verification result. onCreate binds the layout and attaches the
 * presenter. initView then picks the failure or success view from the cached rider info, and the
 * certification info request is made after that. config writes the approval message into the
 * failure text, which onFail first sets to empty, so a reason only appears once config has run.
 */
package com.bratetra.horseman.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityAuthenticationResultBinding;
import com.bratetra.horseman.dto.CertificationInfoDto;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.my.presenter.AuthenticationResultPresenter;
import com.bratetra.horseman.utils.StringUtils;

public class AuthenticationResultActivity extends BaseActivity<ActivityAuthenticationResultBinding, AuthenticationResultPresenter> implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_authentication_result);
        setPresenter(new AuthenticationResultPresenter(this));
        // initView runs before the request, so the views, including the blanked failure text, are
        // already set up when config writes into them.
        initView();
        presenter.certificationInfo();
    }

    /**
     * 初始化控件
     * 更新相关的显示
     */
    private void initView(){
        mBinding.ivBack.setOnClickListener(this);
        //获取缓存骑手信息
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        // With no cached rider the screen closes before any view state is chosen.
        if (riderInfo == null){
            finish();
            return;
        }
        //等于2就是认证失败
        if ("2".equals(riderInfo.getIsRealNameAuth())){
            onFail();
        }else {
            onSuccess();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    public void onSuccess() {
        mBinding.ivImg.setImageResource(R.mipmap.ic_auth_success);
        mBinding.tvTips.setText("恭喜您认证成功");
        mBinding.tvFailContent.setVisibility(View.GONE);
        mBinding.tvBack.setVisibility(View.GONE);
        mBinding.tvAuth.setVisibility(View.VISIBLE);
        mBinding.tvAuth.setText("确定");
        // On success the single button just closes the screen, and the separate back text is
        // hidden.
        mBinding.tvAuth.setOnClickListener(v -> {
            finish();
        });
    }

    public void onFail() {
        mBinding.ivImg.setImageResource(R.mipmap.ic_auth_fail);
        mBinding.tvTips.setText("认证失败，请重新提交资料");
        mBinding.tvFailContent.setVisibility(View.VISIBLE);
        mBinding.tvFailContent.setText("");
        mBinding.tvBack.setVisibility(View.VISIBLE);
        mBinding.tvBack.setOnClickListener(this);
        mBinding.tvAuth.setVisibility(View.VISIBLE);
        mBinding.tvAuth.setText("重新提交");
        mBinding.tvAuth.setOnClickListener(v -> {
            // The result screen is finished after opening AuthenticationActivity, so going back
            // from the form does not return to this old result.
            startActivity(new Intent(AuthenticationResultActivity.this , AuthenticationActivity.class));
            finish();
        });
    }

    public void config(CertificationInfoDto certificationInfoDto) {
        // A null DTO leaves the failure text as onFail set it.
        if (certificationInfoDto == null){
            return;
        }
        // The message is written even when the success view is shown, where this text is hidden.
        mBinding.tvFailContent.setText(StringUtils.removeNull(certificationInfoDto.getApproveMsg()));
    }
}

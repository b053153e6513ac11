/*
 * Shows certification guideline text fetched through the presenter. init sends the request and
 * wires the back button, and updateView renders the returned content as HTML. start launches the
 * screen from another activity.
 */
package com.bratetra.horseman.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityCertificationGuideLinesBinding;
import com.bratetra.horseman.dto.HealthCertificateGuideLinesInfo;
import com.bratetra.horseman.ui.my.presenter.CertificationGuideLinesPresenter;

public class CertificationGuideLinesActivity extends BaseActivity<ActivityCertificationGuideLinesBinding, CertificationGuideLinesPresenter> {

    public static void start(final Activity pActivity) {
        pActivity.startActivity(new Intent(pActivity, CertificationGuideLinesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        setStatusBarColor(getResources().getColor(R.color.white));
        //绑定视图
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_certification_guide_lines);
        // The presenter has to be set before init, because init calls it straight away.
        setPresenter(new CertificationGuideLinesPresenter(this));
        init();
    }


    /**
     * 初始化界面数据
     */
    private void init() {
        presenter.requestCertificationGuideLines();
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    public void updateView(final HealthCertificateGuideLinesInfo pInfo) {
        if (pInfo == null){
            return;
        }
        String tempContent = pInfo.getContent();
        // Null or empty content leaves the view's current text in place rather than clearing it.
        if (!TextUtils.isEmpty(tempContent)) {
            // The content is HTML markup, which Html.fromHtml turns into styled text for the view.
            mBinding.certificationGuideLinesView.setText(Html.fromHtml(tempContent));
        }
    }
}

/*
 * Builds the rider's "My" tab: avatar, name, verification, level and health-certificate labels,
 * plus today's and total order figures. Each time the fragment resumes, it rereads the cached
 * rider info from DataHelper and asks the presenter for order statistics; refreshData writes those
 * statistics into the view. Clicks route to the related screens. The real-name row depends on the
 * stored riderInfo, so its listener is bound only after that info has been loaded.
 */
package com.bratetra.horseman.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseFragment;
import com.bratetra.horseman.databinding.FragmentMyBinding;
import com.bratetra.horseman.dto.OrderStatisticsDto;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.MainActivity;
import com.bratetra.horseman.ui.my.presenter.MyPresenter;
import com.bratetra.horseman.utils.IntUtils;
import com.bratetra.horseman.utils.MySPUtils;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyPresenter> implements View.OnClickListener {
    /**
     * Last rider info applied by refreshRiderInfo; the real-name row's click branch reads it.
     */
    private RiderInfo riderInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.f7), getActivity());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        // The root is kept in the base class's view field and returned to the framework.
        view = mBinding.getRoot();
        setPresenter(new MyPresenter(this));
        initView();
        return view;
    }

    private void initView() {
        // The real-name row (ll_data) is deliberately not bound here; refreshRiderInfo binds it
        // once riderInfo is set.
        mBinding.llAccountant.setOnClickListener(this);
        // 健康证
        mBinding.healthCertificateLayout.setOnClickListener(this);
        mBinding.llFeedback.setOnClickListener(this);
        mBinding.llSetting.setOnClickListener(this);
        mBinding.llShare.setOnClickListener(this);
        mBinding.llOrder.setOnClickListener(this);
        mBinding.llScore.setOnClickListener(this);
        mBinding.ivHeadImg.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made on the screens this fragment opens show up when
        // the user returns.
        refreshRiderInfo();
        presenter.orderStatistics();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_accountant:
                startActivity(new Intent(getContext(), AccountantActivity.class));
                break;
            case R.id.healthCertificateLayout://健康证
                HealthCertificateActivity.start(this);
                break;
            case R.id.ll_data:
                // Code 0 opens verification, codes 2 and 3 open the result screen, code 1 only
                // shows a wait message, and any other code does nothing.
                if ("0".equals(riderInfo.getIsRealNameAuth())) {
                    startActivity(new Intent(getContext(), AuthenticationActivity.class));
                } else if ("3".equals(riderInfo.getIsRealNameAuth()) || "2".equals(riderInfo.getIsRealNameAuth())) {
                    startActivity(new Intent(getContext(), AuthenticationResultActivity.class));
                } else if ("1".equals(riderInfo.getIsRealNameAuth())) {
                    ToastUtils.show("认证中，请耐心等待");
                }
                break;
            case R.id.ll_order:
                // getActivity is null while the fragment is detached, so the tap is ignored then.
                MainActivity activity = (MainActivity) getActivity();
                if (activity == null) {
                    return;
                }
                activity.jumpToMyOrder();
                break;
            case R.id.ll_score:
                startActivity(new Intent(getContext(), ScoreActivity.class));
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.ll_share:
                startActivity(new Intent(getContext(), ShareActivity.class));
                break;
            case R.id.iv_head_img:
                startActivity(new Intent(getContext(), PersonalDataActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Public so callers outside the fragment can trigger a redraw. It returns early if the view is
     * not inflated or no rider info is cached, and in that case the previous labels and riderInfo
     * stay unchanged.
     */
    public void refreshRiderInfo() {
        if (mBinding == null) {
            return;
        }
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        if (riderInfo == null) {
            return;
        }
        this.riderInfo = riderInfo;
        Glide.with(getContext())
                .load(StringUtils.removeNull(riderInfo.getAvatar()))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(mBinding.ivHeadImg);
        mBinding.tvName.setText(StringUtils.removeNull(riderInfo.getNickName()));
        // Each label is set only for a known code; an unknown code leaves the previous text in
        // place, and the same holds for the level badge and the certificate label below.
        if ("0".equals(riderInfo.getIsRealNameAuth())) {
            mBinding.tvAuth.setText("未认证");
        } else if ("1".equals(riderInfo.getIsRealNameAuth())) {
            mBinding.tvAuth.setText("认证中");
        } else if ("2".equals(riderInfo.getIsRealNameAuth())) {
            mBinding.tvAuth.setText("认证失败");
        } else if ("3".equals(riderInfo.getIsRealNameAuth())) {
            mBinding.tvAuth.setText("已认证");
        }
        //等级 0-一颗，1-二颗，2-三颗，3-四颗
        if ("0".equals(riderInfo.getRiderLevel())) {
            mBinding.gradeImage.setBackgroundResource(R.mipmap.grade_one);
        } else if ("1".equals(riderInfo.getRiderLevel())) {
            mBinding.gradeImage.setBackgroundResource(R.mipmap.grade_two);
        } else if ("2".equals(riderInfo.getRiderLevel())) {
            mBinding.gradeImage.setBackgroundResource(R.mipmap.grade_three);
        } else if ("3".equals(riderInfo.getRiderLevel())) {
            mBinding.gradeImage.setBackgroundResource(R.mipmap.grade_four);
        }

        //健康证 0-未上传 1-已通过 2-审核中 3-已驳回 4.即将过期 5已过期
        if ("0".equals(riderInfo.getHealthCertificateStatus())) {
            mBinding.healthCertificateView.setText("未上传");
        } else if ("1".equals(riderInfo.getHealthCertificateStatus())) {
            mBinding.healthCertificateView.setText("已通过");
        } else if ("2".equals(riderInfo.getHealthCertificateStatus())) {
            mBinding.healthCertificateView.setText("审核中");
        } else if ("3".equals(riderInfo.getHealthCertificateStatus())) {
            mBinding.healthCertificateView.setText("已驳回");
        } else if ("4".equals(riderInfo.getHealthCertificateStatus())) {
            mBinding.healthCertificateView.setText("即将过期");
        } else if ("5".equals(riderInfo.getHealthCertificateStatus())) {
            mBinding.healthCertificateView.setText("已过期");
        }
        // Bound here, after riderInfo is assigned, so the click branch never runs before riderInfo
        // is available.
        mBinding.llData.setOnClickListener(this);

        //工作状态为1时记下secondOpenApp标记
        if ("1".equals(riderInfo.getWorkingStatus()) && !MySPUtils.getInstance().getBoolean("secondOpenApp")) {
            MySPUtils.getInstance().put("secondOpenApp", true);
        }
    }

    /**
     * A null result is ignored; each numeric field goes through IntUtils.removedNull before
     * display.
     */
    public void refreshData(OrderStatisticsDto data) {
        if (data == null) {
            return;
        }
        mBinding.tvNum.setText("您今日完成" + IntUtils.removedNull(data.getFinishDay()) + "单，共收入");
        mBinding.tvAmount.setText(IntUtils.removedNull(data.getMoneyDay()).toString());
        mBinding.tvTotalOrder.setText(String.valueOf(IntUtils.removedNull(data.getTotalOrder())));
        mBinding.tvTotalMoney.setText(IntUtils.removedNull(data.getTotalMoney()).toString());
        // Missing parts become empty strings, so a null time with week W shows as "/W".
        mBinding.tvTime.setText(StringUtils.removeNull(data.getTime()) + "/" + StringUtils.removeNull(data.getWeek()));
    }
}

/*
 * Shows one withdrawal's details and its review progress. With a positive "iedId" extra it asks
 * the presenter to fetch the record, and configDate is public so that record can be rendered.
 * Otherwise it parses the "dto" extra from JSON and fills the screen at once. The
 * "isAccountSuccess" and "reasonRejectionDisplay" extras are kept in fields because configDate
 * needs them to draw the final step and the rejection text.
 */
package com.bratetra.horseman.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityWithdrawalDetailBinding;
import com.bratetra.horseman.dto.WithdrawalDto;
import com.bratetra.horseman.ui.my.presenter.WithdrawalDetailsPresenter;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.IntUtils;
import com.bratetra.horseman.utils.StringUtils;

public class WithdrawalDetailActivity extends BaseActivity<ActivityWithdrawalDetailBinding, WithdrawalDetailsPresenter>
        implements View.OnClickListener {
    /**
     * Kept from the intent because configDate may run later, after an asynchronous fetch.
     */
    private boolean isAccountSuccess;
    private String reasonRejectionDisplay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_detail);
        setPresenter(new WithdrawalDetailsPresenter(this));
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
        Intent intent = getIntent();
        // A missing extra defaults to 0, which selects the local "dto" path below.
        long iedId = intent.getLongExtra("iedId", 0);
        isAccountSuccess = intent.getBooleanExtra("isAccountSuccess", false);
        reasonRejectionDisplay = intent.getStringExtra("reasonRejectionDisplay");
        if (iedId > 0) {
            presenter.findDetails(iedId);
        } else {
            String dtoStr = intent.getStringExtra("dto");
            WithdrawalDto withdrawalDto = GsonUtils.getInstance().fromJson(dtoStr, WithdrawalDto.class);
            // configDate ignores a null dto, so an unparsable or absent record leaves the layout's
            // initial values.
            configDate(withdrawalDto);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            // Back and OK both just close the screen.
            case R.id.tv_ok:
                finish();
                break;
        }
    }

    public void configDate(WithdrawalDto dto) {
        if (dto == null) {
            return;
        }
        mBinding.tvCreateTime.setText(StringUtils.removeNull(dto.getWithdrawalTime()));
        mBinding.tvApproveTime.setText(StringUtils.removeNull(dto.getHandTime()));
        mBinding.tvWithdrawalAmount.setText(IntUtils.removedNull(dto.getAmount()).toString());
        // tvCreateTime and tvTime both show the withdrawal time.
        mBinding.tvTime.setText(StringUtils.removeNull(dto.getWithdrawalTime()));
        mBinding.tvAccount.setText(StringUtils.removeNull(dto.getBankCard()));
        mBinding.tvWithdrawalCode.setText(StringUtils.removeNull(dto.getSerialNumber()));
        //0：审核中 1：审核通过 2：审核不通过
        if ("0".equals(dto.getStatus())) {//0审核中
            mBinding.accountSuccessLayout.setVisibility(View.VISIBLE);
            mBinding.reasonRejectionDisplay.setVisibility(View.GONE);
            mBinding.tvEndTime.setVisibility(View.GONE);
        } else if ("1".equals(dto.getStatus())) {//1审核通过
            // When approved but isAccountSuccess is false, nothing is changed and the views keep
            // their layout defaults. When true, the final step turns green and shows the arrival
            // time.
            if (isAccountSuccess) {
                mBinding.accountSuccessLayout.setVisibility(View.VISIBLE);
                mBinding.reasonRejectionDisplay.setVisibility(View.GONE);

                mBinding.tvEndTime.setVisibility(View.VISIBLE);
                mBinding.tvEndTime.setText(StringUtils.removeNull(dto.getArrivalTime()));
                mBinding.tvEndLine.setBackgroundColor(getResources().getColor(R.color.green));
                mBinding.tvEndCircular.setBackgroundResource(R.drawable.bg_circular_green);
            }
        } else if ("2".equals(dto.getStatus())) {//2审核不通过
            // Rejection hides the success progress and shows the reason block instead.
            mBinding.accountSuccessLayout.setVisibility(View.GONE);
            mBinding.reasonRejectionDisplay.setVisibility(View.VISIBLE);

            mBinding.tvEndTime.setVisibility(View.GONE);
            // The reason comes from the intent extra, not from the dto; without that extra it is
            // left empty.
            mBinding.reasonRejectionDisplay.setText("驳回原因：" + "\n" + StringUtils.removeNull(reasonRejectionDisplay));
        }
    }

}

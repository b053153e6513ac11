/*
 * Shows the rider's balance and deposit, a flowing-water list filtered by a start and end date,
 * and entries to the withdrawal, withdrawal-record and bank-card screens. AccountantPresenter
 * loads the data and calls back refresh with the list and riderReceiveOrderFlag with the
 * withdrawal check. Its bankDto decides whether actions that need a bank card go ahead. onResume
 * reloads the list, the bank info and the rider info every time the screen comes back, so changes
 * made on other screens appear. Date picks are checked so that the start day never falls after the
 * end day.
 */
package com.bratetra.horseman.ui.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityAccountantBinding;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.helper.DateUtils;
import com.bratetra.horseman.helper.FlowingWaterDto;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.adapter.FlowingAdapter;
import com.bratetra.horseman.ui.my.presenter.AccountantPresenter;
import com.bratetra.horseman.utils.DialogUtils;
import com.bratetra.horseman.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 骑手会计
 */
public class AccountantActivity extends BaseActivity<ActivityAccountantBinding, AccountantPresenter> implements View.OnClickListener {

    /**
     * This same list instance is handed to FlowingAdapter; refresh changes its contents in place
     * so the adapter sees the new rows.
     */
    private final List<FlowingWaterDto> list = new ArrayList<>();
    /**
     * Both dates start as today in initView, so the first query covers a single day.
     */
    private Date startDate;
    private Date endDate;
    private FlowingAdapter adapter;
    /**
     * Used both for the labels and for comparing days; the zero-padded yyyy-MM-dd strings sort in
     * the same order as the calendar.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_accountant);
        setPresenter(new AccountantPresenter(this));
        initView();
    }

    private void initView() {
        // Shows the cached rider info at once; onResume overwrites it with fresh values from the
        // server.
        mBinding.tvBalance.setText(DataHelper.getRiderInfo().getBalance() + "");
        mBinding.tvYJ.setText(DataHelper.getRiderInfo().deposit);
        startDate = new Date();
        endDate = new Date();
        configDate();
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvWithdrawal.setOnClickListener(this);
        mBinding.tvWithdrawalRecords.setOnClickListener(this);
        mBinding.llStartDate.setOnClickListener(this);
        mBinding.llEndDate.setOnClickListener(this);
        mBinding.tvBank.setOnClickListener(this);
        adapter = new FlowingAdapter(list, this);
        mBinding.rvFlowingWater.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvFlowingWater.setAdapter(adapter);
        mBinding.rlYaJin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountantActivity.this, WebActivity.class);
                intent.putExtra("cateId", WebActivity.CODE_YAJIN);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_withdrawal:
                // Withdrawal does not open directly; the presenter checks the rider's flag first
                // and answers through riderReceiveOrderFlag.
                presenter.riderReceiveOrderFlag(DataHelper.getRiderInfo().getRiderId() + "");
                break;
            case R.id.tv_withdrawal_records:
                // Without bank info the user is told to add a card, and the info is queried again
                // so a later tap can succeed.
                if (presenter.bankDto == null) {
                    ToastUtils.show("请先添加银行卡信息");
                    presenter.findBankInfo();
                    return;
                }
                startActivity(new Intent(this, WithdrawalRecordsActivity.class));
                break;
            case R.id.ll_start_date:
                // Type 1 edits the start date and type 2 the end date.
                showDateDialog(1);
                break;
            case R.id.ll_end_date:
                showDateDialog(2);
                break;
            case R.id.tv_bank:
                if (presenter.bankDto != null) {
                    startActivity(new Intent(this, BankCardActivity.class));
                } else {
                    startActivity(new Intent(this, AddBankCardActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.flowingWater(startDate, endDate);
        presenter.findBankInfo();
        // Saves the fresh rider info to DataHelper and then redraws the balance and deposit from
        // it.
        HttpHelper.create().riderInfo().enqueue(new BaseCallback<Bean<RiderInfo>>() {
            @Override
            protected void onSuccess(Bean<RiderInfo> riderInfoBean) {
                DataHelper.saveRiderInfo(riderInfoBean.getData());
                mBinding.tvBalance.setText(DataHelper.getRiderInfo().getBalance() + "");
                mBinding.tvYJ.setText(DataHelper.getRiderInfo().deposit);
            }
        });
    }

    private void showDateDialog(int type) {
        // The picker opens on the current value of whichever end of the range is being edited.
        DateUtils.showDateDialog(type == 1 ? startDate : endDate, this, date -> {
            if (type == 1) { //开始日期
                // Days are compared as strings, so picking the same day as the end date passes. A
                // rejected pick leaves both the range and the list unchanged.
                if (simpleDateFormat.format(date).compareTo(simpleDateFormat.format(endDate)) > 0) {
                    ToastUtils.show("开始时间不能大于结束时间");
                    return;
                }
                startDate = date;
            } else {//结束日期
                if (simpleDateFormat.format(date).compareTo(simpleDateFormat.format(startDate)) < 0) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    return;
                }
                endDate = date;
            }
            // Only a valid pick reaches this point, where the labels are updated and the list is
            // reloaded for the new range.
            configDate();
            presenter.flowingWater(startDate, endDate);
        });
    }

    private void configDate() {
        mBinding.tvStartDate.setText(simpleDateFormat.format(startDate));
        mBinding.tvEndDate.setText(simpleDateFormat.format(endDate));

    }

    public void riderReceiveOrderFlag(Bean<Object> result) {
        // Withdrawal is allowed only when the code is 200 and the data equals the string "true";
        // any other reply leads to the tip dialog.
        if (result.getCode() == 200 && "true".equals(result.getData())) {//骑手可以提现
            if (presenter.bankDto == null) {
                ToastUtils.show("请先添加银行卡信息");
                presenter.findBankInfo();
                return;
            }
            startActivity(new Intent(this, WithdrawalActivity.class));
        } else {
            // Tip dialog with the cancel button hidden, leaving a single OK button that dismisses
            // it.
            Dialog dialog = DialogUtils.getDialog(R.layout.dialog_isee_tips, this);
            TextView tvContent = dialog.findViewById(R.id.message_content);
            tvContent.setText("当前您有申诉订单处理中，\n暂无法提现！");
            TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
            tvCancel.setVisibility(View.GONE);
            TextView btnOk = dialog.findViewById(R.id.tv_ok);
            btnOk.setTextColor(getResources().getColor(R.color.color_379af2));
            btnOk.setText("知道了");
            btnOk.setOnClickListener(view -> dialog.dismiss());
        }
    }

    /**
     * Replaces the whole list rather than appending, then redraws every row.
     */
    public void refresh(List<FlowingWaterDto> newList) {
        list.clear();
        list.addAll(newList);
        adapter.notifyDataSetChanged();
    }
}

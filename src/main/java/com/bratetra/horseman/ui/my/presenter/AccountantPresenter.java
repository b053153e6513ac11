/*
 * Loads the account's money flow for a date range, reads the bound bank card, and switches the
 * rider's order-receiving flag. Flow rows go straight to AccountantActivity.refresh. The bank card
 * is only cached in the public bankDto field for later reads. Only the flag change shows a
 * progress dialog.
 */
package com.bratetra.horseman.ui.my.presenter;

import android.annotation.SuppressLint;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.BankDto;
import com.bratetra.horseman.helper.FlowingWaterDto;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.net.PageDto;
import com.bratetra.horseman.ui.my.AccountantActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AccountantPresenter extends BasePresenter {

    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Stays null until a findBankInfo request succeeds, so code reading it must allow for it being
     * unset.
     */
    public BankDto bankDto;
    private AccountantActivity activity;

    public AccountantPresenter(AccountantActivity activity) {
        this.activity = activity;
    }

    /**
     * Widens the range to whole days: with the same date D for both ends, the server gets "D
     * 00:00:00" to "D 23:59:59". The formatter uses the device's default time zone.
     */
    public void flowingWater(Date startDate, Date endDate) {
        HttpHelper.create()
                .flowingWater(simpleDateFormat.format(startDate) + " 00:00:00", simpleDateFormat.format(endDate) + " 23:59:59")
                .enqueue(new BaseCallback<PageDto<FlowingWaterDto>>() {
                    @Override
                    protected void onSuccess(PageDto<FlowingWaterDto> flowingWaterDtoPageDto) {
                        // Only the page's rows are handed on; the paging fields of PageDto are not
                        // used.
                        activity.refresh(flowingWaterDtoPageDto.getRows());
                    }
                });
    }

    public void findBankInfo() {
        HttpHelper.create()
                .bankGetInfo()
                .enqueue(new BaseCallback<Bean<BankDto>>() {
                    @Override
                    protected void onSuccess(Bean<BankDto> bankDtoBean) {
                        bankDto = bankDtoBean.getData();
                    }
                });
    }

    public void riderReceiveOrderFlag(String flag) {
        // The dialog opened here is closed only in onFinish, not in onSuccess.
        activity.showDialog();


        HttpHelper.create().riderReceiveOrderFlag(flag).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                activity.riderReceiveOrderFlag(objectBean);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }
}

/*
 * Fetches the bound bank card and shows it through BankCardActivity.config.
 */
package com.bratetra.horseman.ui.my.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.BankDto;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.BankCardActivity;

public class BankCardPresenter extends BasePresenter {

    private BankCardActivity activity;

    public BankCardPresenter(BankCardActivity activity) {
        this.activity = activity;
    }

    public void findBankList() {
        HttpHelper.create().bankGetInfo().enqueue(new BaseCallback<Bean<BankDto>>() {
            @Override
            protected void onSuccess(Bean<BankDto> bankDtoBean) {
                BankDto bankDto = bankDtoBean.getData();
                // When the response carries no card, config is not called, so the screen keeps its
                // current content.
                if (bankDto != null) {
                    activity.config(bankDto);
                }
            }
        });
    }
}

/*
 * Looks up bank details for a typed card number and submits a new bank card, showing a dialog
 * around each request. bankInfo reports the looked-up info or a failure back to
 * AddBankCardActivity. addCard posts the card as JSON and closes the screen once the server has
 * stored it.
 */
package com.bratetra.horseman.ui.my.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.BankCardInfo;
import com.bratetra.horseman.dto.BankDto;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.AddBankCardActivity;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddBankCardPresenter extends BasePresenter {

    private AddBankCardActivity activity;

    public AddBankCardPresenter(AddBankCardActivity activity) {
        this.activity = activity;
    }

    public void bankInfo(String cardNo) {
        activity.showDialog();
        HttpHelper.create().bankInfo(cardNo).enqueue(new BaseCallback<Bean<BankCardInfo>>(false) {

            @Override
            protected void onSuccess(Bean<BankCardInfo> bankCardInfoBean) {
                // There is no onFinish override here, so each branch dismisses the dialog itself.
                activity.dismissDialog();
                activity.onSuccess(bankCardInfoBean.getData());
            }

            @Override
            public void onFail(String msg) {
                // super.onFail runs first so the base failure handling still happens before the
                // activity is told.
                super.onFail(msg);
                activity.dismissDialog();
                activity.onFail();
            }
        });
    }

    public void addCard(BankDto bankDto) {
        activity.showDialog();
        // The whole BankDto is serialized with the shared Gson instance as the JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(bankDto));
        HttpHelper.create().bankAdd(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                activity.dismissDialog();
                ToastUtils.show("添加成功");
                activity.finish();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // On failure the screen stays open with the entered card, and only the dialog is
                // closed.
                activity.dismissDialog();
            }
        });
    }
}

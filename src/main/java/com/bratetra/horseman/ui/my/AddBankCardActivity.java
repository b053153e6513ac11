/*
 * Form for adding a bank card. When the card-number field loses focus, the presenter looks the
 * number up and calls back onSuccess with a BankCardInfo or calls onFail. The lookup result is
 * kept in info, and any edit to the number clears it again through onFail. As a result, Add only
 * goes ahead for a number whose lookup succeeded after its last edit. Add also requires a phone
 * number of at least 11 characters and a rider who has passed real-name verification, then builds
 * a BankDto and passes it to presenter.addCard.
 */
package com.bratetra.horseman.ui.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityAddBankCardBinding;
import com.bratetra.horseman.dto.BankCardInfo;
import com.bratetra.horseman.dto.BankDto;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.my.presenter.AddBankCardPresenter;
import com.bratetra.horseman.utils.MyTextWatcher;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

public class AddBankCardActivity extends BaseActivity<ActivityAddBankCardBinding, AddBankCardPresenter> implements View.OnClickListener {

    /**
     * Result of the last successful card lookup; null means there is no valid lookup for the
     * current number.
     */
    private BankCardInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank_card);
        setPresenter(new AddBankCardPresenter(this));
        init();
    }

    private void init() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.etCardId.setOnFocusChangeListener((view, hasFocus) -> {
            // The lookup runs only when focus leaves the field and the trimmed number is not
            // empty.
            if (!hasFocus) {
                String cardNumber = mBinding.etCardId.getText().toString().trim();
                if (TextUtils.isEmpty(cardNumber)) {
                    return;
                }
                presenter.bankInfo(cardNumber);
            }
        });
        // A changed number drops the bank looked up for the old one until the field is left again.
        mBinding.etCardId.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onFail();
            }
        });
        mBinding.tvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                String cardId = mBinding.etCardId.getText().toString();
                if (StringUtils.isEmpty(cardId)) {
                    ToastUtils.show("请输入银行卡卡号");
                    return;
                }

                // A null info means the lookup failed or the number changed after it, so the card
                // is refused.
                if (info == null) {
                    ToastUtils.show("请输入正确的银行卡卡号");
                    return;
                }

                String phone = mBinding.etPhone.getText().toString();

                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }

                // Fewer than 11 characters is rejected; longer entries pass this check.
                if (phone.length() < 11) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }

                RiderInfo riderInfo = DataHelper.getRiderInfo();
                // Without cached rider info the tap does nothing and shows no message.
                if (riderInfo == null) {
                    return;
                }
                //"0":  未实名 ， "1"： 已实名， "2"：实名失败
                if (TextUtils.isEmpty(riderInfo.getIsRealNameAuth()) || "0".equals(riderInfo.getIsRealNameAuth()) || "2".equals(riderInfo.getIsRealNameAuth())) {
                    ToastUtils.show("请先添加实名认证信息");
                    return;
                }

                // Bank name, card type and logo come from the lookup; removeNull is applied to
                // each before they go into the DTO.
                BankDto dto = new BankDto();
                dto.setBankName(StringUtils.removeNull(info.getBank()));//银行卡名称
                dto.setCardId(cardId);//银行卡id
                dto.setCardType(StringUtils.removeNull(info.cardType));//银行卡类型
                // Every new card gets this fixed display colour.
                dto.setColour("#00377A");//默认颜色
                dto.setLogo(StringUtils.removeNull(info.getBankLogo()));//logo
                dto.setPhone(phone);//手机号
                presenter.addCard(dto);
                break;
        }
    }

    /**
     * Called by the presenter after a successful lookup; it stores the result so Add can proceed.
     */
    public void onSuccess(BankCardInfo data) {
        info = data;
        mBinding.tvCardName.setText(StringUtils.removeNull(data.getBank()));
        mBinding.tvCardType.setText(StringUtils.removeNull(data.getType()));
    }

    /**
     * Clears the lookup and its labels; also called on every text change in the number field.
     */
    public void onFail() {
        info = null;
        mBinding.tvCardName.setText("");
        mBinding.tvCardType.setText("");
    }
}

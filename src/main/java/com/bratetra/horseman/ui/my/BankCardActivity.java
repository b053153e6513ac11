/*
 * Shows the rider's bank card. The card view starts hidden, and every onResume asks the presenter
 * for the bank list. config then makes the card visible and fills in the bank name, card type,
 * masked number, logo and background colour from one BankDto. The change button opens
 * AddBankCardActivity for adding or editing a card; coming back triggers onResume and so a fresh
 * request.
 */
package com.bratetra.horseman.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityBankCardBinding;
import com.bratetra.horseman.dto.BankDto;
import com.bratetra.horseman.ui.my.presenter.BankCardPresenter;
import com.bratetra.horseman.utils.GlideUtils;
import com.bratetra.horseman.utils.StringUtils;

public class BankCardActivity extends BaseActivity<ActivityBankCardBinding, BankCardPresenter> implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bank_card);
        setPresenter(new BankCardPresenter(this));
        initView();
    }

    private void initView(){
        mBinding.ivBack.setOnClickListener(this);
        // The card stays hidden until config supplies data, so no empty card is shown.
        mBinding.cvCard.setVisibility(View.GONE);
        mBinding.tvChange.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change:
                // 添加或者修改
                startActivity(new Intent(this,AddBankCardActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume rather than onCreate refreshes the card after returning from the
        // add screen.
        presenter.findBankList();
    }

    public void config(BankDto bankDto) {
        mBinding.cvCard.setVisibility(View.VISIBLE);
        mBinding.tvBankName.setText(StringUtils.removeNull(bankDto.getBankName()));

        // "1" shows 借记卡 and "2" shows 储蓄卡; any other value leaves the card type text unchanged.
        if ("1".equals(bankDto.getCardType())){
            mBinding.tvCardType.setText("借记卡");
        }else if ("2".equals(bankDto.getCardType())){
            mBinding.tvCardType.setText("储蓄卡");
        }

        // Only the last four characters are shown; for example "6222021234" ends in "1234". An id
        // of four characters or fewer shows nothing.
        if (StringUtils.isNotEmpty(bankDto.getCardId()) && bankDto.getCardId().length()>4){
            mBinding.tvCardId.setText("****    ****    ****    ****    " + bankDto.getCardId().substring(bankDto.getCardId().length() - 4));
        }else {
            mBinding.tvCardId.setText("");
        }

        Glide.with(this).load(bankDto.getLogo()).apply(GlideUtils.getDefaultOptions(true)).into(mBinding.ivImg);
        if (StringUtils.isNotEmpty(bankDto.getColour())){
            // The "ff" prefix supplies full alpha: "#1A2B3C" becomes "ff1A2B3C", parsed as
            // 0xff1A2B3C, and intValue gives that ARGB colour. Text that isn't hex makes
            // Long.parseLong throw NumberFormatException.
            Long longCode = Long.parseLong("ff"+StringUtils.removeNull(bankDto.getColour()).replace("#",""), 16);
            mBinding.clCard.setBackgroundColor(longCode.intValue());
        }
    }
}

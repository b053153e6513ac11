/*
 * Lets a rider withdraw part of the balance to a bank account. The balance is read from the rider
 * info cached in DataHelper, and the account label is set by configBankCard; onResume asks the
 * presenter to refresh both each time the screen shows. A TextWatcher keeps the amount a decimal
 * with at most two fraction digits. Tapping withdraw checks the amount against the balance. It
 * then opens either a tip dialog leading to face recognition or a password dialog that hands
 * amount and password to the presenter.
 */
package com.bratetra.horseman.ui.my;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityWithdrawalBinding;
import com.bratetra.horseman.dto.BankDto;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.my.presenter.WithdrawalPresenter;
import com.bratetra.horseman.utils.DialogUtils;
import com.bratetra.horseman.utils.IntUtils;
import com.bratetra.horseman.utils.MyUtils;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

import java.math.BigDecimal;

public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding, WithdrawalPresenter> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal);
        setPresenter(new WithdrawalPresenter(this));
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvWithdrawal.setOnClickListener(this);
        config(DataHelper.getRiderInfo());
        mBinding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading zero not followed by '.' is cut back to "0": typing "05" gives "0"
                // with the cursor at 1, while "0.5" passes. setText re-enters this method, but "0"
                // passes every check, so it does not loop.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    mBinding.etAmount.setText(s.subSequence(0, 1));
                    mBinding.etAmount.setSelection(1);
                    return;
                }

                // A leading dot becomes "0.": typing "." yields "0." with the cursor at the end.
                if (s.toString().startsWith(".")) {
                    mBinding.etAmount.setText("0.");
                    mBinding.etAmount.setSelection(2);
                    return;
                }

                if (s.toString().contains(".")) {
                    // Trims to two decimals: "12.345" has indexOf 2 and 6-1-2=3 digits after the
                    // dot, so it becomes substring(0,5) = "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        mBinding.etAmount.setText(s);
                        mBinding.etAmount.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void config(RiderInfo riderInfo) {
        if (riderInfo == null) {
            return;
        }
        // The balance shown here is the same value onClick compares the typed amount against.
        mBinding.tvBalance.setText(IntUtils.removedNull(riderInfo.getBalance()).toString());
    }

    public void configBankCard(BankDto bankDto) {
        if (bankDto == null) {
            return;
        }
        // Only the last four characters of the card id are shown, so "6222000012345678" appears as
        // the bank name followed by "5678".
        String cardId = TextUtils.isEmpty(bankDto.getCardId()) ? "" : bankDto.getCardId().substring(bankDto.getCardId().length() - 4);
        String bankName = TextUtils.isEmpty(bankDto.getBankName()) ? "" : bankDto.getBankName();
        mBinding.tvAccount.setText(bankName + " " + cardId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_withdrawal:
                String amount = mBinding.etAmount.getText().toString();
                if (StringUtils.isEmpty(amount)) {
                    ToastUtils.show("请输入正确的金额");
                    return;
                }
                RiderInfo riderInfo = DataHelper.getRiderInfo();
                // With no cached rider info, the tap only starts a fetch; the user has to tap
                // again once it arrives.
                if (riderInfo == null) {
                    presenter.getInfo();
                    return;
                }
                BigDecimal amountDecimal = new BigDecimal(amount);
                // compareTo ignores scale, so "10.00" against a balance of 10 counts as equal and
                // is allowed; only strictly greater amounts are rejected.
                if (amountDecimal.compareTo(IntUtils.removedNull(riderInfo.getBalance())) > 0) {
                    ToastUtils.show("提现金额不能大于当前余额");
                    return;
                }
                // A pay-password value of "2" routes to the tip dialog instead of asking for a
                // password.
                if ("2".equals(riderInfo.getPayPassword())) {
                    showDialogTips();
                } else {
                    showPasswordDialog(amountDecimal);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching on every resume keeps balance and card current after returning from other
        // screens, such as face recognition.
        presenter.getInfo();
        presenter.findBankList();
    }

    private void showDialogTips() {
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_password_tips, this);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            presenter.faceRecognition();
        });
    }

    /**
     * Public so it can be opened from outside this class; the entered password goes to
     * setWithdrawalPassword.
     */
    public void showSetPasswordDialog() {
        MyUtils.configPassword(DialogUtils.getDialog(R.layout.dialog_settting_password, this), password -> {
            presenter.setWithdrawalPassword(password);
        });
    }

    /**
     * The amount is captured when withdraw is tapped, so editing the field while the dialog is
     * open does not change what is submitted.
     */
    private void showPasswordDialog(BigDecimal amount) {
        MyUtils.configPassword(DialogUtils.getDialog(R.layout.dialog_password, this), password -> {
            presenter.withdrawal(amount, password);
        });
    }

}

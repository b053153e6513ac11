/*
 * Shows the rider's health certificate record, lets them edit it, and submits it for review. On
 * creation, the presenter is asked for the current record, and updateView then fills the form.
 * updateView also decides whether the fields stay editable or are locked according to the expiry
 * and approval codes. Dates come from a year-month-day picker, and the photo is chosen through
 * PictureHelper and uploaded right away. Only the returned image URL is kept, so a submit sends
 * text fields, two formatted dates and that URL to the presenter.
 */
package com.bratetra.horseman.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cc.shinichi.library.ImagePreview;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityHealthCertificateBinding;
import com.bratetra.horseman.dto.HealthCertificateInfo;
import com.bratetra.horseman.helper.PhotographHelper;
import com.bratetra.horseman.helper.PictureHelper;
import com.bratetra.horseman.helper.UploadImgHelper;
import com.bratetra.horseman.ui.my.presenter.HealthCertificatePresenter;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.TimeUtils;
import com.bratetra.horseman.utils.ToastUtils;

import java.util.Calendar;

public class HealthCertificateActivity extends BaseActivity<ActivityHealthCertificateBinding, HealthCertificatePresenter> implements View.OnClickListener {


    //开始时间
    private String startTime;

    //到期时间
    private String endTime;

    //健康证照片url
    private String healthCertificateImageUrl;

    //工具类
    private PictureHelper pictureHelper;

    /**
     * True while the form is locked by setOtherButtonStatus(false); tapping the photo then
     * previews it instead of picking a new one.
     */
    private boolean isSeeHealthCertificatePic;


    /**
     * Launched from a fragment, so the fragment's context builds the intent.
     */
    public static void start(Fragment fragment) {

        fragment.startActivity(new Intent(fragment.getContext(), HealthCertificateActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(
                getResources().getColor(R.color.white)
        );
        // The binding must exist before the presenter and init run, because init binds listeners
        // on it and the load result writes into it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_health_certificate);
        setPresenter(new HealthCertificatePresenter(this));
        init();
    }

    /**
     * 初始化页面
     */
    private void init() {
        // Created before any click can reach showPicturePopup, which relies on it, and before
        // onActivityResult forwards results to it.
        pictureHelper = new PictureHelper(this, new PhotographHelper(this));

        /**------绑定监听器------*/
        mBinding.ivBack.setOnClickListener(this);
        mBinding.certificationGuidelinesView.setOnClickListener(this);
        mBinding.healthCertificateStartTimeView.setOnClickListener(this);
        mBinding.healthCertificateEndTimeView.setOnClickListener(this);
        mBinding.healthCertificateUploadFrontImageView.setOnClickListener(this);
        mBinding.submitDataButton.setOnClickListener(this);

        /**------加载数据------*/
        presenter.healthCertificate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.certificationGuidelinesView://跳转入职指引
                CertificationGuideLinesActivity.start(HealthCertificateActivity.this);
                break;
            case R.id.healthCertificateStartTimeView://开始时间
                // The flags show year, month and day only, matching the yyyy-MM-dd format; true
                // caps the range at today.
                showDateYMDhmDialog(this, new boolean[]{true, true, true, false, false, false}, true, (date, v1) -> {
                    startTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                    mBinding.healthCertificateStartTimeView.setText(startTime);
                });
                break;
            case R.id.healthCertificateEndTimeView://到期时间
                // Passing false lets the expiry date go up to one year ahead.
                showDateYMDhmDialog(this, new boolean[]{true, true, true, false, false, false}, false, (date, v1) -> {
                    endTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                    mBinding.healthCertificateEndTimeView.setText(endTime);
                });
                break;
            case R.id.healthCertificateUploadFrontImageView://上传健康证照片
                // A locked form with a known URL opens a full-screen preview that can be dragged
                // to close; otherwise, including when no photo exists yet, the picker opens.
                if (isSeeHealthCertificatePic && !TextUtils.isEmpty(healthCertificateImageUrl)) {
                    ImagePreview.getInstance().setContext(HealthCertificateActivity.this)
                            .setImage(healthCertificateImageUrl)
                            .setEnableDragClose(true)
                            .start();
                } else {
                    showPicturePopup();
                }
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.submitDataButton:
                // Checks run in order: ID number, start date, expiry date, then photo; the first
                // empty one shows its hint and stops. The issuing unit is passed as typed without
                // an emptiness check.
                String idNumber = mBinding.healthCertificateIdNumberEditText.getText().toString();
                if (StringUtils.isEmpty(idNumber)) {
                    ToastUtils.show(getString(R.string.health_certificate_id_number_hint));
                    return;
                }
                String issueUnit = mBinding.healthCertificateIssueUnitEditText.getText().toString();
                if (StringUtils.isEmpty(startTime)) {
                    ToastUtils.show(getString(R.string.health_certificate_start_time_tips));
                    return;
                }
                if (StringUtils.isEmpty(endTime)) {
                    ToastUtils.show(getString(R.string.health_certificate_expiration_time_tips));
                    return;
                }
                if (StringUtils.isEmpty(healthCertificateImageUrl)) {
                    ToastUtils.show(getString(R.string.health_certificate_upload_front_title_tips));
                    return;
                }
                presenter.submitData(idNumber, issueUnit, startTime, endTime, healthCertificateImageUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Called with the loaded record; a null record leaves the form untouched. Expire code 1 or 2
     * shows a banner and unlocks the form with a confirm-upload button. Expire code 0 branches on
     * the approval code: 0 or 1 lock the form and disable the button, while 2 unlocks it and shows
     * the rejection reason if one exists. Any other expire code leaves field and button states
     * unchanged.
     */
    public void updateView(HealthCertificateInfo info) {
        if (info == null) {
            return;
        }
        String expireStatus = "";
        if ("1".equals(info.getExpireStatus())) {
            expireStatus = getString(R.string.health_certificate_upload_front_expiring_soon_tips);
        } else if ("2".equals(info.getExpireStatus())) {
            expireStatus = getString(R.string.health_certificate_upload_front_expired_tips);
        }
        if (!StringUtils.isEmpty(expireStatus)) {
            mBinding.healthCertificateFillInIdInformation.setText(expireStatus);
            mBinding.healthCertificateFillInIdInformation.setVisibility(View.VISIBLE);
        }
        mBinding.healthCertificateIdNumberEditText.setText(info.getHealthCertificateNumber());
        mBinding.healthCertificateIssueUnitEditText.setText(info.getIssuingUnit());
        // The local date fields are overwritten too, so submitting an untouched form resends the
        // stored dates.
        startTime = info.getStartTime();
        mBinding.healthCertificateStartTimeView.setText(startTime);
        endTime = info.getEndTime();
        mBinding.healthCertificateEndTimeView.setText(endTime);
        healthCertificateImageUrl = info.getHealthCertificateImage();
        // removeNull keeps Glide from receiving a null model when the record has no image.
        Glide.with(this).
                load(StringUtils.removeNull(healthCertificateImageUrl)).
                into(mBinding.healthCertificateUploadFrontImageView);
        if ("0".equals(info.getExpireStatus())) {
            if ("0".equals(info.getApproveStatus())) {
                setOtherButtonStatus(false);
                mBinding.submitDataButton.setText("审核中");
                mBinding.submitDataButton.setEnabled(false);
            } else if ("1".equals(info.getApproveStatus())) {
                setOtherButtonStatus(false);
                mBinding.submitDataButton.setText("审核通过");
                mBinding.submitDataButton.setEnabled(false);
            } else if ("2".equals(info.getApproveStatus())) {
                setOtherButtonStatus(true);
                mBinding.submitDataButton.setText("重新上传");
                mBinding.submitDataButton.setEnabled(true);
                if (!StringUtils.isEmpty(info.getApproveFailReason())) {
                    mBinding.healthCertificateUploadRejectReasonView.setText(info.getApproveFailReason());
                    mBinding.healthCertificateUploadFrontRejectLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if ("1".equals(info.getExpireStatus()) || "2".equals(info.getExpireStatus())) {
            setOtherButtonStatus(true);
            mBinding.submitDataButton.setText("确认上传");
            mBinding.submitDataButton.setEnabled(true);
        }
    }

    /**
     * Enables or disables the four text and date fields together, and flips the preview flag to
     * the opposite value, so a locked form previews the photo.
     */
    private void setOtherButtonStatus(boolean b) {
        mBinding.healthCertificateIdNumberEditText.setEnabled(b);
        mBinding.healthCertificateIssueUnitEditText.setEnabled(b);
        mBinding.healthCertificateStartTimeView.setEnabled(b);
        mBinding.healthCertificateEndTimeView.setEnabled(b);
        isSeeHealthCertificatePic = !b;
    }

    /**
     * @param context
     * @param types                   boolean[] 值都设置为true 年月日时分秒 false 时分秒不显示，默认全显示
     * @param isStartTime             true 终止时间为今天，false 终止时间为一年后
     * @param onTimeSelectListener    回调
     */
    public void showDateYMDhmDialog(Context context, boolean[] types, boolean isStartTime, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // The lower bound is the current year minus 1000 on today's month and day; with the
        // current year as Y, the range is Y-1000 to Y for a start date, or Y-1000 to Y+1 for an
        // expiry date.
        startDate.set(startDate.get(Calendar.YEAR) - 1000, startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH));
        //终止时间
        Calendar endDate = Calendar.getInstance();
        if (isStartTime) {
            endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        } else {
            endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        }

        //设置选中时间为终止时间
        TimePickerView pickerView = new TimePickerView.Builder(context, onTimeSelectListener)
                .setType(types)
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.sure))
                .setCancelColor(context.getResources().getColor(R.color._99))
                .setSubmitColor(context.getResources().getColor(R.color.color_62d963))
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .isCenterLabel(true)
                .isDialog(false).build();

        pickerView.show();
    }

    /**
     * The success callback is set again on each call, replacing the previous one, before the
     * chooser opens. The picked file is uploaded, and only on upload success are the URL stored
     * and the photo redrawn from that URL.
     */
    private void showPicturePopup() {
        pictureHelper.setOnSuccessCallBack(file -> {
            UploadImgHelper.upload(file, imageUrl -> {
                healthCertificateImageUrl = imageUrl;
                Glide.with(HealthCertificateActivity.this)
                        .load(imageUrl)
                        .into(mBinding.healthCertificateUploadFrontImageView);
            });
        });

        pictureHelper.choicePicture();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the helper so it can see results from activities it may have
        // started in choicePicture.
        pictureHelper.onActivityResult(requestCode, resultCode, data);
    }
}

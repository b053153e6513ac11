/*
 * Tests the health certificate form. pickDate taps a date field, sets and confirms the picker, and
 * drains the main looper. picker stops before confirming so its limits can be read, and maxDate
 * turns the picker's millisecond limit into a local date. submit stores a certificate for the
 * second rider straight through the API, so reopening the screen shows the state the backend gives
 * it. The tests cover a full upload that reopens as approved and locked, and the form's look for
 * in-review, expiring, rejected and expired certificates. They also cover the order in which
 * missing items and a bad date range are reported.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;
import com.bratetra.horseman.net.HttpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HealthCertificateActivityTest extends BackendTestCase {

    /**
     * Taken once for the class, so every date a test builds and compares uses the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    private HealthCertificateActivity open(String phone) throws Exception {
        login(phone, "abc12345");
        HealthCertificateActivity activity = Robolectric.buildActivity(HealthCertificateActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Taps a date field and returns its picker, set to the day (not yet confirmed). */
    private static DatePickerDialog picker(Activity activity, int viewId, LocalDate day) {
        activity.findViewById(viewId).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        return dialog;
    }

    private static void pickDate(Activity activity, int viewId, LocalDate day) {
        picker(activity, viewId, day).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LocalDate maxDate(DatePickerDialog dialog) {
        // getMaxDate is in epoch milliseconds; it is read in the system zone so it compares with
        // LocalDate.now().
        return java.time.Instant.ofEpochMilli(dialog.getDatePicker().getMaxDate()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Rider 2 stores a certificate through the API. */
    private void submit(String number, LocalDate end) throws Exception {
        login("13800000002", "abc12345");
        // LocalDate prints as yyyy-MM-dd, so the dates go into the JSON in that form. The start is
        // five days before today, and the image URL points at the backend's files path.
        String json = "{\"healthCertificateNumber\":\"" + number + "\",\"issuingUnit\":\"\",\"startTime\":\"" + TODAY.minusDays(5)
                + "\",\"endTime\":\"" + end + "\",\"healthCertificateImage\":\"" + backend.url() + "files/h.png\"}";
        HttpHelper.create().healthCertificateAdd(RequestBody.create(MediaType.parse("application/json"), json)).execute();
    }

    @Test
    public void uploadingACertificateStoresItAndItPassesReview() throws Exception {
        HealthCertificateActivity activity = open("13800000002");
        activity.<EditText>findViewById(R.id.healthCertificateIdNumberEditText).setText("330100654321");
        activity.<EditText>findViewById(R.id.healthCertificateIssueUnitEditText).setText("杭州市上城区疾病预防控制中心");
        pickDate(activity, R.id.healthCertificateStartTimeView, TODAY.minusDays(10));
        pickDate(activity, R.id.healthCertificateEndTimeView, TODAY.plusDays(200));
        assertEquals(TODAY.plusDays(200).toString(), text(activity, R.id.healthCertificateEndTimeView));
        // Reuses the album pick from the verification tests to upload the front photo.
        AuthenticationActivityTest.pick(activity, R.id.healthCertificateUploadFrontImageView);
        activity.findViewById(R.id.submitDataButton).performClick();
        settle();
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        // The screen reports RESULT_OK to whoever opened it before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        HealthCertificateActivity again = open("13800000002");
        assertEquals("审核通过", text(again, R.id.submitDataButton));
        assertFalse(again.findViewById(R.id.healthCertificateIdNumberEditText).isEnabled());
        again.findViewById(R.id.healthCertificateUploadFrontImageView).performClick();
        // Once the certificate is approved, tapping the photo opens a dialog without the album
        // choice.
        assertNull("a locked photo is previewed, not picked", ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
    }

    @Test
    public void theStoredStateLocksOrOpensTheForm() throws Exception {
        // Each account opened here starts in a different stored certificate state. This one is in
        // review, so the button and the date fields are disabled.
        HealthCertificateActivity inReview = open("13800000004");
        assertEquals("审核中", text(inReview, R.id.submitDataButton));
        assertFalse(inReview.findViewById(R.id.submitDataButton).isEnabled());
        assertFalse(inReview.findViewById(R.id.healthCertificateStartTimeView).isEnabled());

        HealthCertificateActivity expiring = open("13800000001");
        assertEquals("健康证即将过期，请重新上传", text(expiring, R.id.healthCertificateFillInIdInformation));
        assertEquals("确认上传", text(expiring, R.id.submitDataButton));
        assertTrue(expiring.findViewById(R.id.healthCertificateIdNumberEditText).isEnabled());

        // An eight-digit number comes back rejected, with a reason shown under the photo.
        submit("33010065", TODAY.plusDays(300));
        HealthCertificateActivity rejected = open("13800000002");
        assertEquals("重新上传", text(rejected, R.id.submitDataButton));
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.healthCertificateUploadFrontRejectLayout).getVisibility());
        assertEquals("健康证编号有误，请核对后重新上传", text(rejected, R.id.healthCertificateUploadRejectReasonView));
        assertTrue(rejected.findViewById(R.id.healthCertificateIdNumberEditText).isEnabled());

        // An end date of yesterday turns the form back to re-upload with the expired notice.
        submit("330100654321", TODAY.minusDays(1));
        HealthCertificateActivity expired = open("13800000002");
        assertEquals("健康证已过期，请重新上传", text(expired, R.id.healthCertificateFillInIdInformation));
        assertEquals("确认上传", text(expired, R.id.submitDataButton));
    }

    @Test
    public void missingItemsAndBadDatesAreTold() throws Exception {
        HealthCertificateActivity activity = open("13800000002");
        // The start date cannot pass today, and the end date cannot pass one year from today.
        assertEquals(TODAY, maxDate(picker(activity, R.id.healthCertificateStartTimeView, TODAY)));
        assertEquals(TODAY.plusYears(1), maxDate(picker(activity, R.id.healthCertificateEndTimeView, TODAY)));
        activity.findViewById(R.id.submitDataButton).performClick();
        assertEquals("请输入健康证编号", ShadowToast.getTextOfLatestToast());
        activity.<EditText>findViewById(R.id.healthCertificateIdNumberEditText).setText("330100654321");
        activity.findViewById(R.id.submitDataButton).performClick();
        assertEquals("请选择健康证开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(activity, R.id.healthCertificateStartTimeView, TODAY.minusDays(10));
        activity.findViewById(R.id.submitDataButton).performClick();
        assertEquals("请选择健康证到期时间", ShadowToast.getTextOfLatestToast());
        // The picker accepts an end date twenty days ago, before the start date of ten days ago.
        // The form refuses it only after every other item is filled.
        pickDate(activity, R.id.healthCertificateEndTimeView, TODAY.minusDays(20));
        activity.findViewById(R.id.submitDataButton).performClick();
        assertEquals("请上传健康证正面照片", ShadowToast.getTextOfLatestToast());
        AuthenticationActivityTest.pick(activity, R.id.healthCertificateUploadFrontImageView);
        activity.findViewById(R.id.submitDataButton).performClick();
        // The date-order toast is read only after the screen's queued work has run.
        settle();
        assertEquals("到期日期不能早于发证日期", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}

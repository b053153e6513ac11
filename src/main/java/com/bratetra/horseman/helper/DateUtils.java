package com.bratetra.horseman.helper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.WindowManager;

import com.bratetra.horseman.callBack.CallBack;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    //时间选择框
    public static void showDateDialog(Date date, Context context, CallBack<Date> callBack) {
        // The picker opens on the given date, or on today when none is set yet. It sets the year,
        // month and day, and the day starts at midnight, so two picks of the same day compare as
        // equal.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date == null ? new Date() : date);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            // Month is zero-based in both Calendar and DatePickerDialog, so it passes through
            // unchanged.
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            if (callBack != null) callBack.callBack(calendar.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // The dialog window is adjusted after show(), and the soft keyboard stays hidden.
        datePickerDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}

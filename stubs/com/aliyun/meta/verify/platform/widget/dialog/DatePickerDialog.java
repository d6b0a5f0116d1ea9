// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the result screen's date dialog (Android's DatePicker and an OK button) and the ID card's date checks.
package com.aliyun.meta.verify.platform.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerDialog extends Dialog {
    private static final String FORMAT = "yyyy-MM-dd";
    private final DatePicker picker;
    private String selectedDate;

    /** isStartDate: a date already past (birth, issue), so none after today */
    public DatePickerDialog(Context context, boolean isStartDate) {
        super(context);
        picker = new DatePicker(context);
        if (isStartDate) {
            picker.setMaxDate(System.currentTimeMillis());
        }
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar date = Calendar.getInstance();
                date.clear();
                date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                selectedDate = new SimpleDateFormat(FORMAT, Locale.US).format(date.getTime());
                dismiss();
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(picker);
        content.addView(ok);
        setContentView(content);
    }

    /** the date shown first: the field's date, when it is one */
    public void setDetaultDate(String date) {
        Calendar calendar = stringToCalendar(date);
        if (calendar != null) {
            picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** the date chosen with OK, null when the dialog was left without it */
    public String getSelectedDateString() {
        return selectedDate;
    }

    public static Calendar stringToCalendar(String date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.US);
        format.setLenient(false);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date.trim()));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /** a mainland ID card is valid 5, 10 or 20 years, to the same day */
    public static boolean isValidateYearDiff(Calendar start, Calendar end) {
        if (start == null || end == null) {
            return false;
        }
        int years = end.get(Calendar.YEAR) - start.get(Calendar.YEAR);
        return (years == 5 || years == 10 || years == 20)
                && end.get(Calendar.MONTH) == start.get(Calendar.MONTH)
                && end.get(Calendar.DAY_OF_MONTH) == start.get(Calendar.DAY_OF_MONTH);
    }
}

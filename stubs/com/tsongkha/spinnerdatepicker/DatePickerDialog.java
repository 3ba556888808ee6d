// Stand-in for SpinnerDatePicker's dialog (com.tsongkha.spinnerdatepicker.DatePickerDialog): the
// platform's date picker shown in spinner mode, within the builder's min/max dates, reporting the
// chosen date to OnDateSetListener.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerDialog extends android.app.DatePickerDialog {

    /** Told the chosen date (month from zero). */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callback, Calendar defaultDate,
                     Calendar minDate, Calendar maxDate, boolean isDayShown, boolean isTitleShown) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                (view, year, month, day) -> {
                    if (callback != null) callback.onDateSet(view, year, month, day);
                },
                defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = getDatePicker();
        picker.setCalendarViewShown(false);
        picker.setMinDate(minDate.getTimeInMillis());
        picker.setMaxDate(maxDate.getTimeInMillis());
        if (!isDayShown) {
            View day = picker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            if (day != null) day.setVisibility(View.GONE);
        }
        if (!isTitleShown) setTitle(null);
    }
}

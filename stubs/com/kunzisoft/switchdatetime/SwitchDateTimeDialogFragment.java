/*
 * Stand-in for the SwitchDateTime dialog (com.kunzisoft:switchdatetime, SwitchDateTimeDialogFragment), which no
 * registry the build uses serves: the platform DatePicker above a TimePicker in an AlertDialog, with the library's
 * label, buttons, bounds, default date, 24-hour mode, time zone and button listener. Only the members the app calls.
 */
package com.kunzisoft.switchdatetime;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Builds its dialog only when the fragment creates it, reading the label and button texts that
 * newInstance stored in the arguments, so the bounds, default date, mode, zone and listener must
 * be set before it is shown.
 */
public class SwitchDateTimeDialogFragment extends DialogFragment {
    private Date min, max, value = new Date();
    private boolean is24Hours;
    private TimeZone timeZone = TimeZone.getDefault();
    private OnButtonClickListener listener;

    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    public static class SimpleDateMonthAndDayFormatException extends Exception {
        SimpleDateMonthAndDayFormatException(String message) {
            super(message);
        }
    }

    public static SwitchDateTimeDialogFragment newInstance(String label, String positiveButton, String negativeButton, String neutralButton) {
        SwitchDateTimeDialogFragment fragment = new SwitchDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString("label", label);
        args.putString("positive", positiveButton);
        // The neutral button text is dropped, so no neutral button appears, unlike the library.
        args.putString("negative", negativeButton);
        fragment.setArguments(args);
        return fragment;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /** As the library: the header's month-and-day format takes month and day fields only. */
    public void setSimpleDateMonthAndDayFormat(SimpleDateFormat format) throws SimpleDateMonthAndDayFormatException {
        // The format is only checked here and never kept, since this dialog has no header to show
        // it in.
        if (!format.toPattern().matches("[MwWDdFEu.\\s]*")) {
            throw new SimpleDateMonthAndDayFormatException(format.toPattern() + " isn't allowed");
        }
    }

    public void set24HoursMode(boolean is24Hours) {
        this.is24Hours = is24Hours;
    }

    /** The platform pickers have no AM/PM highlight. */
    public void setHighlightAMPMSelection(boolean highlight) {
    }

    public void setMinimumDateTime(Date date) {
        min = date;
    }

    public void setMaximumDateTime(Date date) {
        max = date;
    }

    /** Both pickers show at once; the calendar is first. */
    public void startAtCalendarView() {
    }

    public void setDefaultDateTime(Date date) {
        value = date;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(value);
        DatePicker date = new DatePicker(getActivity());
        if (min != null) {
            date.setMinDate(min.getTime());
        }
        if (max != null) {
            date.setMaxDate(max.getTime());
        }
        date.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePicker time = new TimePicker(getActivity());
        time.setIs24HourView(is24Hours);
        time.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        time.setMinute(calendar.get(Calendar.MINUTE));
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(date);
        layout.addView(time);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(layout);
        Bundle args = requireArguments();
        return new AlertDialog.Builder(getActivity()).setTitle(args.getString("label")).setView(scroll)
                .setPositiveButton(args.getString("positive"), (d, which) -> {
                    calendar.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), time.getHour(), time.getMinute(), 0);
                    if (listener != null) {
                        listener.onPositiveButtonClick(calendar.getTime());
                    }
                })
                .setNegativeButton(args.getString("negative"), (d, which) -> {
                    if (listener != null) {
                        listener.onNegativeButtonClick(value);
                    }
                }).create();
    }
}

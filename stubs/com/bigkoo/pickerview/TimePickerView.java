/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which no registry the build uses serves:
 * the platform DatePicker above a TimePicker in an AlertDialog, with the builder's title, buttons, year range,
 * outside-touch cancel, shown fields and start date. Wheel looks (sizes, colours, labels, cycling) have no platform
 * counterpart and are taken and ignored. Only the members the app calls.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a new dialog on each show from the builder's fields and the date last given to setDate,
 * and passes the chosen moment to the builder's listener only when the positive button is pressed.
 */
public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        Context context = builder.context;
        DatePicker datePicker = new DatePicker(context);
        Calendar bound = Calendar.getInstance();
        bound.clear();
        bound.set(builder.endYear, Calendar.DECEMBER, 31);
        datePicker.setMaxDate(bound.getTimeInMillis());
        bound.set(builder.startYear, Calendar.JANUARY, 1);
        datePicker.setMinDate(bound.getTimeInMillis());
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(date.get(Calendar.MINUTE));
        // Unlike the library, the year, month and day flags of setType are not read here: the date
        // picker always shows, and only the hours and minutes flags can hide the time picker.
        timePicker.setVisibility(builder.type[3] || builder.type[4] ? View.VISIBLE : View.GONE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(datePicker);
        box.addView(timePicker);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(box);
        new AlertDialog.Builder(context).setTitle(builder.title).setView(scroll)
                .setNegativeButton(builder.cancel, null)
                .setPositiveButton(builder.submit, (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    // Seconds are always zero after clear, even with the seconds flag set, unlike
                    // the library's seconds wheel; a hidden hours or minutes field also gives
                    // zero.
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            builder.type[3] ? timePicker.getHour() : 0, builder.type[4] ? timePicker.getMinute() : 0);
                    builder.listener.onTimeSelect(picked.getTime(), null);
                })
                .show().setCanceledOnTouchOutside(builder.cancelable);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String cancel, submit, title;
        private int startYear = 1900, endYear = 2100;
        private boolean cancelable = true;
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelText(String text) {
            cancel = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            submit = text;
            return this;
        }

        public Builder setTitleText(String text) {
            title = text;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /** Year, month, day, hours, minutes, seconds shown; the platform pickers have no seconds. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setTitleSize(int size) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setTitleColor(int color) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            return this;
        }

        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerOnly) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}

/*
 * Shows an alert dialog with a date picker and a 24-hour time picker, both set to the current
 * moment, and keeps a birthday model and a formatted text in step with the user's selection. Every
 * picker change goes through onDateChanged, which rereads both pickers instead of using its
 * arguments, retitles the dialog and updates the model. Confirming writes the latest text into the
 * caller's TextView; cancelling does nothing.
 */
package com.pelrorio.namechild.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import app.binding.CommonDatetimeBinding;

import com.pelrorio.namechild.model.BirthdayModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BirthdayPickerDialog implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
    /**
     * Assigned only when show() returns; onDateChanged retitles the dialog through it.
     */
    private AlertDialog dialog;
    private Activity activity;
    private CommonDatetimeBinding binding;
    private String dateText;
    /**
     * The first title, with unpadded minutes; onDateChanged replaces it right after the dialog
     * shows.
     */
    private String initialDateText;
    /**
     * Created by initPickers, so it is null until showDialog runs; its month is 1-based, unlike
     * Calendar's.
     */
    private BirthdayModel birthday;

    public BirthdayPickerDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog showDialog(final TextView textView) {

        binding = CommonDatetimeBinding.inflate(activity.getLayoutInflater());
        ScrollView root = binding.getRoot();
        // Must run before the builder, because the builder reads initialDateText for the title.
        initPickers(binding.datePicker, binding.timePicker);
        binding.timePicker.setIs24HourView(true);
        binding.timePicker.setOnTimeChangedListener(this);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(initialDateText)
                .setView(root)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        textView.setText(dateText);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .show();
        // Called once after show() so that dialog is set; it swaps the title to the yyyy-MM-dd
        // HH:mm form, and its zero arguments are ignored.
        onDateChanged(null, 0, 0, 0);
        return dialog;
    }

    public BirthdayModel getBirthday() {
        return birthday;
    }

    /**
     * 初始化精确到分钟的日期控件
     */
    public void initPickers(DatePicker datePicker, TimePicker timePicker) {
        final Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        initialDateText = year + "年" + (month + 1) + "月" + day + "日 " + hour + ":" + minute;

        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), this);

        timePicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(now.get(Calendar.MINUTE));

        // A new model on each call, so a model taken from an earlier showDialog stops receiving
        // updates.
        birthday = new BirthdayModel();
        birthday.setYear(year);
        birthday.setMonth(month + 1);
        birthday.setDay(day);
        birthday.setHour(hour);
        birthday.setMin(minute);

    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        onDateChanged(null, 0, 0, 0);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // The arguments are ignored so the time listener can reuse this method; the seconds from
        // the current clock remain but the format drops them.
        Calendar calendar = Calendar.getInstance();
        calendar.set(binding.datePicker.getYear(), binding.datePicker.getMonth(),
                binding.datePicker.getDayOfMonth(), binding.timePicker.getCurrentHour(),
                binding.timePicker.getCurrentMinute());

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateText = format.format(calendar.getTime());
        dialog.setTitle(dateText);
        if (birthday != null) {
            birthday.setYear(calendar.get(Calendar.YEAR));
            birthday.setMonth(calendar.get(Calendar.MONTH) + 1);
            birthday.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            birthday.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            birthday.setMin(calendar.get(Calendar.MINUTE));
        }
    }
}

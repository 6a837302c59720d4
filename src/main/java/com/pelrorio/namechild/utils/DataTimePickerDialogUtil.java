/*
 * Shows an AlertDialog with a date picker and a 24-hour time picker, both set to the current
 * moment, and keeps a formatted text and a BirthdayModel in step with them. showDialog inflates
 * the layout, binds the picker fields with ButterKnife, calls initPickers, and then builds and
 * shows the dialog. Only after that may onDateChanged run, because it sets the dialog title. Both
 * picker listeners lead into onDateChanged, which reads the pickers directly. The OK button copies
 * the latest text into the caller's TextView.
 */
package com.pelrorio.namechild.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.BirthdayModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DataTimePickerDialogUtil implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
    /**
     * Used to inflate the layout and to build the dialog in showDialog.
     */
    private Activity activity;

    @BindView(R.id.datepicker)
    public DatePicker datePicker;
    @BindView(R.id.timepicker)
    public TimePicker timePicker;

    /**
     * Null until showDialog assigns it; onDateChanged calls setTitle on it, so neither listener
     * may fire before then.
     */
    private AlertDialog dialog;

    private BirthdayModel birthday;

    private String dateText;

    private String defaultTitle;

    public DataTimePickerDialogUtil(Activity activity) {
        this.activity = activity;
    }

    public void initPickers(DatePicker datePicker, TimePicker timePicker){
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        // Calendar.MONTH counts from zero, so 1 is added: March reads 2 and is shown as 3. This is
        // only the first title, and onDateChanged replaces it right after show.
        defaultTitle = year + "年" + (month + 1) + "月" + day + "日 " + hour + ":" + minute;

        // 初始化DatePicker
        datePicker.init(now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DATE), this);

        // 初始化TimePicker
        timePicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(now.get(Calendar.MINUTE));

        birthday = new BirthdayModel();
        birthday.setYear(year);
        birthday.setMonth(month + 1);
        birthday.setDay(day);
        birthday.setHour(hour);
        birthday.setMin(minute);
    }

    public AlertDialog showDialog(final TextView textView){
        final ScrollView root = (ScrollView) activity.getLayoutInflater().inflate(R.layout.common_datetime, null);
        ButterKnife.bind(this, root);

        initPickers(datePicker, timePicker);
        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(this);

        dialog = new AlertDialog.Builder(activity)
                .setTitle(defaultTitle)
                .setView(root)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        textView.setText(dateText);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
        // Runs once after show, so the title switches to the yyyy-MM-dd HH:mm form and dateText is
        // filled even if OK is pressed before any picker is touched; the arguments are ignored.
        onDateChanged(null, 0, 0, 0);
        return dialog;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        onDateChanged(null, 0, 0, 0);
    }

    /* 更新日期显示 */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // The values come from the pickers rather than the parameters, so calls with dummy zeros
        // from onTimeChanged and showDialog still record the real choice.
        calendar.set(datePicker.getYear(), datePicker.getMonth(),
                datePicker.getDayOfMonth(), timePicker.getCurrentHour(),
                timePicker.getCurrentMinute());
        dateText = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime());
        dialog.setTitle(dateText);
        if(birthday != null) {
            birthday.setYear(calendar.get(Calendar.YEAR));
            birthday.setMonth(calendar.get(Calendar.MONTH) + 1);
            birthday.setDay(calendar.get(Calendar.DATE));
            birthday.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            birthday.setMin(calendar.get(Calendar.MINUTE));
        }
    }

    public BirthdayModel getBirthday() {
        return birthday;
    }
}

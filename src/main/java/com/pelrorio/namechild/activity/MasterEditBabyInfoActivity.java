/*
 * Lets the user edit a child's surname, gender, birthday, name length and wanted or forbidden
 * characters, then hands the edited values back to the caller as an activity result.
 * readIntentExtras loads the starting values from extras, inflateBinding attaches the views
 * through ButterKnife, and initViews copies the values into those views. Click handlers then
 * change the fields and refresh which tabs are selected. Pressing next runs setResult, which sends
 * the surname to a server check; only that check's success path reaches finishWithResult, which
 * validates the rest and returns the values under the same extra keys that were read.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.CheckLastNameResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import api.LastNameCheckApi;

public class MasterEditBabyInfoActivity extends BaseActivity {

    TextView tvMale;     //选择男
    TextView tvFemale;   //女
    EditText etFirstName; //姓
    TextView tvBirthday;
    RelativeLayout rlBirthdayContainer;
    EditText etAppointWord; //指定字
    EditText etForbiddenWord;  //忌用字
    Button btnNextStep;
    RelativeLayout rlFooter;
    TextView tvNameLengthTwo;   //选择名字长度为二
    TextView tvNameLengthOne;  //选择名字长度为一
    TextView tvNameLengthBoth;  //同时都要
    LinearLayout llWordContainer;  //指定用字和忌用字的容器

    /**
     * Formats every birthday the picker yields; seconds are left out, matching the picker columns,
     * which also exclude seconds.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * finishWithResult refuses to return while this stays 2, so 2 also means "not chosen yet".
     */
    private int gender; //孩子性别， 2,未知; 0,女; 1,男
    private String lastName = ""; //孩子姓
    private String birthday = ""; //生日
    private String appointWord = "";  //指定字
    private String excludeWord = "";  //忌用字
    /**
     * 1 or 2 pick that length; -1, which is also the default when the extra is missing, and any
     * other value are shown as the "both" tab by updateNameLengthViews.
     */
    private int nameLength = -1;  //名字长度

    @Override
    protected void readIntentExtras() {
        // getStringExtra yields null for a missing key, so the "" initialisers above are replaced
        // by null whenever the caller omits a value.
        lastName = getIntent().getStringExtra("INTENT_KEY_MASTER_LASTNAME");
        birthday = getIntent().getStringExtra("INTENT_KEY_MASTER_BIRTHDAY");
        gender = getIntent().getIntExtra("INTENT_KEY_MASTER_GENDER", 2);
        nameLength = getIntent().getIntExtra("INTENT_KEY_MASTER_NAME_LENGTH", -1);
        appointWord = getIntent().getStringExtra("INTENT_KEY_MASTER_APPOINT_WORD");
        excludeWord = getIntent().getStringExtra("INTENT_KEY_MASTER_EXCLUDE_WORD");
        // The stored form carries semicolons after each character; they are stripped so the edit
        // box shows bare characters, and joinUniqueExcludeWords adds them back on return.
        if (!TextUtils.isEmpty(excludeWord))
            excludeWord = removeSemicolons(excludeWord);
    }

    @Override
    ViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        // ButterKnife.bind locates MasterEditBabyInfoActivity_ViewBinding and, through its
        // (target, source) constructor, fills every view field and click handler from this root.
        View root = inflater.inflate(R.layout.activity_master_edit_baby_info, null);
        ButterKnife.bind(this, root);
        // The lambda implements ViewBinding's single getRoot method, so the base class receives
        // the inflated root without a real binding class.
        return () -> root;
    }

    @Override
    protected void initViews() {
        // Needs the fields set by readIntentExtras and the views bound in inflateBinding; tab
        // states are refreshed first, then the text boxes are filled.
        updateGenderViews();
        updateNameLengthViews();
        etFirstName.setText(lastName);
        tvBirthday.setText(birthday);
        etAppointWord.setText(appointWord);
        etForbiddenWord.setText(excludeWord);
    }

    /**
     * Keeps exactly one of the three length tabs selected. A one-character name hides the wanted
     * and forbidden word inputs; 2, -1 or any other value shows them.
     */
    private void updateNameLengthViews() {
        if (nameLength == 1) {
            tvNameLengthOne.setSelected(true);
            tvNameLengthTwo.setSelected(false);
            tvNameLengthBoth.setSelected(false);

            llWordContainer.setVisibility(View.GONE);
        } else if (nameLength == 2) {
            tvNameLengthOne.setSelected(false);
            tvNameLengthTwo.setSelected(true);
            tvNameLengthBoth.setSelected(false);

            llWordContainer.setVisibility(View.VISIBLE);
        } else {
            tvNameLengthOne.setSelected(false);
            tvNameLengthTwo.setSelected(false);
            tvNameLengthBoth.setSelected(true);
            llWordContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新性别的选择
     */
    private void updateGenderViews() {
        // 0 and 1 each select one tab; 2 and any unexpected value leave both tabs unselected.
        switch (gender) {
            case 0:
                tvFemale.setSelected(true);
                tvMale.setSelected(false);
                break;
            case 1:
                tvFemale.setSelected(false);
                tvMale.setSelected(true);
                break;
            case 2:
                tvFemale.setSelected(false);
                tvMale.setSelected(false);
                break;
            default:
                tvFemale.setSelected(false);
                tvMale.setSelected(false);
                break;
        }
    }


    /**
     * The field is set before updateGenderViews so the refresh reads the new value; the click is
     * then logged through UmengUtils.
     */
    public void onMaleSelected() {
        gender = 1;
        updateGenderViews();
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_Male_Container);
    }

    public void onFeMaleSelected() {
        gender = 0;
        updateGenderViews();
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_FeMale_Container);
    }

    /**
     * 选择生日
     */
    public void showDatePickDialog() {
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_BirthDay);
        showBirthdayPicker();
    }

    private void showBirthdayPicker() {
        final Calendar calendar = Calendar.getInstance();

        // Picks year through minute; the listener writes the formatted text both to the birthday
        // field, which finishWithResult checks, and to the label.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                calendar.setTime(date);

                String str = dateFormat.format(date);
                birthday = str;
                tvBirthday.setText(str);
            }
        }).setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.ok)).setContentSize(19).setTitleSize(20)
                .setTitleText(getString(R.string.birthday_head))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.yellow3))
                .setTitleColor(ContextCompat.getColor(context, R.color.black))
                .setSubmitColor(ContextCompat.getColor(context, R.color.black))
                .setCancelColor(ContextCompat.getColor(context, R.color.black))
                .setRange(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.YEAR) + 1)
                .setLabel("年", "月", "日", "时", "分", "s")
                .isCenterLabel(false)
                .setType(new boolean[]{true, true, true, true, true, false}).build();
        // Opens on the current moment; setRange allows only the current year Y and its neighbours,
        // so Y-1 to Y+1 can be chosen.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * 完成设置
     */
    public void setResult() {
        // The surname is read fresh from the box rather than kept from the extras, and trimmed, so
        // whitespace-only input counts as empty and only shows a tip.
        lastName = etFirstName.getText().toString().trim();
        if (TextUtils.isEmpty(lastName)) {
            ToastUtils.show(context, R.string.tip_input_last_name);
        } else {
            // Nothing is returned to the caller until checkLastNameListener reports success.
            checkLastName(lastName);
        }
    }

    private void finishWithResult() {
        Intent intent = new Intent();

        // Checks run in order: birthday, then gender, then forbidden characters; each failure
        // shows a tip and keeps the screen open with no result set.
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.show(context, R.string.tip_birthday_no_empty);
        } else if (gender == 2) {
            ToastUtils.show(context, R.string.tip_selecte_gender);
        } else {
            appointWord = etAppointWord.getText().toString().trim();

            intent.putExtra("INTENT_KEY_MASTER_LASTNAME", lastName);
            intent.putExtra("INTENT_KEY_MASTER_GENDER", gender);
            intent.putExtra("INTENT_KEY_MASTER_BIRTHDAY", birthday);
            intent.putExtra("INTENT_KEY_MASTER_NAME_LENGTH", nameLength);

            // The wanted characters are optional and added only when non-empty, so the caller sees
            // a missing extra rather than an empty string.
            if (!TextUtils.isEmpty(appointWord))
                intent.putExtra("INTENT_KEY_MASTER_APPOINT_WORD", appointWord);

            excludeWord = etForbiddenWord.getText().toString().trim();

            // The limit counts characters as typed, before duplicates are removed, so "一一二二" (4)
            // is refused even though only two differ.
            if (excludeWord.length() > 3) {
                ToastUtils.show(context, R.string.tip_only_size_three_forbidden_char);
                return;
            }

            if (!TextUtils.isEmpty(excludeWord)) {
                // A non-empty entry must also pass StringUtils.isChinese, or a tip shows and
                // nothing is returned.
                if (!StringUtils.isChinese(excludeWord)) {
                    ToastUtils.show(context, R.string.tip_not_chinese_str);
                    return;
                }

                // Turns e.g. "一一二" into "一;二;", the semicolon-separated form readIntentExtras strips on
                // the way back in.
                excludeWord = joinUniqueExcludeWords(excludeWord);

                intent.putExtra("INTENT_KEY_MASTER_EXCLUDE_WORD", excludeWord);
            }

            // Both early returns above skip this, so the caller gets no result and the intent
            // built so far is dropped.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Supplies the surname-check call for NetCallHelper.enqueueDefault.
     */
    private NetCallHelper.ServiceCall<LastNameCheckApi> checkLastNameCall = LastNameCheckApi::checkLastName;

    /**
     * Builds the request map through ApiRequest and queues the LastNameCheckApi call; the answer
     * arrives later in checkLastNameListener.
     */
    private void checkLastName(String lastName) {
        Map<String, Object> params = ApiRequest.buildLastNameRequest(context, lastName);
        NetCallHelper.enqueueDefault(context, LastNameCheckApi.class, params, checkLastNameCall, checkLastNameListener);
    }

    private NetCallHelper.DecryptCallback<CheckLastNameResponse> checkLastNameListener
            = new NetCallHelper.DecryptCallback<CheckLastNameResponse>() {
        @Override
        public void onSuccess(CheckLastNameResponse response) {
            // The response object is not read, so moving on depends only on which callback fires.
            finishWithResult();
        }

        @Override
        public void onError(String errorMsg) {
            // On failure the screen stays open so the user can edit and press next again.
            ToastUtils.showMessage(context, errorMsg);
        }
    };

    /**
     * Bound to the header image; finishing without setResult leaves the caller with
     * RESULT_CANCELED and no data.
     */
    public void onBack() {
        finish();
    }

    /**
     * @return 移除字符串中的分号
     * example: 一;二;三，移除为：一二三
     */
    private String removeSemicolons(String string) {
        StringBuilder builder = new StringBuilder();
        int length = string.length();

        // Keeps every character other than ';' in its original order; an empty input gives an
        // empty result.
        for (int i = 0; i < length; i++) {
            char ch = string.charAt(i);
            if (ch != ';')
                builder.append(StringUtils.concat(ch));
        }

        return builder.toString();
    }

    /**
     * 去掉重复的忌用字，每个字后面加分号
     */
    private String joinUniqueExcludeWords(String excludeWord) {
        // LinkedHashSet drops repeats but keeps first-seen order, so "三二三" becomes "三;二;".
        Set<String> set = new LinkedHashSet<>();

        int length = excludeWord.length();

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < length; i++) {
            char ch = this.excludeWord.charAt(i);
            set.add(StringUtils.concat(ch, ";"));
        }

        for (String str : set) {
            builder.append(str);
        }

        return builder.toString();
    }

    public void onNameLengthOneClick() {
        nameLength = 1;
        updateNameLengthViews();
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_NameLen_One);
    }

    public void onNameLengthTwoClick() {
        nameLength = 2;
        updateNameLengthViews();
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_NameLen_Two);
    }

    public void onNameLengthBothClick() {
        // -1 is the same "both" value that readIntentExtras defaults to; unlike the other two
        // length handlers, this one logs no UmengUtils event.
        nameLength = -1;
        updateNameLengthViews();
    }

}

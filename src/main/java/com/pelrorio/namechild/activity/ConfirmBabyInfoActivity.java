/*
 * Shows a read-only summary of the baby details passed in by the previous screen, checks the
 * required ones again, and forwards them to the payment screen. readIntentExtras fills the private
 * fields from the incoming Intent. inflateBinding creates the layout and binds the annotated
 * TextViews to it. initViews sets the title, and initData copies the fields into the views.
 * onNextStep reads values back from the views, except for gender, name length and wish, and stops
 * at the first failed check with a toast.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.StringUtils;

import app.binding.ConfirmBabyInfoBinding;

public class ConfirmBabyInfoActivity extends BaseActivity<ConfirmBabyInfoBinding> {

    TextView tvTitle;
    /**
     * 姓
     */
    TextView tvFirstName;
    /**
     * 性别
     */
    TextView tvGender;
    /**
     * 生日
     */
    TextView tvBirthday;
    /**
     * 指定取名
     */
    TextView tvAppointWord;
    /**
     * 禁取字
     */
    TextView tvForbiddenWord;
    /**
     * 父亲姓名
     */
    TextView tVFatherName;
    /**
     * 母亲姓名
     */
    TextView tvMatherName;
    Button btnNextStep;
    /**
     * Values come from the Intent; string extras that were not sent stay null, and setText shows
     * null as empty text.
     */
    private String lastName;
    private int gender;
    private String birthday;
    private String appointWord;
    private String excludeWord;
    private String fatherName;
    private String matherName;
    private String wish;
    TextView tvNameLength;
    /**
     * 1 or 2 selects a fixed name length; -1, which is also the value when the extra is missing,
     * and any other value mean either length.
     */
    private int nameLength = -1;

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        lastName = intent.getStringExtra("INTENT_KEY_MASTER_LASTNAME");
        // Defaults to 2, so a missing gender is displayed as both genders and forwarded as
        // "unknow".
        gender = intent.getIntExtra("INTENT_KEY_MASTER_GENDER", 2);
        birthday = intent.getStringExtra("INTENT_KEY_MASTER_BIRTHDAY");
        appointWord = intent.getStringExtra("INTENT_KEY_MASTER_APPOINT_WORD");
        excludeWord = intent.getStringExtra("INTENT_KEY_MASTER_EXCLUDE_WORD");
        fatherName = intent.getStringExtra("INTENT_KEY_MASTER_FATHER_NAME");
        matherName = intent.getStringExtra("INTENT_KEY_MASTER_MATHER_NAME");
        wish = intent.getStringExtra("INTENT_KEY_MASTER_WISH");
        nameLength = intent.getIntExtra("INTENT_KEY_MASTER_NAME_LENGTH", -1);
    }

    @Override
    ConfirmBabyInfoBinding inflateBinding(@NonNull LayoutInflater inflater) {
        ConfirmBabyInfoBinding binding = ConfirmBabyInfoBinding.inflate(inflater);
        // ButterKnife binds the TextView fields used by initViews and initData against this
        // binding's root view.
        ButterKnife.bind(this, binding.getRoot());
        return binding;
    }

    @Override
    protected void initViews() {
        tvTitle.setText(R.string.title_confirm_info);
    }

    @Override
    protected void initData() {
        tvFirstName.setText(lastName);
        showGender();
        tvBirthday.setText(birthday);
        tvAppointWord.setText(appointWord);
        tvForbiddenWord.setText(excludeWord);
        tVFatherName.setText(fatherName);
        tvMatherName.setText(matherName);
        showNameLength();
    }

    private void showNameLength() {
        // For example, nameLength 2 shows name_size_two, while nameLength -1 or 3 both fall to
        // name_size_both.
        if (nameLength == 1) {
            tvNameLength.setText(R.string.name_size_one);
        } else if (nameLength == 2) {
            tvNameLength.setText(R.string.name_size_two);
        } else {
            tvNameLength.setText(R.string.name_size_both);
        }
    }

    private void showGender() {
        // 0 is female and 1 is male; 2 and every other value share the both-genders text.
        switch (gender) {
            case 0:
                tvGender.setText(R.string.gender_female);
                break;
            case 1:
                tvGender.setText(R.string.gender_male);
                break;
            case 2:
                tvGender.setText(R.string.gender_both);
                break;
            default:
                tvGender.setText(R.string.gender_both);
                break;
        }
    }


    /**
     * Fires from the next-step button. Checks run in order: surname, birthday, father's name,
     * mother's name, then wish. Each failure shows one toast and returns without starting the next
     * screen.
     */
    public void onNextStep() {
        String firstName = tvFirstName.getText().toString().trim();
        if (TextUtils.isEmpty(firstName)) {
            ToastUtils.show(context, R.string.tip_input_last_name);
            return;
        }

        // Gender is sent as a string rather than the int: 1 becomes "boy", 0 becomes "girl", and 2
        // or anything else stays "unknow".
        String genderStr = "unknow";
        if (gender == 1) {
            genderStr = "boy";
        } else if (gender == 0) {
            genderStr = "girl";
        }
        String birthdayStr = tvBirthday.getText().toString().trim();
        if (TextUtils.isEmpty(birthdayStr)) {
            ToastUtils.show(context, R.string.tip_birthday_no_empty);
            return;
        }
        // Appointed and forbidden words are optional and are forwarded even when empty.
        String appointWordStr = tvAppointWord.getText().toString().trim();
        String excludeWordStr = tvForbiddenWord.getText().toString().trim();
        String fatherNameStr = tVFatherName.getText().toString().trim();
        if (TextUtils.isEmpty(fatherNameStr)) {
            ToastUtils.show(context, R.string.please_input_father_name);
            return;
        }
        // For example, a father's name typed in Latin letters passes the empty check but fails
        // here with the Chinese-name toast; StringUtils.isChinese decides what counts.
        if (!StringUtils.isChinese(fatherNameStr)) {
            ToastUtils.show(context, R.string.please_input_chinese_name);
            return;
        }
        String matherNameStr = tvMatherName.getText().toString().trim();
        if (TextUtils.isEmpty(matherNameStr)) {
            ToastUtils.show(context, R.string.please_input_mather_name);
            return;
        }
        if (!StringUtils.isChinese(matherNameStr)) {
            ToastUtils.show(context, R.string.please_input_chinese_name);
            return;
        }
        // wish has no view on this screen, so it is checked directly from the Intent value; a null
        // or empty wish blocks the next step.
        if (TextUtils.isEmpty(wish)) {
            ToastUtils.show(context, R.string.please_input_parent_wish);
            return;
        }
        // Forwards the trimmed text shown in the views under the same keys. Gender is the
        // exception: it goes under the _STR key as the string computed above.
        Intent intent = new Intent(context, MasterNamePayActivity.class);
        intent.putExtra("INTENT_KEY_MASTER_LASTNAME", firstName);
        intent.putExtra("INTENT_KEY_MASTER_NAME_LENGTH", nameLength);
        intent.putExtra("INTENT_KEY_MASTER_GENDER_STR", genderStr);
        intent.putExtra("INTENT_KEY_MASTER_BIRTHDAY", birthdayStr);
        intent.putExtra("INTENT_KEY_MASTER_APPOINT_WORD", appointWordStr);
        intent.putExtra("INTENT_KEY_MASTER_EXCLUDE_WORD", excludeWordStr);
        intent.putExtra("INTENT_KEY_MASTER_FATHER_NAME", fatherNameStr);
        intent.putExtra("INTENT_KEY_MASTER_MATHER_NAME", matherNameStr);
        intent.putExtra("INTENT_KEY_MASTER_WISH", wish);
        startActivityWithAnim(intent);
    }

    /**
     * Bound to the title bar's back icon; finishing the activity closes this screen.
     */
    public void onBack(){
        finish();
    }

}

/*
 * Shows and collects the baby details used for naming: it preloads the latest saved NameInfoModel
 * from NameInfoStore, lets the user change the core details through MasterEditBabyInfoActivity,
 * and gathers the parents' names and a wish before opening ConfirmBabyInfoActivity. The fields
 * gender, birthday and nameLength hold the current choices alongside the text views. Of these,
 * gender and nameLength are what the screen sends onward, while the other values are read back
 * from the views. The view fields are filled by ButterKnife through
 * MasterNameInfoActivity_ViewBinding during inflateBinding, so they are null before that call and
 * after unbinding.
 */
package com.pelrorio.namechild.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.rey.material.widget.ImageButton;

import app.db.NameInfoStore;

public class MasterNameInfoActivity extends BaseActivity {
    /**
     * Package-visible so MasterNameInfoActivity_ViewBinding, in the same package, can assign these
     * view fields directly by id.
     */
    ImageButton ivLeft;
    TextView tvLeftTitle;
    TextView tvTitle;
    ImageButton ivRight2;
    ImageButton ivRight;
    TextView tvFirstName;
    TextView tvGender;
    TextView tvBirthday;
    TextView tvAppointWord;
    TextView tvForbiddenWord;
    /**
     * Read in onNextStep, which requires non-empty text that passes StringUtils.isChinese.
     */
    TextView etFatherName;
    TextView etMatherName;
    LinearLayout llWordContainer;
    TextView tvNameLength;
    TextView tvCharLength;
    EditText etParentExpectation;
    private NameInfoModel nameInfo;
    /**
     * 0 means girl, 1 boy, and 2 either or not chosen; onNextStep refuses to continue while it is
     * 2.
     */
    private int gender = 2;
    /**
     * Overwritten from the model or from the edit screen's result, but onNextStep reads the
     * birthday from tvBirthday instead.
     */
    private String birthday = "";
    /**
     * Holds 1 or 2 characters, or -1 when unset; updateNameLengthViews shows any value other than
     * 1 or 2 as the both-lengths option.
     */
    private int nameLength = -1;
    /**
     * Preset wish texts that onNextWish cycles into etParentExpectation.
     */
    private String[] wishes = {"希望孩子将来做事稳重，睿智自信，有较强的学习能力，在技术方面有所成就。",
            "希望孩子将来魅力十足，有较强的创造与欣赏能力，在艺术与设计方面有所造诣。",
            "希望孩子将来博学多才，生活积极乐观，幽默高情商，在娱乐影视领域有自己的成就。",
            "希望孩子将来阳刚敏锐，自律谨慎，做事有毅力，在律师法务方面有所建树。",
            "希望孩子将来谦虚谨慎，做事诚实有毅力，在工程技术方面有自己的成就。",
            "希望孩子将来勇敢善良，独立思考强，有判断力，做事有激情，能成就自己的一番事业。"};
    /**
     * Advanced before use, so the first onNextWish shows wishes[1], not wishes[0].
     */
    private int wishIndex = 0;

    @Override
    ViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        // Inflated with no parent; ButterKnife then finds MasterNameInfoActivity_ViewBinding and
        // fills the view fields and click listeners from this root.
        View root = inflater.inflate(R.layout.activity_master_name_info, null);
        ButterKnife.bind(this, root);
        // ViewBinding has the single method getRoot, so a lambda returning the inflated root
        // satisfies it.
        return () -> root;
    }

    @Override
    protected void initData() {
        // onPostInit treats a null result as no saved record and then skips filling the views.
        nameInfo = NameInfoStore.findLast(context);
    }

    @Override
    protected void initViews() {
        tvTitle.setText(R.string.title_master_baby_info);
    }

    public void onBack() {
        finish();
    }

    @Override
    protected void onPostInit() {
        if (nameInfo != null) {
            fillViewsFromModel();
        }
        // Keeps the character counter in tvCharLength in step with the wish field; only
        // onTextChanged does any work.
        etParentExpectation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Builds the counter from the current length and the fixed limit 120; for example,
                // 35 typed characters pass 35, "/" and 120 to StringUtils.concat.
                tvCharLength.setText(StringUtils.concat(s.length(), "/", 120));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void fillViewsFromModel() {
        // Maps the stored sex string: "girl" gives 0, "boy" gives 1, and anything else, including
        // null, gives 2.
        gender = "girl".equals(nameInfo.getSex()) ? 0 : "boy".equals(nameInfo.getSex()) ? 1 : 2;
        updateGenderView();
        // The model's last name fills tvFirstName, which onEditNameInfo and onNextStep later send
        // as the last-name extra.
        tvFirstName.setText(nameInfo.getLastName());
        updateBirthdayView();
        nameLength = nameInfo.getFirstNameLength();
        updateNameLengthViews();
        tvForbiddenWord.setText(nameInfo.getForbiddenWord());
        tvAppointWord.setText(nameInfo.getAppointedWord());
    }

    /**
     * A length of 1 hides llWordContainer and 2 shows it. Every other value, such as the default
     * -1, selects the both-lengths label and also shows it.
     */
    private void updateNameLengthViews() {
        if (nameLength == 1) {
            tvNameLength.setText(R.string.name_size_one);
            llWordContainer.setVisibility(View.GONE);
        } else if (nameLength == 2) {
            tvNameLength.setText(R.string.name_size_two);
            llWordContainer.setVisibility(View.VISIBLE);
        } else {
            tvNameLength.setText(R.string.name_size_both);
            llWordContainer.setVisibility(View.VISIBLE);
        }
    }

    private void updateGenderView() {
        // Case 2 falls through to default, so any out-of-range value also displays the
        // both-genders text.
        switch (gender) {
            case 0:
                tvGender.setText(R.string.gender_female);
                break;
            case 1:
                tvGender.setText(R.string.gender_male);
                break;
            case 2:
            default:
                tvGender.setText(R.string.gender_both);
                break;
        }
    }

    /**
     * The model stores the birthday already formatted, e.g. 2020-03-05 14:30.
     */
    private void updateBirthdayView() {
        // Updates the birthday field as well as the view, so the field matches the model after
        // loading.
        birthday = nameInfo.getBirthday();
        tvBirthday.setText(birthday);
    }

    public void onEditNameInfo() {
        // Reads the current values back from the views rather than from the fields, so changes
        // applied in onActivityResult are included.
        String lastName = tvFirstName.getText().toString().trim();
        String genderText = tvGender.getText().toString().trim();
        // This local gender shadows the field and is recomputed from the displayed label; a label
        // that matches neither comparison gives 2.
        int gender = 2;
        if ("女".equals(genderText)) {
            gender = 0;
        } else if ("男".equals(genderText)) {
            gender = 1;
        }
        String birthday = tvBirthday.getText().toString().trim();
        String appointword = tvAppointWord.getText().toString().trim();
        String excludeword = tvForbiddenWord.getText().toString().trim();

        Intent intent = new Intent(context, MasterEditBabyInfoActivity.class);
        intent.putExtra("INTENT_KEY_MASTER_LASTNAME", lastName);
        intent.putExtra("INTENT_KEY_MASTER_BIRTHDAY", birthday);
        intent.putExtra("INTENT_KEY_MASTER_GENDER", gender);
        intent.putExtra("INTENT_KEY_MASTER_NAME_LENGTH", nameLength);
        intent.putExtra("INTENT_KEY_MASTER_APPOINT_WORD", appointword);
        intent.putExtra("INTENT_KEY_MASTER_EXCLUDE_WORD", excludeword);
        // Uses request code 0; the reply is handled in onActivityResult, which does not check the
        // code.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as backing out, leaves every view and field
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            String lastName = data.getStringExtra("INTENT_KEY_MASTER_LASTNAME");
            // Falls back to the current gender if the extra is absent.
            gender = data.getIntExtra("INTENT_KEY_MASTER_GENDER", gender);
            updateGenderView();
            tvFirstName.setText(lastName);
            birthday = data.getStringExtra("INTENT_KEY_MASTER_BIRTHDAY");
            String appointword = data.getStringExtra("INTENT_KEY_MASTER_APPOINT_WORD");
            // An empty or missing word keeps the text already shown, so clearing a word on the
            // edit screen does not clear it here.
            if (!TextUtils.isEmpty(appointword)) {
                tvAppointWord.setText(appointword);
            }
            String excludeword = data.getStringExtra("INTENT_KEY_MASTER_EXCLUDE_WORD");
            if (!TextUtils.isEmpty(excludeword)) {
                tvForbiddenWord.setText(excludeword);
            }
            tvBirthday.setText(birthday);
            // An absent length resets to -1, which updateNameLengthViews shows as both lengths.
            nameLength = data.getIntExtra("INTENT_KEY_MASTER_NAME_LENGTH", -1);
            updateNameLengthViews();
        }
    }

    /**
     * The checks run in order, and the first failure shows one toast and returns. For example, an
     * empty last name stops at the first check even if every other field is empty too.
     */
    public void onNextStep() {
        String lastName = tvFirstName.getText().toString().trim();
        if (TextUtils.isEmpty(lastName)) {
            ToastUtils.show(context, R.string.tip_input_last_name);
            return;
        }
        String genderText = tvGender.getText().toString().trim();
        if (TextUtils.isEmpty(genderText)) {
            ToastUtils.show(context, R.string.tip_gender_no_empty);
            return;
        }
        // Even when a gender label is shown, the value 2 is rejected, so a specific gender must be
        // chosen.
        if (gender == 2) {
            ToastUtils.show(context, R.string.tip_selecte_gender);
            return;
        }
        String birthday = tvBirthday.getText().toString().trim();
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.show(context, R.string.tip_birthday_no_empty);
            return;
        }
        String appointword = tvAppointWord.getText().toString().trim();
        String excludeword = tvForbiddenWord.getText().toString().trim();

        String fatherName = etFatherName.getText().toString().trim();
        if (TextUtils.isEmpty(fatherName)) {
            ToastUtils.show(context, R.string.please_input_father_name);
            return;
        }
        // Both parent names must be non-empty and pass StringUtils.isChinese; either failure shows
        // the same message.
        if (!StringUtils.isChinese(fatherName)) {
            ToastUtils.show(context, R.string.please_input_chinese_name);
            return;
        }
        String matherName = etMatherName.getText().toString().trim();
        if (TextUtils.isEmpty(matherName)) {
            ToastUtils.show(context, R.string.please_input_mather_name);
            return;
        }
        if (!StringUtils.isChinese(matherName)) {
            ToastUtils.show(context, R.string.please_input_chinese_name);
            return;
        }
        String wish = etParentExpectation.getText().toString().trim();
        if (TextUtils.isEmpty(wish)) {
            ToastUtils.show(context, R.string.please_input_parent_wish);
            return;
        }

        Intent intent = new Intent(context, ConfirmBabyInfoActivity.class);
        intent.putExtra("INTENT_KEY_MASTER_LASTNAME", lastName);
        // nameLength is not validated and may still be -1 here.
        intent.putExtra("INTENT_KEY_MASTER_NAME_LENGTH", nameLength);
        intent.putExtra("INTENT_KEY_MASTER_GENDER", gender);
        intent.putExtra("INTENT_KEY_MASTER_BIRTHDAY", birthday);
        intent.putExtra("INTENT_KEY_MASTER_APPOINT_WORD", appointword);
        intent.putExtra("INTENT_KEY_MASTER_EXCLUDE_WORD", excludeword);
        intent.putExtra("INTENT_KEY_MASTER_FATHER_NAME", fatherName);
        intent.putExtra("INTENT_KEY_MASTER_MATHER_NAME", matherName);
        intent.putExtra("INTENT_KEY_MASTER_WISH", wish);
        startActivityWithAnim(intent);
    }


    public void onNextWish() {
        // Advances before showing and wraps by the array length: from index 5 it goes to (5+1)%6 =
        // 0.
        wishIndex = (wishIndex + 1) % wishes.length;
        etParentExpectation.setText(wishes[wishIndex]);
    }
}

/*
 * Edits the baby details that drive naming: gender, surname, given-name length, birth time,
 * weight, parents' names, a required character and an excluded character. The form is first filled
 * from the last record in NameInfoStore, then overwritten on each resume by the server's copy,
 * which is also written to the store. Gender and name length are kept as view tags by the select
 * methods, and submitNameInfo reads them back together with the text fields. It validates the form
 * and sends it, and SaveCallback stores the returned record and moves to MainActivity. The
 * saveRequested flag decides whether a failed save also closes the screen. A separate request
 * lists characters that sound like the excluded character while the exclude box is checked.
 */
package com.pelrorio.namechild.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.model.NameInfoResponse;
import com.pelrorio.namechild.model.NameInfoResponse.BabyBean;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.model.SimilarCharactersResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.LogUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.pelrorio.namechild.utils.UserPrefs;

import app.binding.ConfigNameInfoBinding;
import app.db.NameInfoStore;

import listener.TextWatcherAdapter;

import api.BabyInfoApi;
import api.SimilarCharactersApi;

import weight.WeightPickerDialog;

import retrofit2.Call;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ConfigNameInfoActivity extends BaseActivity<ConfigNameInfoBinding>
        implements WeightPickerDialog.OnWeightChosenListener {
    private static final String LOG_TAG = "ConfigNameInfoActivity";
    private static final String DATETIME_FRAGMENT_TAG = "TAG_DATETIME_FRAGMENT";
    private static final String WEIGHT_FRAGMENT_TAG = "TAG_WEIGHT_FRAGMENT";

    /**
     * Last stored record, loaded in onStateReset and null when the store has none. It seeds the
     * form in onPostInit and sets the flag that saveToDatabase passes to NameInfoStore.save.
     */
    private NameInfoModel nameInfoModel;
    /**
     * Both dialogs are looked up by tag first, so after the activity is recreated the restored
     * fragment is reused and gets fresh listeners.
     */
    private SwitchDateTimeDialogFragment dateTimeDialog;
    private WeightPickerDialog weightDialog;
    /**
     * True once back or the head image has asked for a save. SaveCallback.onError then closes the
     * screen instead of leaving the user on the form.
     */
    private boolean saveRequested;

    @Override
    ConfigNameInfoBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ConfigNameInfoBinding.inflate(inflater);
    }

    @Override
    protected void onPostInit() {
        if (nameInfoModel != null) {
            fillFormFromModel(nameInfoModel);
        }
    }

    @Override
    protected void initData() {
        // Draws the similar-characters text struck through.
        binding.tvForbiddenCharactersShow.setPaintFlags(binding.tvForbiddenCharactersShow.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void onStateReset() {
        // The pickers are set up here, with the stored record, rather than at first creation. This
        // lets each reset rebind them to the current fragment manager.
        nameInfoModel = NameInfoStore.findLast(context);

        setupDateTimePicker();

        setupWeightPicker();

        saveRequested = false;
    }

    @Override
    protected void initViews() {
    }

    /**
     * Called by the weight dialog through the listener interface, and also by both fill methods.
     * For example, 3.0f is shown as "3.0 KG", which submitNameInfo later turns back into a float
     * with StringUtils.toFloat.
     */
    @Override
    public void onWeightChosen(float weight) {
        binding.tvWeight.setText(String.format(Locale.CHINA, "%.1f KG", weight));
    }

    @Override
    protected void onResumed() {
        // Runs on every resume, so returning from the login screen also refetches the server copy
        // and overwrites any unsaved edits in the form.
        requestNameInfo();
    }

    @Override
    public void onBackPressed() {
        // An incomplete form sends nothing, so back closes the screen after the form's toast.
        if (!checkLoginThenSave(null)) {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.bottom_out);
        }
        // Set after the request is only queued, not finished, so the callback reads true whenever
        // it runs. Back does not call super: a sent form closes the screen from SaveCallback.
        saveRequested = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.tvMale.setOnClickListener(v -> onMaleClick(v));
        binding.tvFemale.setOnClickListener(v -> onFemaleClick(v));
        binding.tvGenderBoth.setOnClickListener(v -> onUnknownGenderClick(v));

        binding.tvBirthday.setOnClickListener(v -> showBirthdayPicker(v));
        binding.tvWeight.setOnClickListener(v -> showWeightPicker(v));

        binding.tvNameLengthOne.setOnClickListener(v -> onOneCharClick(v));
        binding.tvNameLengthTwo.setOnClickListener(v -> onTwoCharClick(v));

        // Unlike the head image, this button leaves saveRequested alone, so a failed save keeps
        // the user on the form unless back or the head image was used earlier.
        binding.btnNextStep.setOnClickListener(v -> checkLoginThenSave(v));
        binding.ivHead.setOnClickListener(v -> onSaveClick(v));

        binding.cbExcludeSimilarCharacter.setOnCheckedChangeListener((buttonView, isChecked) -> onExcludePronunciationChanged(buttonView, isChecked));
        // While the exclude box is checked, each keystroke enqueues its own similar-characters
        // lookup with the trimmed text. Only afterTextChanged and beforeTextChanged are empty.
        binding.etForbiddenWord.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.cbExcludeSimilarCharacter.isChecked()) {
                    Map<String, Object> params = ApiRequest.buildSimilarCharactersRequest(context, s.toString().trim());
                    NetCallHelper.enqueueDefault(context, SimilarCharactersApi.class, params, new SimilarCharactersRequestBuilder(), new SimilarCharactersCallback());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    private void requestNameInfo() {
        Map<String, Object> params = ApiRequest.buildFreeNameRequest(context);
        NetCallHelper.enqueueDefault(context, BabyInfoApi.class, params, new NameInfoRequestBuilder(), new NameInfoCallback());
    }

    private void setupDateTimePicker() {
        // On the first setup the tag lookup finds nothing and a new dialog is built. Later setups
        // reuse the fragment the manager already holds.
        dateTimeDialog = (SwitchDateTimeDialogFragment) getSupportFragmentManager()
                .findFragmentByTag(DATETIME_FRAGMENT_TAG);
        if (dateTimeDialog == null) {
            final String positiveButton = getString(android.R.string.ok);
            final String negativeButton = getString(android.R.string.cancel);
            dateTimeDialog = SwitchDateTimeDialogFragment.newInstance(getString(R.string.birthday_head), positiveButton, negativeButton, null);
        }

        dateTimeDialog.setTimeZone(TimeZone.getDefault());
        // Shares its pattern with the default birthday in the fill methods, so picked and
        // defaulted birthdays look the same in tvBirthday.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            dateTimeDialog.setSimpleDateMonthAndDayFormat(dateFormat);
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            e.printStackTrace();
        }

        dateTimeDialog.set24HoursMode(true);
        dateTimeDialog.setHighlightAMPMSelection(false);
        // Calendar month constants are zero-based in GregorianCalendar. The upper bound follows
        // the clock: if the current year is Y, the latest selectable time is December 31 of Y+1.
        dateTimeDialog.setMinimumDateTime(new GregorianCalendar(2015, Calendar.JANUARY, 1).getTime());
        dateTimeDialog.setMaximumDateTime(new GregorianCalendar(Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31).getTime());
        dateTimeDialog.startAtCalendarView();

        dateTimeDialog.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonClickListener() {
            @Override
            public void onNegativeButtonClick(Date date) {
            }

            @Override
            public void onPositiveButtonClick(Date date) {
                // Only the positive button writes back, so cancelling keeps whatever birthday was
                // already shown.
                binding.tvBirthday.setText(dateFormat.format(date));
            }
        });
    }

    private void setupWeightPicker() {
        weightDialog = (WeightPickerDialog) getSupportFragmentManager()
                .findFragmentByTag(WEIGHT_FRAGMENT_TAG);
        if (weightDialog == null) {
            weightDialog = WeightPickerDialog.newInstance(this, 2, 6, 3.0f);
        }
    }

    /**
     * The chosen value is stored as llSex's tag, and exactly one of the three views is highlighted
     * for "girl", "boy" or "unknow". Any other value clears all three highlights but is still
     * stored in the tag.
     */
    private void selectGender(String gender) {
        binding.llSex.setTag(gender);
        binding.tvFemale.setSelected("girl".equals(gender));
        binding.tvMale.setSelected("boy".equals(gender));
        binding.tvGenderBoth.setSelected("unknow".equals(gender));
    }

    private void selectNameLength(int nameLength) {
        // Stored as an Integer tag that submitNameInfo casts back. With 2, the second option is
        // highlighted and llWordContainer is shown. With 1, the container is hidden.
        binding.rlNameCount.setTag(nameLength);
        binding.tvNameLengthOne.setSelected(nameLength == 1);
        binding.tvNameLengthTwo.setSelected(nameLength == 2);
        binding.llWordContainer.setVisibility(nameLength == 2 ? View.VISIBLE : View.GONE);
    }

    private void fillFormFromModel(@NonNull NameInfoModel nameInfoModel) {
        // Defaults are written into the field rather than the parameter. The only caller passes
        // that same field, so they reach the form and stay in the held record. For example, a
        // stored length of 0 or 3 becomes 1, and an empty birthday becomes the current time.
        if (StringUtils.isEmpty(this.nameInfoModel.getSex())) {
            this.nameInfoModel.setSex("unknow");
        }
        if (this.nameInfoModel.getFirstNameLength() < 1 | this.nameInfoModel.getFirstNameLength() > 2) {
            this.nameInfoModel.setFirstNameLength(1);
        }
        if (StringUtils.isEmpty(this.nameInfoModel.getBirthday())) {
            this.nameInfoModel.setBirthday(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        }

        selectGender(nameInfoModel.getSex());
        binding.etLastName.setText(nameInfoModel.getLastName());
        selectNameLength(nameInfoModel.getFirstNameLength());
        binding.tvBirthday.setText(nameInfoModel.getBirthday());
        binding.etFatherName.setText(nameInfoModel.getFatherName());
        binding.etMotherName.setText(nameInfoModel.getMotherName());
        binding.etAppointWord.setText(nameInfoModel.getAppointedWord());
        // Setting this text fires the text watcher. When the box is already checked, that sends a
        // similar-characters lookup before the checkbox line below runs.
        binding.etForbiddenWord.setText(nameInfoModel.getForbiddenWord());
        // Changing the checked state through setChecked also runs onExcludePronunciationChanged,
        // so restoring a checked box shows the row and fetches similar characters for the restored
        // text.
        binding.cbExcludeSimilarCharacter.setChecked(nameInfoModel.isExcludePronunciation());
        onWeightChosen(nameInfoModel.getWeight());
    }

    private void fillFormFromBean(@NonNull BabyBean babyBean) {
        // Applies the same defaults as fillFormFromModel, but to the server bean, which
        // saveToDatabase has already stored without them.
        if (StringUtils.isEmpty(babyBean.getSex())) {
            babyBean.setSex("unknow");
        }
        if (babyBean.getFirst_name_count() < 1 | babyBean.getFirst_name_count() > 2) {
            babyBean.setFirst_name_count(1);
        }
        if (StringUtils.isEmpty(babyBean.getBirthday())) {
            babyBean.setBirthday(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        }

        selectGender(babyBean.getSex());
        binding.etLastName.setText(babyBean.getLast_name());
        selectNameLength(babyBean.getFirst_name_count());
        binding.tvBirthday.setText(babyBean.getBirthday());
        binding.etFatherName.setText(babyBean.getFather_name());
        binding.etMotherName.setText(babyBean.getMother_name());
        binding.etAppointWord.setText(babyBean.getAppoint_character());
        binding.etForbiddenWord.setText(babyBean.getExclude_character());
        binding.cbExcludeSimilarCharacter.setChecked(babyBean.isExcludePronunciation());

        onWeightChosen(babyBean.getWeight());
    }

    private void showWeightPicker(View view) {
        // The tag check keeps a second tap from adding the same dialog fragment twice while the
        // first is still showing.
        if (getSupportFragmentManager().findFragmentByTag(WEIGHT_FRAGMENT_TAG) == null) {
            weightDialog.show(getSupportFragmentManager(), WEIGHT_FRAGMENT_TAG);
        }
    }

    private void showBirthdayPicker(View view) {
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_BirthDay);

        // Reset to now on every open, so the picker does not start at the birthday already in the
        // form.
        dateTimeDialog.setDefaultDateTime(Calendar.getInstance().getTime());

        // Show
        if (getSupportFragmentManager().findFragmentByTag(DATETIME_FRAGMENT_TAG) == null) {
            dateTimeDialog.show(getSupportFragmentManager(), DATETIME_FRAGMENT_TAG);
        }
    }

    private void onFemaleClick(View view) {
        selectGender("girl");

        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_FeMale_Container);
    }

    private void onMaleClick(View view) {
        selectGender("boy");

        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_Male_Container);
    }

    private void onUnknownGenderClick(View view) {
        selectGender("unknow");

        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_Both_Gender_Container);
    }

    private void onOneCharClick(View view) {
        selectNameLength(1);

        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_NameLen_One);
    }

    private void onTwoCharClick(View view) {
        selectNameLength(2);

        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_NameLen_Two);
    }

    private void onSaveClick(View view) {
        // Sets the flag even when the form was incomplete or the user is not logged in. Any later
        // save failure will then close the screen.
        checkLoginThenSave(view);
        saveRequested = true;
    }

    private void onExcludePronunciationChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking shows the row at once and asks for the current text's similar characters. The
        // callback may hide the row again if nothing comes back.
        if (isChecked) {
            showViews(binding.llForbiddenShowContainer);

            Map<String, Object> params = ApiRequest.buildSimilarCharactersRequest(context, binding.etForbiddenWord.getText().toString().trim());
            NetCallHelper.enqueueDefault(context, SimilarCharactersApi.class, params, new SimilarCharactersRequestBuilder(), new SimilarCharactersCallback());
        } else {
            hideViews(binding.llForbiddenShowContainer);
        }
    }

    // 检查登录
    private boolean checkLoginThenSave(@Nullable View view) {
        // Not logged in means nothing is saved and the login screen opens. saveRequested is still
        // set by the caller. False when the form was incomplete.
        if (!UserPrefs.isLoggedIn(context)) {
            // In this branch the method returns true, so onBackPressed does not finish and the
            // login screen opens on top of the form.
            openActivity(context, UserLogInActivity.class);
            ToastUtils.showToast(context, R.string.tip_no_login);
        } else {
            return submitNameInfo();
        }
        return true;
    }

    /**
     * 存储起名表单信息至数据库
     *
     * @param nameInfo 宝宝信息
     * @return 是否存储成功
     */
    private boolean saveToDatabase(BabyBean nameInfo) {
        // Copies the bean field by field into a new model. The sign and the year, month, day and
        // hour titles come only from the server bean, because the form does not collect them.
        NameInfoModel nim = new NameInfoModel();
        nim.setSex(nameInfo.getSex());
        nim.setLastName(nameInfo.getLast_name());
        nim.setFirstNameLength(nameInfo.getFirst_name_count());
        nim.setBirthday(nameInfo.getBirthday());
        nim.setSign(nameInfo.getSign());
        nim.setYear_title(nameInfo.getYear_title());
        nim.setMonth_title(nameInfo.getMonth_title());
        nim.setDay_title(nameInfo.getDay_title());
        nim.setHour_title(nameInfo.getHour_title());
        nim.setWeight(nameInfo.getWeight());
        nim.setFatherName(nameInfo.getFather_name());
        nim.setMotherName(nameInfo.getMother_name());
        nim.setAppointedWord(nameInfo.getAppoint_character());
        nim.setForbiddenWord(nameInfo.getExclude_character());
        nim.setExcludePronunciation(nameInfo.isExcludePronunciation());
        LogUtils.debug(LOG_TAG, nim::toString);

        // The second argument is true when the last onStateReset found no stored record. Nothing
        // else here reassigns nameInfoModel, so every save in that span passes the same value.
        return NameInfoStore.save(context, nameInfoModel == null, nim);
    }

    // 表单汇总并提交，表单不完整时返回 false
    private boolean submitNameInfo() {
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_Save_Info);

        // Null until a gender is chosen, or unless the fill methods have set one. The first
        // failing check shows its toast and the rest are skipped.
        String sex = (String) binding.llSex.getTag();
        String lastName = binding.etLastName.getText().toString().trim();
        // A null tag means no length was ever selected, and it counts as 1.
        int numberOfFirstName = binding.rlNameCount.getTag() == null ? 1 : (int) binding.rlNameCount.getTag();
        String birthday = binding.tvBirthday.getText().toString().trim();
        float weight = StringUtils.toFloat(binding.tvWeight.getText().toString());
        String fatherName = binding.etFatherName.getText().toString().trim();
        String motherName = binding.etMotherName.getText().toString().trim();
        String appointedWord = binding.etAppointWord.getText().toString().trim();
        String forbiddenWord = binding.etForbiddenWord.getText().toString().trim();
        boolean excludePronunciation = binding.cbExcludeSimilarCharacter.isChecked();

        // 表单校验
        if ("unselected".equals(sex) || sex == null) {
            ToastUtils.showToast(context, R.string.tip_select_gender);
        } else if (TextUtils.isEmpty(lastName)) {
            ToastUtils.showToast(context, R.string.tip_first_name_is_not_empty);
        } else if (numberOfFirstName < 1 | numberOfFirstName > 2) {
            ToastUtils.showToast(context, R.string.tip_first_name_length);
        } else if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showToast(context, "生日不能为空");
        } else if (TextUtils.isEmpty(fatherName)) {
            ToastUtils.showToast(context, "父亲姓名不能为空");
        } else if (TextUtils.isEmpty(motherName)) {
            ToastUtils.showToast(context, "母亲姓名不能为空");
        } else {
            Map<String, Object> params = ApiRequest.buildNameRequest(context, sex, lastName, birthday,
                    weight, numberOfFirstName, appointedWord, forbiddenWord, excludePronunciation,
                    fatherName, motherName);
            // Returning true here only means the request was queued. Storing the record and
            // leaving the screen happen later in SaveCallback.
            NetCallHelper.enqueueDefault(context, BabyInfoApi.class, params, new SaveRequestBuilder(), new SaveCallback());
            return true;
        }
        return false;
    }

    private class NameInfoRequestBuilder implements NetCallHelper.ServiceCall<BabyInfoApi> {
        @Override
        public Call<NetResponse> createCall(BabyInfoApi service, Map<String, Object> params) {
            return service.getBabyInfo(params);
        }
    }

    /**
     * Handles the fetch that runs on every resume. Failures are only logged, so the form keeps
     * whatever the store supplied.
     */
    private class NameInfoCallback implements NetCallHelper.DecryptCallback<NameInfoResponse> {
        @Override
        public void onSuccess(NameInfoResponse nameInfoResponse) {
            if (nameInfoResponse == null) {
                onError("get empty NameInfoResponse");
                return;
            }

            BabyBean babyBean = nameInfoResponse.getBaby();
            if (babyBean != null) {
                // The server copy is stored before it is shown, so the next onStateReset loads it
                // even if the user never saves.
                saveToDatabase(babyBean);

                fillFormFromBean(babyBean);
            }
        }

        @Override
        public void onError(String errorMsg) {
            LogUtils.error(context.getClass().getSimpleName(), () -> errorMsg);
        }
    }

    private class SaveRequestBuilder implements NetCallHelper.ServiceCall<BabyInfoApi> {
        @Override
        public Call<NetResponse> createCall(BabyInfoApi service, Map<String, Object> params) {
            return service.setBabyInfo(params);
        }
    }

    private class SaveCallback implements NetCallHelper.DecryptCallback<NameInfoResponse> {
        @Override
        public void onSuccess(NameInfoResponse nameInfoResponse) {
            if (nameInfoResponse == null) {
                onError("get empty NameInfoResponse");
                return;
            }

            // Stores the record the server returns, not the form's values. Success closes this
            // screen and opens MainActivity, and failure goes to onError.
            if (saveToDatabase(nameInfoResponse.getBaby())) {
                ToastUtils.showToast(context, R.string.save_name_info_success);

                finish();
                openActivity(context, MainActivity.class);
                overridePendingTransition(R.anim.stay, R.anim.bottom_out);
            } else {
                onError("save name info to database fail");
            }
        }

        @Override
        public void onError(String errorMsg) {
            LogUtils.error(context.getClass().getSimpleName(), () -> errorMsg);

            // The server's or the local error message is shown as-is, whatever the value of
            // saveRequested.
            ToastUtils.showToast(context, errorMsg);

            // 若点击保存按钮或返回键则退出该Activity
            if (saveRequested) {
                finish();
                overridePendingTransition(R.anim.stay, R.anim.bottom_out);
            }
        }
    }

    private class SimilarCharactersRequestBuilder implements NetCallHelper.ServiceCall<SimilarCharactersApi> {
        @Override
        public Call<NetResponse> createCall(SimilarCharactersApi service, Map<String, Object> params) {
            return service.fetchSimilarCharacters(params);
        }
    }

    /**
     * Requests are queued per keystroke and per check of the box. The row ends up reflecting
     * whichever response this handler processes last.
     */
    private class SimilarCharactersCallback implements NetCallHelper.DecryptCallback<SimilarCharactersResponse> {
        @Override
        public void onSuccess(SimilarCharactersResponse response) {
            if (response == null) {
                onError("get empty SimilarCharactersResponse");
                return;
            }

            String similarChars = response.getCharacters();
            // An empty result, or a box unchecked meanwhile, hides the whole similar-characters row.
            binding.llForbiddenShowContainer.setVisibility(!TextUtils.isEmpty(similarChars)
                    && binding.cbExcludeSimilarCharacter.isChecked() ? View.VISIBLE : View.GONE);
            // Text is set even when the row stays hidden, so checking the box again can show stale
            // characters until the new response arrives.
            binding.tvForbiddenCharactersShow.setText(similarChars);
        }

        @Override
        public void onError(String errorMsg) {
            // Errors only reach the log, and the similar-characters row keeps its previous
            // visibility and text.
            LogUtils.error(context.getClass().getSimpleName(), () -> errorMsg);
        }
    }
}

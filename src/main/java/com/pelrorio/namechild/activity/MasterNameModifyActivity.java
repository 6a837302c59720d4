/*
 * Lets the user send a text requirement and two optional custom names for a charge order. The
 * charge id comes from the intent, and a counter under the edit box shows its length against 120.
 * Submit builds the request through ApiRequest and enqueues it with NetCallHelper, and
 * ModifyCallFactory picks the createChargeProcess endpoint. ModifyResultCallback hides the spinner
 * and shows a dialog, and on success a dialog click opens MainActivity and finishes this screen.
 */
package com.pelrorio.namechild.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.ModifyRequirementResponse;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;

import java.util.Map;

import api.ChargeApi;
import app.binding.MasterNameModifyBinding;
import listener.TextWatcherAdapter;

import retrofit2.Call;

public class MasterNameModifyActivity extends BaseActivity<MasterNameModifyBinding> {

    /**
     * -1 when the intent lacks the extra; it is sent to the server unchanged.
     */
    private int chargeId;

    @Override
    protected void readIntentExtras() {
        // Does not call super, so only this extra is read.
        chargeId = getIntent().getIntExtra("INTENT_KEY_CHARGE_ID", -1);
    }

    @Override
    protected void initViews() {
        binding.header.tvTitle.setText(R.string.title_modify_requirement);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.modifyRequirementEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 120, e.g. 35 characters gives 35/120; the number
                // is only displayed, and no limit is enforced here.
                binding.charLengthText.setText(StringUtils.join(s.length(), "/", 120));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        binding.nextStepButton.setOnClickListener(this::onSubmitClick);
        binding.header.ivLeft.setOnClickListener(this::onBackClick);
    }

    @Override
    MasterNameModifyBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return MasterNameModifyBinding.inflate(layoutInflater);
    }

    @Override
    protected void initData() {

    }

    private void onBackClick(View view) {
        super.closeOnClick(view);
    }

    private void onSubmitClick(View view) {
        // Trimmed, so whitespace-only input counts as empty and is rejected with a toast.
        String request = binding.modifyRequirementEdit.getText().toString().trim();
        if (TextUtils.isEmpty(request)) {
            ToastUtils.showToast(context, R.string.please_input_requirement);
        } else {
            String customName0 = binding.customName0Edit.getText().toString().trim();
            String customName1 = binding.customName1Edit.getText().toString().trim();
            // Both names are always sent, including empty strings when the fields are left blank.
            String[] customNames = new String[]{customName0, customName1};
            Map<String, Object> paramMap = ApiRequest.buildChargeRequest(context, chargeId, request, customNames);
            NetCallHelper.enqueueDefault(context, ChargeApi.class, paramMap, new ModifyCallFactory(), new ModifyResultCallback());
            // The spinner is hidden again in both onSuccess and onError.
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private class ModifyCallFactory implements NetCallHelper.ServiceCall<ChargeApi> {

        @Override
        public Call<NetResponse> createCall(ChargeApi apiInterface, Map<String, Object> paramMap) {
            return apiInterface.createChargeProcess(paramMap);
        }
    }

    /**
     * One object serves as both the network callback and the listener for the success dialog's
     * button.
     */
    private class ModifyResultCallback implements NetCallHelper.DecryptCallback<ModifyRequirementResponse>, DialogInterface.OnClickListener {

        @Override
        public void onSuccess(ModifyRequirementResponse response) {
            // The expected time from the response is appended after the heading text.
            String content = StringUtils.join(getString(R.string.commit_expect_time_head), response.getExpect_time());
            ToastUtils.showDialog(context, getString(R.string.commit_success), content, this);
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onError(String errorMsg) {
            // The error dialog has no listener, so closing it leaves the user on this screen to
            // retry.
            ToastUtils.showDialog(context, getString(R.string.commit_fail), errorMsg, null);
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Any button (which is ignored) opens the main screen and closes this one.
            openActivity(context, MainActivity.class);
            finish();
        }
    }
}

package com.pelrorio.namechild.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.utils.SpUtils;

import app.binding.DialogNormalBinding;

/**
 * Asks for consent to the privacy policy. Agreeing stores AGREE_PRIVACY_6.8.11; refusing leaves it
 * unset. Either way the screen closes and the splash reads the flag.
 */
public class PolicyDialogActivity extends BaseActivity<DialogNormalBinding> {

    @Override
    protected void initViews() {
        binding.contentText.setText(R.string.must_agree);
        binding.cancelButton.setText(R.string.not_agree);
        // Refusing stores nothing, so the flag stays unset.
        binding.cancelButton.setOnClickListener(this::closeOnClick);
        binding.confirmButton.setText(R.string.agree);
        binding.confirmButton.setOnClickListener(this::onAgreeClick);
    }

    private void onAgreeClick(View v) {
        // This key must match the one the splash reads.
        SpUtils.putDefaultBoolean(context, "AGREE_PRIVACY_6.8.11", true);
        finish();
    }

    @Override
    DialogNormalBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return DialogNormalBinding.inflate(inflater);
    }
}

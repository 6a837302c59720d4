package com.pelrorio.namechild.activity;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.fragment.CollectionFragment;

import app.binding.UserCollectionBinding;

/**
 * My collection: hosts CollectionFragment, the server's list of collected names.
 */
public class UserCollectionActivity extends BaseActivity<UserCollectionBinding> {

	@Override
	protected void initViews() {
		((TextView) findViewById(R.id.tv_title)).setText(R.string.my_collection);
		setClickListeners(findViewById(R.id.iv_left));
		getSupportFragmentManager().beginTransaction().replace(R.id.content, new CollectionFragment()).commit();
	}

	@Override
	UserCollectionBinding inflateBinding(@NonNull LayoutInflater inflater) {
		return UserCollectionBinding.inflate(inflater);
	}
}

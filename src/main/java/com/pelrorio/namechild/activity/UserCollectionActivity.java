/*
 * Shows the user's collection in a CollectionFragment placed in R.id.content. It can switch to an
 * empty-state layout whose button leads back to the main screen's Online page.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.fragment.CollectionFragment;

import app.binding.UserCollectionBinding;

/**
 * My collection: hosts CollectionFragment, the server's list of collected names. An empty
 * collection shows 去收藏, which leads to Main's Home tab.
 */
public class UserCollectionActivity extends BaseActivity<UserCollectionBinding> {

	@Override
	protected void initViews() {
		((TextView) findViewById(R.id.tv_title)).setText(R.string.my_collection);
		setClickListeners(findViewById(R.id.iv_left));
		getSupportFragmentManager().beginTransaction().replace(R.id.content, new CollectionFragment()).commit();
		binding.goToCollectButton.setOnClickListener(this::onGoToCollect);
	}

	/**
	 * Public, so code outside the activity can switch to the empty state; it hides the fragment
	 * container and shows the empty layout.
	 */
	public void showNoCollection() {
		findViewById(R.id.content).setVisibility(View.GONE);
		binding.noCollectionLayout.setVisibility(View.VISIBLE);
	}

	private void onGoToCollect(View v) {
		Intent intent = new Intent(context, MainActivity.class);
		// CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and closes what is above it
		// instead of stacking a second one. The page extra then reaches it as a new intent.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra(MainActivity.PAGE_KEY, MainActivity.Page.Online);
		startActivity(intent);
		finish();
	}

	@Override
	UserCollectionBinding inflateBinding(@NonNull LayoutInflater inflater) {
		return UserCollectionBinding.inflate(inflater);
	}
}

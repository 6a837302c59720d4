/*
 * Binds the item_master_home_privacy layout, whose root is itself the single TextView, so there
 * are no child lookups. inflate creates that view and bind wraps it, with getRoot and privacyText
 * returning the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrorio.namechild.R;

public final class ItemMasterHomePrivacyBinding implements ViewBinding {
	@NonNull
	private final TextView rootView;

	@NonNull
	public final TextView privacyText;

	private ItemMasterHomePrivacyBinding(@NonNull TextView rootView,
			@NonNull TextView privacyText) {
		this.rootView = rootView;
		this.privacyText = privacyText;
	}

	@Override
	@NonNull
	public TextView getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemMasterHomePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemMasterHomePrivacyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_master_home_privacy, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemMasterHomePrivacyBinding bind(@NonNull View rootView) {
		// The only explicit check: a null root throws with the message rootView, and a root that
		// is not a TextView fails at the cast below with ClassCastException.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		TextView privacyText = (TextView) rootView;

		return new ItemMasterHomePrivacyBinding((TextView) rootView, privacyText);
	}
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

/**
 * Binds R.layout.layout_name_base_info with three required text views under a LinearLayout root.
 */
public final class LayoutNameBaseInfoBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView complexNameText;

	@NonNull
	public final TextView simpleNameText;

	@NonNull
	public final TextView strokesText;

	private LayoutNameBaseInfoBinding(@NonNull LinearLayout rootView,
			@NonNull TextView complexNameText, @NonNull TextView simpleNameText,
			@NonNull TextView strokesText) {
		this.rootView = rootView;
		this.complexNameText = complexNameText;
		this.simpleNameText = simpleNameText;
		this.strokesText = strokesText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutNameBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutNameBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated detached so the method returns this layout's root. attachToParent true requires
		// a non-null parent.
		View root = inflater.inflate(R.layout.layout_name_base_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutNameBaseInfoBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to the exception below, naming its id.
		int id;
		// The lookups run in the order complex name, simple name, strokes. The first one that is
		// missing stops the search and is the one reported.
		missingId: {
			id = R.id.tv_complex_name;
			TextView complexNameText = ViewBindings.findChildViewById(rootView, id);
			if (complexNameText == null) {
				break missingId;
			}

			id = R.id.tv_simple_name;
			TextView simpleNameText = ViewBindings.findChildViewById(rootView, id);
			if (simpleNameText == null) {
				break missingId;
			}

			id = R.id.tv_strokes;
			TextView strokesText = ViewBindings.findChildViewById(rootView, id);
			if (strokesText == null) {
				break missingId;
			}

			// The cast happens only after all three children are found. A root that is not a
			// LinearLayout throws ClassCastException here.
			return new LayoutNameBaseInfoBinding((LinearLayout) rootView, complexNameText,
					simpleNameText, strokesText);
		}
		// id still holds the id of the lookup that failed, so the message names that missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

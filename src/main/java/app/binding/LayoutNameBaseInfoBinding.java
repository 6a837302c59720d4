/*
 * Binds layout_name_base_info: a LinearLayout root with three TextViews found under
 * tv_complex_name, tv_simple_name and tv_strokes. Either inflate overload creates the tree and
 * hands it to bind, which resolves those ids in that order and builds the instance only when all
 * three exist; otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
 */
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
		// Inflating without attaching means parent only provides layout params; when
		// attachToParent is true the root is added with addView, which needs a non-null parent.
		View root = inflater.inflate(R.layout.layout_name_base_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutNameBaseInfoBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// id is reassigned before each lookup so that, after a break, it identifies the missing
		// view for the message built below the block.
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

			// The LinearLayout cast runs only after all three children were found, so a wrong root
			// type surfaces as ClassCastException here rather than as a missing-id error.
			return new LayoutNameBaseInfoBinding((LinearLayout) rootView, complexNameText,
					simpleNameText, strokesText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Binds layout_master_result_name: a LinearLayout root whose three MasterNameCharUnitLayout
 * children, under mcl0, mcl1 and mcl2, are exposed as nameCharUnit0 to nameCharUnit2. The inflate
 * overloads build the tree and pass it to bind, which checks the three ids in that order and
 * throws a NullPointerException naming the first one missing. The container field is the root
 * itself, so getRoot and container return the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.widget.MasterNameCharUnitLayout;

public final class LayoutMasterResultNameBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Same object as rootView, taken by casting the root in bind rather than by an id lookup.
	 */
	@NonNull
	public final LinearLayout container;

	@NonNull
	public final MasterNameCharUnitLayout nameCharUnit0;

	@NonNull
	public final MasterNameCharUnitLayout nameCharUnit1;

	@NonNull
	public final MasterNameCharUnitLayout nameCharUnit2;

	private LayoutMasterResultNameBinding(@NonNull LinearLayout rootView,
			@NonNull LinearLayout container, @NonNull MasterNameCharUnitLayout nameCharUnit0,
			@NonNull MasterNameCharUnitLayout nameCharUnit1,
			@NonNull MasterNameCharUnitLayout nameCharUnit2) {
		this.rootView = rootView;
		this.container = container;
		this.nameCharUnit0 = nameCharUnit0;
		this.nameCharUnit1 = nameCharUnit1;
		this.nameCharUnit2 = nameCharUnit2;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutMasterResultNameBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutMasterResultNameBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.layout_master_result_name, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutMasterResultNameBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		missingId: {
			// This cast runs before any lookup, so a root that is not a LinearLayout throws
			// ClassCastException before a missing child could be reported.
			LinearLayout container = (LinearLayout) rootView;

			// Unit lookups run 0, 1, 2; if mcl1 and mcl2 are both absent, the message names mcl1.
			id = R.id.mcl0;
			MasterNameCharUnitLayout nameCharUnit0 = ViewBindings.findChildViewById(rootView, id);
			if (nameCharUnit0 == null) {
				break missingId;
			}

			id = R.id.mcl1;
			MasterNameCharUnitLayout nameCharUnit1 = ViewBindings.findChildViewById(rootView, id);
			if (nameCharUnit1 == null) {
				break missingId;
			}

			id = R.id.mcl2;
			MasterNameCharUnitLayout nameCharUnit2 = ViewBindings.findChildViewById(rootView, id);
			if (nameCharUnit2 == null) {
				break missingId;
			}

			return new LayoutMasterResultNameBinding((LinearLayout) rootView, container,
					nameCharUnit0, nameCharUnit1, nameCharUnit2);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

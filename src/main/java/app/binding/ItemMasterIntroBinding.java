/*
 * Binds the item_master_intro layout: a RelativeLayout root holding one SimpleDraweeView from the
 * Fresco library, exposed as introImage. The inflate overloads create the tree and defer to bind,
 * which searches the root's descendants for sdv_introduce and throws a NullPointerException naming
 * that id if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.namechild.R;

public final class ItemMasterIntroBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final SimpleDraweeView introImage;

	private ItemMasterIntroBinding(@NonNull RelativeLayout rootView,
			@NonNull SimpleDraweeView introImage) {
		this.rootView = rootView;
		this.introImage = introImage;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemMasterIntroBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemMasterIntroBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The tree is inflated detached and attachToParent is applied by hand afterwards; a true
		// flag with a null parent fails at addView.
		View root = inflater.inflate(R.layout.item_master_intro, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemMasterIntroBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		missingId: {
			id = R.id.sdv_introduce;
			SimpleDraweeView introImage = ViewBindings.findChildViewById(rootView, id);
			if (introImage == null) {
				break missingId;
			}

			// The RelativeLayout cast is the only check on the root's type; any other root class
			// throws ClassCastException here, after the child was already found.
			return new ItemMasterIntroBinding((RelativeLayout) rootView, introImage);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Wraps the views of the activity_webview layout so callers reach them as typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind, which
 * can also be called directly on a tree that is already inflated. bind resolves every required
 * child in a fixed order and calls the private constructor only when all were found. A lookup
 * failure raises a NullPointerException naming the first missing id, so every field of a returned
 * binding is set. The root must be a ConstraintLayout, and the three included layouts are wrapped
 * by their own binding classes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.widget.EmptyWebView;
import com.rey.material.widget.Button;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWebviewBinding implements ViewBinding {
	/**
	 * Returned by getRoot; it is the same object as container, because bind casts the root for
	 * both rather than looking either up by id.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final Button backButton;

	@NonNull
	public final CheckBox checkBox;

	@NonNull
	public final TextView checkBoxText;

	@NonNull
	public final ConstraintLayout functionContainer;

	@NonNull
	public final Button functionButton;

	/**
	 * Wrapper for the included layout_head view, built by HeaderBinding.bind from the child found
	 * under that id.
	 */
	@NonNull
	public final HeaderBinding headLayout;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final LayoutEmptyV2Binding emptyView;

	/**
	 * Same object as the root view, not a separate child, so layout changes made through it apply
	 * to the whole screen.
	 */
	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final LoadingV2Binding loadingView;

	@NonNull
	public final EmptyWebView webView;

	private ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
			@NonNull CheckBox checkBox, @NonNull TextView checkBoxText,
			@NonNull ConstraintLayout functionContainer, @NonNull Button functionButton,
			@NonNull HeaderBinding headLayout, @NonNull SmartRefreshLayout refreshLayout,
			@NonNull LayoutEmptyV2Binding emptyView, @NonNull ConstraintLayout container,
			@NonNull LoadingV2Binding loadingView, @NonNull EmptyWebView webView) {
		this.rootView = rootView;
		this.backButton = backButton;
		this.checkBox = checkBox;
		this.checkBoxText = checkBoxText;
		this.functionContainer = functionContainer;
		this.functionButton = functionButton;
		this.headLayout = headLayout;
		this.refreshLayout = refreshLayout;
		this.emptyView = emptyView;
		this.container = container;
		this.loadingView = loadingView;
		this.webView = webView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false keeps the inflater from attaching, so parent only supplies layout params;
		// attaching, when asked for, is done by the addView below, and parent must then be
		// non-null.
		View root = inflater.inflate(R.layout.activity_webview, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityWebviewBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// Each failed lookup breaks out of the labeled block while id still holds the id just
		// tried, so the code after the block can report exactly which view was absent; because
		// lookups run in this order, the first missing id is the one reported.
		missingId: {
			id = R.id.backView;
			Button backButton = ViewBindings.findChildViewById(rootView, id);
			if (backButton == null) {
				break missingId;
			}

			id = R.id.checkbox;
			CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
			if (checkBox == null) {
				break missingId;
			}

			id = R.id.checkboxText;
			TextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
			if (checkBoxText == null) {
				break missingId;
			}

			id = R.id.functionContainer;
			ConstraintLayout functionContainer = ViewBindings.findChildViewById(rootView, id);
			if (functionContainer == null) {
				break missingId;
			}

			id = R.id.functionView;
			Button functionButton = ViewBindings.findChildViewById(rootView, id);
			if (functionButton == null) {
				break missingId;
			}

			id = R.id.layout_head;
			// Included layouts are found as a plain View and then passed to their own binding's
			// bind, so their inner views are resolved there rather than here.
			View headView = ViewBindings.findChildViewById(rootView, id);
			if (headView == null) {
				break missingId;
			}
			HeaderBinding headLayout = HeaderBinding.bind(headView);

			id = R.id.refreshLayout;
			SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.vg_empty;
			View emptyView = ViewBindings.findChildViewById(rootView, id);
			if (emptyView == null) {
				break missingId;
			}
			LayoutEmptyV2Binding binding_emptyView = LayoutEmptyV2Binding.bind(emptyView);

			// No lookup here: the root itself serves as container, and the cast throws
			// ClassCastException if the layout's root is not a ConstraintLayout.
			ConstraintLayout container = (ConstraintLayout) rootView;

			id = R.id.vg_loading;
			View loadingView = ViewBindings.findChildViewById(rootView, id);
			if (loadingView == null) {
				break missingId;
			}
			LoadingV2Binding binding_loadingView = LoadingV2Binding.bind(loadingView);

			id = R.id.web_view;
			EmptyWebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}

			return new ActivityWebviewBinding((ConstraintLayout) rootView, backButton, checkBox,
					checkBoxText, functionContainer, functionButton, headLayout, refreshLayout,
					binding_emptyView, container, binding_loadingView, webView);
		}
		// getResourceName turns the numeric id into its full resource name, e.g. one ending in
		// id/web_view if that child was absent, so the message is readable.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

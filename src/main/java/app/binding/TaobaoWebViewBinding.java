/*
 * Wraps activity_taobao_webview, a ConstraintLayout containing an included webview layout and a
 * footer LinearLayout. bind first finds layout_webview and wraps it with
 * ActivityWebviewBinding.bind, then finds vg_footer, and throws NullPointerException on the first
 * one missing. container is the root itself, so getRoot and container return the same
 * ConstraintLayout. inflate builds the tree detached, adds it to parent when asked, and hands it
 * to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class TaobaoWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the raw included view; the included layout's children are
   * reached through this object.
   */
  @NonNull
  public final ActivityWebviewBinding layoutWebview;

  @NonNull
  public final LinearLayout vgFooter;

  @NonNull
  public final ConstraintLayout container;

  private TaobaoWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityWebviewBinding layoutWebview, @NonNull LinearLayout vgFooter,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.layoutWebview = layoutWebview;
    this.vgFooter = vgFooter;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaobaoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaobaoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_taobao_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaobaoWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_webview;
      View layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }
      // Called before vg_footer is looked up, so an exception from ActivityWebviewBinding.bind
      // leaves this method before the footer is checked.
      ActivityWebviewBinding binding_layoutWebview = ActivityWebviewBinding.bind(layoutWebview);

      id = R.id.vg_footer;
      LinearLayout vgFooter = ViewBindings.findChildViewById(rootView, id);
      if (vgFooter == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new TaobaoWebViewBinding((ConstraintLayout) rootView, binding_layoutWebview, vgFooter,
          container);
    }
    // Example: with layout_webview found but vg_footer absent, id is R.id.vg_footer and the
    // message names a resource of the form package:id/vg_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

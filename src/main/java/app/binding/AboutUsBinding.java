/*
 * Wraps the about-screen layout by inflating it or taking an already inflated root, then looking
 * up six required children by ID and holding them as final fields. The header child is wrapped in
 * its own HeaderBinding rather than kept as a plain view. Callers use inflate for new views or
 * bind for existing ones. Both paths end in bind, which either returns a fully filled instance or
 * throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.namechild.R;

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderBinding layoutHead;

  @NonNull
  public final SimpleDraweeView logoView;

  @NonNull
  public final TextView appNameView;

  @NonNull
  public final TextView servicePolicyView;

  @NonNull
  public final TextView usDescView;

  @NonNull
  public final TextView versionView;

  private AboutUsBinding(@NonNull RelativeLayout rootView, @NonNull HeaderBinding layoutHead,
      @NonNull SimpleDraweeView logoView, @NonNull TextView appNameView,
      @NonNull TextView servicePolicyView, @NonNull TextView usDescView,
      @NonNull TextView versionView) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.logoView = logoView;
    this.appNameView = appNameView;
    this.servicePolicyView = servicePolicyView;
    this.usDescView = usDescView;
    this.versionView = versionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is then done by hand, so bind always receives the root of this layout.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before looking it up. On the first null lookup the break leaves the
    // block with that ID still in id, and the throw below names exactly that view.
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The header view is passed on to HeaderBinding.bind, which does its own required-child
      // checks and may throw for IDs inside the header.
      HeaderBinding binding_layoutHead = HeaderBinding.bind(layoutHead);

      id = R.id.sdv;
      SimpleDraweeView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameView = ViewBindings.findChildViewById(rootView, id);
      if (appNameView == null) {
        break missingId;
      }

      id = R.id.tv_service_policy;
      TextView servicePolicyView = ViewBindings.findChildViewById(rootView, id);
      if (servicePolicyView == null) {
        break missingId;
      }

      id = R.id.tv_us_desc;
      TextView usDescView = ViewBindings.findChildViewById(rootView, id);
      if (usDescView == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new AboutUsBinding((RelativeLayout) rootView, binding_layoutHead, logoView,
      appNameView, servicePolicyView, usDescView, versionView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

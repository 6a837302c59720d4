/*
 * Wraps activity_setting, a LinearLayout screen with a logout button, an included header, a
 * log-off text and four RelativeLayout rows: privacy, rlAboutUs, rlQa and service. bind looks
 * these up in a fixed order and stops at the first absent one, throwing NullPointerException with
 * its resource name. The header is found as a plain View and then passed to HeaderBinding.bind, so
 * callers reach its children through layoutHead. inflate builds the tree unattached and optionally
 * adds it to parent before binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class SettingBinding implements ViewBinding {
  /**
   * Named root rather than rootView; it is the same LinearLayout passed to bind and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * A plain android.widget.Button, unlike the material Button in LoadStateBinding.
   */
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final HeaderBinding layoutHead;

  @NonNull
  public final TextView logoff;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlQa;

  @NonNull
  public final RelativeLayout service;

  private SettingBinding(@NonNull LinearLayout root, @NonNull Button btnLogout,
      @NonNull HeaderBinding layoutHead, @NonNull TextView logoff,
      @NonNull RelativeLayout privacy, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlQa, @NonNull RelativeLayout service) {
    this.root = root;
    this.btnLogout = btnLogout;
    this.layoutHead = layoutHead;
    this.logoff = logoff;
    this.privacy = privacy;
    this.rlAboutUs = rlAboutUs;
    this.rlQa = rlQa;
    this.service = service;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root; with true the inflater would return parent,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Any exception from HeaderBinding.bind propagates out of this method before logoff and the
      // four rows are looked up.
      HeaderBinding binding_layoutHead = HeaderBinding.bind(layoutHead);

      id = R.id.logoff;
      TextView logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.privacy;
      RelativeLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_qa;
      RelativeLayout rlQa = ViewBindings.findChildViewById(rootView, id);
      if (rlQa == null) {
        break missingId;
      }

      id = R.id.service;
      RelativeLayout service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      return new SettingBinding((LinearLayout) rootView, btnLogout, binding_layoutHead, logoff,
          privacy, rlAboutUs, rlQa, service);
    }
    // Example: if btn_logout, layout_head and logoff are found but privacy is not, id is
    // R.id.privacy, and rl_about_us, rl_qa and service are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

/**
 * Binds the views of R.layout.activity_setting; every field is looked up once in bind and never
 * reassigned, so the layout must contain each id or binding fails.
 */
public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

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
    // Inflates with attachToParent false so the root is returned as-is; attaching is done by hand
    // below, which keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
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
      // The included header is bound through its own binding, so a missing id inside that layout
      // fails there rather than here.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new SettingBinding((LinearLayout) rootView, btnLogout, binding_layoutHead, logoff,
          privacy, rlAboutUs, rlQa, service);
    }
    // The id held here is the last one tried, so the message names the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

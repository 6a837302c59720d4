/*
 * Binds the activity_master_name_detail screen: two buttons, a footer, and an included web-view
 * layout with its own nested binding. inflate builds the tree and calls bind. bind checks each
 * required child by id, wraps the included layout, and exposes the ConstraintLayout root as both
 * getRoot and container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class MasterNameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button hugeDataButton;

  /**
   * A nested binding for the included layout, built from the view found under layout_webview.
   */
  @NonNull
  public final ActivityWebviewBinding webViewLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * The root view itself, so container and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  private MasterNameDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull Button hugeDataButton, @NonNull ActivityWebviewBinding webViewLayout,
      @NonNull RelativeLayout footerLayout, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.hugeDataButton = hugeDataButton;
    this.webViewLayout = webViewLayout;
    this.footerLayout = footerLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterNameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns this screen's root instead of the parent. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_master_name_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterNameDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id holding the first id whose lookup returned null. With btn_accept found but
    // btn_huge_data missing, the message names btn_huge_data.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_huge_data;
      Button hugeDataButton = ViewBindings.findChildViewById(rootView, id);
      if (hugeDataButton == null) {
        break missingId;
      }

      id = R.id.layout_webview;
      View layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }
      // Only a null lookup reaches the missing-id message. Anything this nested bind throws passes
      // straight out of this method.
      ActivityWebviewBinding webViewLayout = ActivityWebviewBinding.bind(layoutWebview);

      id = R.id.vg_footer;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new MasterNameDetailBinding((ConstraintLayout) rootView, btnAccept, hugeDataButton,
          webViewLayout, footerLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

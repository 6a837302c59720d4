package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

/**
 * 启动页
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 开屏广告容器
   */
  @NonNull
  public final FrameLayout adView;

  /**
   * 隐私协议提示
   */
  @NonNull
  public final TextView privacyView;

  /**
   * Bound from R.id.splashView and required like the other three views.
   */
  @NonNull
  public final ImageView splashView;

  /**
   * 版权所有
   */
  @NonNull
  public final TextView tvCopyright;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView privacyView, @NonNull ImageView splashView,
      @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.adView = adView;
    this.privacyView = privacyView;
    this.splashView = splashView;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // These IDs must match the names in activity_splash exactly; renaming one in the layout
      // without changing bind makes its lookup return null and the method throw.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.privacyView;
      TextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.splashView;
      ImageView splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a ConstraintLayout gives ClassCastException
      // even when all four children exist.
      return new SplashBinding((ConstraintLayout) rootView, adView, privacyView, splashView,
          tvCopyright);
    }
    // Example: if splashView is missing, adView and privacyView have already been found, id equals
    // R.id.splashView, and tv_copyright is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

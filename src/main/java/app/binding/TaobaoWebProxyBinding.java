/*
 * Wraps activity_taobao_web_proxy, a LinearLayout whose only required child is the WebView
 * wv_detail. inflate builds it unattached, optionally adds it to parent, and binds it. bind
 * returns the binding or throws NullPointerException naming wv_detail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class TaobaoWebProxyBinding implements ViewBinding {
  /**
   * Stored as vgMain and returned by getRoot; it is not looked up by ID but taken directly from
   * the view passed to bind.
   */
  @NonNull
  private final LinearLayout vgMain;

  @NonNull
  public final WebView wvDetail;

  private TaobaoWebProxyBinding(@NonNull LinearLayout vgMain, @NonNull WebView wvDetail) {
    this.vgMain = vgMain;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return vgMain;
  }

  @NonNull
  public static TaobaoWebProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaobaoWebProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's own root, which bind needs to search and cast; the
    // parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_taobao_web_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaobaoWebProxyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.wv_detail;
      WebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      return new TaobaoWebProxyBinding((LinearLayout) rootView, wvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a two-text item that shows a name in characters and in pinyin. Both inflate overloads end
 * in bind, which requires both text views. It returns the filled binding or throws, naming the
 * first missing ID.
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

import com.pelrorio.namechild.R;

public final class NameWithPinyinItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hanziView;

  @NonNull
  public final TextView pinyinView;

  private NameWithPinyinItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hanziView, @NonNull TextView pinyinView) {
    this.rootView = rootView;
    this.hanziView = hanziView;
    this.pinyinView = pinyinView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameWithPinyinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameWithPinyinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name is spelled item_name_with_pingyin, while the class uses the pinyin
    // spelling.
    View root = inflater.inflate(R.layout.item_name_with_pingyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameWithPinyinItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The hanzi text is checked before the pinyin one. If both are missing, the error names
    // tv_name_hanzi.
    missingId: {
      id = R.id.tv_name_hanzi;
      TextView hanziView = ViewBindings.findChildViewById(rootView, id);
      if (hanziView == null) {
        break missingId;
      }

      id = R.id.tv_name_pingyin;
      TextView pinyinView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Any other root type throws ClassCastException.
      return new NameWithPinyinItemBinding((RelativeLayout) rootView, hanziView, pinyinView);
    }
    // Reaching this line means one of the two lookups broke out, and id holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

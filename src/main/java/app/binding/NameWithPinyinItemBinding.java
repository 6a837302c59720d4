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

/**
 * View binding for item_name_with_pingyin: a Hanzi line and a pinyin line.
 */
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
    // Inflated unattached first; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_name_with_pingyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameWithPinyinItemBinding bind(@NonNull View rootView) {

    int id;
    // On a failed lookup control breaks here, and id still holds the id that was not found.
    missingId: {
      id = R.id.tv_name_hanzi;
      TextView hanziView = ViewBindings.findChildViewById(rootView, id);
      if (hanziView == null) {
        break missingId;
      }

      // The layout id spells "pingyin" while the field is pinyinView; renaming either alone breaks
      // the lookup.
      id = R.id.tv_name_pingyin;
      TextView pinyinView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast fails.
      return new NameWithPinyinItemBinding((RelativeLayout) rootView, hanziView, pinyinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

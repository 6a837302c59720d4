/*
 * Binds the layout_master_name_char_unit layout, a LinearLayout holding four TextViews. Callers
 * either inflate a new copy or bind an existing root. Both paths end in bind, which resolves every
 * TextView by id before the private constructor stores them. The result is all four fields or an
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class MasterNameCharUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChar;

  @NonNull
  public final TextView tvFiveElement;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvStrokesCount;

  private MasterNameCharUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChar,
      @NonNull TextView tvFiveElement, @NonNull TextView tvPinyin,
      @NonNull TextView tvStrokesCount) {
    this.rootView = rootView;
    this.tvChar = tvChar;
    this.tvFiveElement = tvFiveElement;
    this.tvPinyin = tvPinyin;
    this.tvStrokesCount = tvStrokesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterNameCharUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterNameCharUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_master_name_char_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterNameCharUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each lookup, so a break leaves it naming the missing view. Example:
    // with tv_char and tv_five_element present but tv_pinyin absent, the error names tv_pinyin,
    // and tv_strokes_count is not searched.
    missingId: {
      id = R.id.tv_char;
      TextView tvChar = ViewBindings.findChildViewById(rootView, id);
      if (tvChar == null) {
        break missingId;
      }

      id = R.id.tv_five_element;
      TextView tvFiveElement = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveElement == null) {
        break missingId;
      }

      id = R.id.tv_pinyin;
      TextView tvPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin == null) {
        break missingId;
      }

      id = R.id.tv_strokes_count;
      TextView tvStrokesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStrokesCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MasterNameCharUnitBinding((LinearLayout) rootView, tvChar, tvFiveElement, tvPinyin,
          tvStrokesCount);
    }
    // The NullPointerException message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

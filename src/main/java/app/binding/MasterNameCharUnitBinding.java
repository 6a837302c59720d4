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

/**
 * Holds one inflated instance of the character unit layout, so each of the four text views is
 * looked up once in bind rather than on every use.
 */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterNameCharUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent is passed so its layout params apply to the root, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_master_name_char_unit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here; only the one-argument overload passes
      // null, and it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterNameCharUnitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The labelled block exits early on the first null lookup with id still set to that view, so
    // the error below names the exact missing child.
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

      // The cast assumes the root is a LinearLayout; a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new MasterNameCharUnitBinding((LinearLayout) rootView, tvChar, tvFiveElement, tvPinyin,
          tvStrokesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popular-name fragment layout: a RelativeLayout root with a next-step button, a
 * last-name field, an included header, a name-count section and three text views. inflate creates
 * the tree from the layout and passes its root to bind. bind resolves seven children by ID in a
 * fixed order and wraps the included header in a HeaderBinding. A null lookup stops bind with a
 * NullPointerException naming that resource, so a returned object always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class PopularFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText etLastName;

  /**
   * Holds the HeaderBinding built from the view with ID layout_head, not the view itself.
   */
  @NonNull
  public final HeaderBinding layoutHead;

  @NonNull
  public final RelativeLayout rlNameCount;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNameSize;

  private PopularFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNextStep,
      @NonNull EditText etLastName, @NonNull HeaderBinding layoutHead,
      @NonNull RelativeLayout rlNameCount, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvNameSize) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etLastName = etLastName;
    this.layoutHead = layoutHead;
    this.rlNameCount = rlNameCount;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNameSize = tvNameSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs to
    // search.
    View root = inflater.inflate(R.layout.fragment_popular, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the lookup in progress; breaking out leaves it set, so the error below reports
    // exactly the first missing view in this order.
    missingId: {
      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.layout_head;
      // Typed only as View because it is handed to HeaderBinding.bind instead of being stored.
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Called only after the null check, so the nested binding is built before rl_name_count and
      // the text views are looked up.
      HeaderBinding binding_layoutHead = HeaderBinding.bind(layoutHead);

      id = R.id.rl_name_count;
      RelativeLayout rlNameCount = ViewBindings.findChildViewById(rootView, id);
      if (rlNameCount == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_name_size;
      TextView tvNameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSize == null) {
        break missingId;
      }

      // Reached only with all seven pieces non-null; rootView must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new PopularFragmentBinding((RelativeLayout) rootView, btnNextStep, etLastName,
          binding_layoutHead, rlNameCount, tvFemale, tvMale, tvNameSize);
    }
    // The failed ID is turned into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

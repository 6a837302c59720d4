/*
 * Binds the fragment_home layout to typed final fields: a RelativeLayout root with a button, a
 * last-name input, two RelativeLayout containers, four TextViews and a nested header bound through
 * HeaderBinding. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by id in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find.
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

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootLayout;

  @NonNull public final Button btnNextStep;

  @NonNull public final EditText etLastName;

  /**
   * Built by HeaderBinding.bind from the view with id layout_head; the field name and the id
   * differ.
   */
  @NonNull public final HeaderBinding headLayout;

  /**
   * Each binding class is tied to its own layout file, so this id name resolves to a
   * RelativeLayout here, while ConfigNameInfoBinding holds a view of the same id name as
   * ConstraintLayout.
   */
  @NonNull public final RelativeLayout rlBirthdayContainer;

  @NonNull public final RelativeLayout rlNameCount;

  @NonNull public final TextView tvBirthday;

  @NonNull public final TextView tvFemale;

  @NonNull public final TextView tvMale;

  @NonNull public final TextView tvNameSize;

  /**
   * Private, so only bind can create an instance, and only after every lookup has returned a view.
   */
  private HomeFragmentBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnNextStep,
      @NonNull EditText etLastName, @NonNull HeaderBinding headLayout,
      @NonNull RelativeLayout rlBirthdayContainer, @NonNull RelativeLayout rlNameCount,
      @NonNull TextView tvBirthday, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvNameSize) {
    this.rootLayout = rootLayout;
    this.btnNextStep = btnNextStep;
    this.etLastName = etLastName;
    this.headLayout = headLayout;
    this.rlBirthdayContainer = rlBirthdayContainer;
    this.rlNameCount = rlNameCount;
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNameSize = tvNameSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; the root still
    // gets layout params from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // addView needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup the id is stored, so after a break it still identifies the view that was
    // not found.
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
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Runs only after layout_head was found. Any nested failure would come from
      // HeaderBinding.bind, not from this method's missingId path.
      HeaderBinding headLayout = HeaderBinding.bind(layoutHead);

      id = R.id.rl_birthday_container;
      RelativeLayout rlBirthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthdayContainer == null) {
        break missingId;
      }

      id = R.id.rl_name_count;
      RelativeLayout rlNameCount = ViewBindings.findChildViewById(rootView, id);
      if (rlNameCount == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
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

      // All nine child lookups succeeded here; the root cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new HomeFragmentBinding((RelativeLayout) rootView, btnNextStep, etLastName, headLayout,
          rlBirthdayContainer, rlNameCount, tvBirthday, tvFemale, tvMale, tvNameSize);
    }
    // Example: with btn_next_step present but et_last_name missing, the second step breaks with id
    // set to R.id.et_last_name, and the message ends with id/et_last_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_master_name_modify screen: three text inputs, a progress bar, a footer with a
 * button, several labels, and an included header with its own binding. The inflate overloads
 * create the view tree and pass its root to bind. bind looks up each required view in a fixed
 * order and builds the included header's binding as it goes. If any view is missing, it throws
 * rather than returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class MasterNameModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextStepButton;

  @NonNull
  public final EditText customName0Edit;

  @NonNull
  public final EditText customName1Edit;

  @NonNull
  public final EditText modifyRequirementEdit;

  /**
   * A nested binding for the included header, not the header view itself. bind builds it from the
   * view found under R.id.header.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView charLengthText;

  @NonNull
  public final TextView modifyHeadText;

  @NonNull
  public final TextView tipNotCrashText;

  /**
   * Private. Only bind calls it, once every lookup has returned a non-null view.
   */
  private MasterNameModifyBinding(@NonNull LinearLayout rootView, @NonNull Button nextStepButton,
      @NonNull EditText customName0Edit, @NonNull EditText customName1Edit,
      @NonNull EditText modifyRequirementEdit, @NonNull HeaderBinding header,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout footerLayout,
      @NonNull TextView charLengthText, @NonNull TextView modifyHeadText,
      @NonNull TextView tipNotCrashText) {
    this.rootView = rootView;
    this.nextStepButton = nextStepButton;
    this.customName0Edit = customName0Edit;
    this.customName1Edit = customName1Edit;
    this.modifyRequirementEdit = modifyRequirementEdit;
    this.header = header;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.charLengthText = charLengthText;
    this.modifyHeadText = modifyHeadText;
    this.tipNotCrashText = tipNotCrashText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterNameModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterNameModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is this screen's root, not the
    // parent. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_master_name_modify, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterNameModifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so on a break it names the first missing view. For
    // instance, if all three EditTexts are present but et_modify_requirement is not, the message
    // names et_modify_requirement and the header is never bound.
    missingId: {
      id = R.id.btn_next_step;
      Button nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.et_custom_name_0;
      EditText customName0Edit = ViewBindings.findChildViewById(rootView, id);
      if (customName0Edit == null) {
        break missingId;
      }

      id = R.id.et_custom_name_1;
      EditText customName1Edit = ViewBindings.findChildViewById(rootView, id);
      if (customName1Edit == null) {
        break missingId;
      }

      id = R.id.et_modify_requirement;
      EditText modifyRequirementEdit = ViewBindings.findChildViewById(rootView, id);
      if (modifyRequirementEdit == null) {
        break missingId;
      }

      id = R.id.header;
      // The local header is the plain included view. Its binding is kept separately as
      // binding_header and is what the header field receives.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Reached only after the header view was found. Any exception from this nested bind passes
      // straight out, not through the missing-id message.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.tv_char_length;
      TextView charLengthText = ViewBindings.findChildViewById(rootView, id);
      if (charLengthText == null) {
        break missingId;
      }

      id = R.id.tv_modify_head;
      TextView modifyHeadText = ViewBindings.findChildViewById(rootView, id);
      if (modifyHeadText == null) {
        break missingId;
      }

      id = R.id.tv_tip_not_crash;
      TextView tipNotCrashText = ViewBindings.findChildViewById(rootView, id);
      if (tipNotCrashText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new MasterNameModifyBinding((LinearLayout) rootView, nextStepButton, customName0Edit,
          customName1Edit, modifyRequirementEdit, binding_header, progressBar, footerLayout,
          charLengthText, modifyHeadText, tipNotCrashText);
    }
    // Runs only after a break. The id of the failed lookup becomes a resource name in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

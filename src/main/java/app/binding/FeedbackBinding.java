/*
 * Binds the feedback screen layout, giving typed access to its two buttons, check box, text field,
 * option list, a LinearLayout section and an included header. inflate builds the tree from the
 * layout and hands its root to bind. bind resolves seven children by ID in a fixed order and turns
 * the header view into a nested HeaderBinding. The object exists only if every lookup succeeds;
 * the first null lookup ends bind with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnQa;

  @NonNull
  public final CheckBox cbIsAlwaysQuestion;

  @NonNull
  public final EditText etFeedback;

  /**
   * Holds the HeaderBinding built from the view with ID header, not the view itself.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout llAlwaysProblem;

  @NonNull
  public final RecyclerView rcvFeedbackOptions;

  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnQa, @NonNull CheckBox cbIsAlwaysQuestion, @NonNull EditText etFeedback,
      @NonNull HeaderBinding header, @NonNull LinearLayout llAlwaysProblem,
      @NonNull RecyclerView rcvFeedbackOptions) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnQa = btnQa;
    this.cbIsAlwaysQuestion = cbIsAlwaysQuestion;
    this.etFeedback = etFeedback;
    this.header = header;
    this.llAlwaysProblem = llAlwaysProblem;
    this.rcvFeedbackOptions = rcvFeedbackOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, the view bind has to search.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If et_feedback were absent, id would hold its ID after the three earlier lookups succeeded,
    // and the break would jump straight to the error below.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_qa;
      Button btnQa = ViewBindings.findChildViewById(rootView, id);
      if (btnQa == null) {
        break missingId;
      }

      id = R.id.cb_is_always_question;
      CheckBox cbIsAlwaysQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cbIsAlwaysQuestion == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.header;
      // Typed only as View because it is handed to HeaderBinding.bind instead of being stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Called only after the null check, so HeaderBinding.bind never receives null here.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.ll_always_problem;
      LinearLayout llAlwaysProblem = ViewBindings.findChildViewById(rootView, id);
      if (llAlwaysProblem == null) {
        break missingId;
      }

      id = R.id.rcv_feedback_options;
      RecyclerView rcvFeedbackOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcvFeedbackOptions == null) {
        break missingId;
      }

      // Reached only with all seven views non-null; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FeedbackBinding((LinearLayout) rootView, btnCommit, btnQa, cbIsAlwaysQuestion,
          etFeedback, binding_header, llAlwaysProblem, rcvFeedbackOptions);
    }
    // The resource name of the failed ID is appended to a fixed prefix so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

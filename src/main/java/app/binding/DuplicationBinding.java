package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

/**
 * View binding for activity_duplication; the included header is wrapped in its own HeaderBinding
 * rather than exposed as a plain View.
 */
public final class DuplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final RecyclerView rcvDuplicateName;

  @NonNull
  public final TextView tvTotalCount;

  private DuplicationBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding header,
      @NonNull RecyclerView rcvDuplicateName, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.header = header;
    this.rcvDuplicateName = rcvDuplicateName;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; passing false here leaves attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_duplication, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out and reports the missing view's ID.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind checks the header's own children, so a missing view inside the include
      // fails there, not through this block.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.rcv_duplicate_name;
      RecyclerView rcvDuplicateName = ViewBindings.findChildViewById(rootView, id);
      if (rcvDuplicateName == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      return new DuplicationBinding((LinearLayout) rootView, binding_header, rcvDuplicateName,
          tvTotalCount);
    }
    // The id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

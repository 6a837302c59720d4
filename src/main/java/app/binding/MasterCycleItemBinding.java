/*
 * Wraps item_master_cycle, a LinearLayout row with a cycle-name text and a price text. inflate
 * creates the row without attaching it, calls addView on parent only when attachToParent is true,
 * and binds the result. bind finds tv_cycle_name, then tv_master_cycle_price, and throws
 * NullPointerException naming whichever is absent first.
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

public final class MasterCycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCycleName;

  @NonNull
  public final TextView tvMasterCyclePrice;

  private MasterCycleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCycleName,
      @NonNull TextView tvMasterCyclePrice) {
    this.rootView = rootView;
    this.tvCycleName = tvCycleName;
    this.tvMasterCyclePrice = tvMasterCyclePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterCycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterCycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_master_cycle, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument inflate passes null
    // together with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterCycleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_cycle_name;
      TextView tvCycleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleName == null) {
        break missingId;
      }

      id = R.id.tv_master_cycle_price;
      TextView tvMasterCyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterCyclePrice == null) {
        break missingId;
      }

      return new MasterCycleItemBinding((LinearLayout) rootView, tvCycleName, tvMasterCyclePrice);
    }
    // Example: if tv_cycle_name exists but tv_master_cycle_price does not, id still holds
    // R.id.tv_master_cycle_price here and the message ends with id/tv_master_cycle_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

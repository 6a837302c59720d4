/*
 * Binds the activity_master_name_pay screen: a LinearLayout holding an included header, three
 * RecyclerViews, a progress bar, price and cycle texts, a pay button and two dividers. Inflate
 * creates the tree and calls bind. Bind checks each child by id and wraps the included header in
 * its own HeaderBinding before building this object. Callers reach the header's views through the
 * header field, not through this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class MasterNamePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included header, built from the include's root view; the views inside it are
   * exposed by HeaderBinding, not by this class.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView mealsList;

  @NonNull
  public final RecyclerView payMethodsList;

  @NonNull
  public final RecyclerView timesList;

  @NonNull
  public final TextView cycleDesc;

  /**
   * Declared with the TextView class from com.rey.material, not android.widget.TextView, so tv_pay
   * in the layout must use that widget.
   */
  @NonNull
  public final com.rey.material.widget.TextView payButton;

  @NonNull
  public final TextView resultPrice;

  /**
   * Plain View references: the lookups only check that these ids exist and impose no widget type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  private MasterNamePayBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding header,
      @NonNull LinearLayout payLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView mealsList, @NonNull RecyclerView payMethodsList,
      @NonNull RecyclerView timesList, @NonNull TextView cycleDesc,
      @NonNull com.rey.material.widget.TextView payButton,
      @NonNull TextView resultPrice, @NonNull View divider, @NonNull View divider2) {
    this.rootView = rootView;
    this.header = header;
    this.payLayout = payLayout;
    this.progressBar = progressBar;
    this.mealsList = mealsList;
    this.payMethodsList = payMethodsList;
    this.timesList = timesList;
    this.cycleDesc = cycleDesc;
    this.payButton = payButton;
    this.resultPrice = resultPrice;
    this.divider = divider;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterNamePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterNamePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent without adding it. Attachment follows only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_master_name_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterNamePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The include is first fetched as a plain View, so a missing include is reported under
      // layout_head's name before HeaderBinding is asked to bind it.
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      HeaderBinding header = HeaderBinding.bind(layoutHead);

      id = R.id.ll_pay;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_meals;
      RecyclerView mealsList = ViewBindings.findChildViewById(rootView, id);
      if (mealsList == null) {
        break missingId;
      }

      id = R.id.rcv_pay_methods;
      RecyclerView payMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (payMethodsList == null) {
        break missingId;
      }

      id = R.id.rcv_times;
      RecyclerView timesList = ViewBindings.findChildViewById(rootView, id);
      if (timesList == null) {
        break missingId;
      }

      id = R.id.tv_cycle_desc;
      TextView cycleDesc = ViewBindings.findChildViewById(rootView, id);
      if (cycleDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      // findChildViewById returns whatever type the assignment asks for. A tv_pay view of another
      // class therefore fails here with ClassCastException instead of the missing-view message.
      com.rey.material.widget.TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.tv_result_price;
      TextView resultPrice = ViewBindings.findChildViewById(rootView, id);
      if (resultPrice == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element.
      return new MasterNamePayBinding((LinearLayout) rootView, header, payLayout, progressBar,
          mealsList, payMethodsList, timesList, cycleDesc, payButton, resultPrice, divider,
          divider2);
    }
    // Names the first id in lookup order that was not found. For example, if both rcv_meals and
    // tv_pay are missing, only rcv_meals is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_wuge_name row: a LinearLayout with two icons, a NameBaseInfoLayout, a
 * RecyclerView for the name with pinyin, and text views for score, unit, details and extra notes.
 * Inflate creates the row and calls bind. Bind fetches each child by id and passes them all to the
 * private constructor. Every field is final, so one instance maps exactly one inflated row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.widget.NameBaseInfoLayout;

public final class WugeNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView hugeDataIcon;

  /**
   * Same LinearLayout as rootView under a second name; changing properties through either
   * reference affects the one view.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Custom layout class from the app's widget package; bind only checks that ll_name_base_info is
   * present and of this class.
   */
  @NonNull
  public final NameBaseInfoLayout baseInfo;

  @NonNull
  public final RecyclerView pinyinList;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView extraFiveElement;

  @NonNull
  public final TextView extraThreeLegend;

  @NonNull
  public final TextView hugeData;

  @NonNull
  public final TextView nameScore;

  @NonNull
  public final TextView nameScoreUnit;

  private WugeNameItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView collectionIcon,
      @NonNull ImageView hugeDataIcon, @NonNull LinearLayout container,
      @NonNull NameBaseInfoLayout baseInfo, @NonNull RecyclerView pinyinList,
      @NonNull TextView detail, @NonNull TextView extraFiveElement,
      @NonNull TextView extraThreeLegend, @NonNull TextView hugeData,
      @NonNull TextView nameScore, @NonNull TextView nameScoreUnit) {
    this.rootView = rootView;
    this.collectionIcon = collectionIcon;
    this.hugeDataIcon = hugeDataIcon;
    this.container = container;
    this.baseInfo = baseInfo;
    this.pinyinList = pinyinList;
    this.detail = detail;
    this.extraFiveElement = extraFiveElement;
    this.extraThreeLegend = extraThreeLegend;
    this.hugeData = hugeData;
    this.nameScore = nameScore;
    this.nameScoreUnit = nameScoreUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WugeNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WugeNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches. A true attachToParent
    // adds the row afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wuge_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WugeNameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order. Id is set before each one, so the error path after this
    // block knows which view was null.
    missingId: {
      id = R.id.iv_collection;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_huge_data;
      ImageView hugeDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (hugeDataIcon == null) {
        break missingId;
      }

      // Container needs no lookup and leaves id untouched. A root that is not a LinearLayout fails
      // here with ClassCastException before the remaining ids are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_name_base_info;
      // The assignment's type decides the cast, so a view with this id that is not a
      // NameBaseInfoLayout throws ClassCastException rather than the missing-view error.
      NameBaseInfoLayout baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.rcv_name_with_pinyin;
      RecyclerView pinyinList = ViewBindings.findChildViewById(rootView, id);
      if (pinyinList == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.tv_extra_five_element;
      TextView extraFiveElement = ViewBindings.findChildViewById(rootView, id);
      if (extraFiveElement == null) {
        break missingId;
      }

      // The id tv_extra_info_three_legend differs from the field name, so search the layout by the
      // id, not by extraThreeLegend.
      id = R.id.tv_extra_info_three_legend;
      TextView extraThreeLegend = ViewBindings.findChildViewById(rootView, id);
      if (extraThreeLegend == null) {
        break missingId;
      }

      id = R.id.tv_huge_data;
      TextView hugeData = ViewBindings.findChildViewById(rootView, id);
      if (hugeData == null) {
        break missingId;
      }

      id = R.id.tv_name_score;
      TextView nameScore = ViewBindings.findChildViewById(rootView, id);
      if (nameScore == null) {
        break missingId;
      }

      id = R.id.tv_name_score_unit;
      TextView nameScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (nameScoreUnit == null) {
        break missingId;
      }

      return new WugeNameItemBinding((LinearLayout) rootView, collectionIcon, hugeDataIcon,
          container, baseInfo, pinyinList, detail, extraFiveElement, extraThreeLegend, hugeData,
          nameScore, nameScoreUnit);
    }
    // For example, a row whose layout lacks tv_name_score_unit passes every earlier check, leaves
    // id at that resource, and throws NullPointerException naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

/**
 * Holds the views of item_wuge_name; container and the root are the same LinearLayout.
 */
public final class WugeNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView hugeDataIcon;

  @NonNull
  public final LinearLayout container;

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

  /**
   * Private so every instance has passed the lookups in bind.
   */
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
    // The parent supplies layout parameters only; attaching happens below.
    View root = inflater.inflate(R.layout.item_wuge_name, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first missing id, or ClassCastException if the root is
   * not a LinearLayout.
   */
  @NonNull
  public static WugeNameItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // container is not looked up by id; it is the root itself, and this cast fails before any
      // later lookup if the root has another type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_name_base_info;
      NameBaseInfoLayout baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      // baseInfo and pinyinList must be those exact widget types in the layout, or the assignment
      // from the generic lookup fails with ClassCastException.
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
    // id names the lookup that failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

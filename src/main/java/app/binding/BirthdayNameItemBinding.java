/*
 * Binds the item_birthday_name row layout, which has score texts, name-structure texts and a
 * divider, to one immutable set of typed view fields. inflate builds the view tree and passes its
 * root to bind. bind fetches eleven children by id in a fixed order and then hands them to the
 * private constructor. A layout that lacks any of them makes bind throw instead of returning a
 * partial binding.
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

public final class BirthdayNameItemBinding implements ViewBinding {
  /**
   * The same LinearLayout object as contentLayout, because bind casts the root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView hugeDataIcon;

  /**
   * Set to the root itself rather than found by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NameBaseInfoLayout baseInfoLayout;

  @NonNull
  public final RecyclerView pinyinList;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView hugeDataText;

  @NonNull
  public final TextView nameScoreText;

  @NonNull
  public final TextView nameScoreUnitText;

  @NonNull
  public final TextView nameStructText;

  @NonNull
  public final TextView nameStructHeadText;

  /**
   * Typed as plain View, so any kind of view carrying the v_divider id is accepted here without a
   * narrower cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private BirthdayNameItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectionIcon, @NonNull ImageView hugeDataIcon,
      @NonNull LinearLayout contentLayout, @NonNull NameBaseInfoLayout baseInfoLayout,
      @NonNull RecyclerView pinyinList, @NonNull TextView detailText,
      @NonNull TextView hugeDataText, @NonNull TextView nameScoreText,
      @NonNull TextView nameScoreUnitText, @NonNull TextView nameStructText,
      @NonNull TextView nameStructHeadText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.collectionIcon = collectionIcon;
    this.hugeDataIcon = hugeDataIcon;
    this.contentLayout = contentLayout;
    this.baseInfoLayout = baseInfoLayout;
    this.pinyinList = pinyinList;
    this.detailText = detailText;
    this.hugeDataText = hugeDataText;
    this.nameScoreText = nameScoreText;
    this.nameScoreUnitText = nameScoreUnitText;
    this.nameStructText = nameStructText;
    this.nameStructHeadText = nameStructHeadText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row stays detached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never lets the inflater attach. Attaching would
    // make inflate return the parent, and bind needs the row root.
    View root = inflater.inflate(R.layout.item_birthday_name, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here. A null parent with attachToParent true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayNameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are tried in the order written, and id always holds the one being searched. If the
    // layout had every view but v_divider, all ten earlier lookups would succeed and the exception
    // would name v_divider.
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

      // A root that is not a LinearLayout causes a ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ll_name_base_info;
      NameBaseInfoLayout baseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoLayout == null) {
        break missingId;
      }

      id = R.id.rcv_name_with_pinyin;
      RecyclerView pinyinList = ViewBindings.findChildViewById(rootView, id);
      if (pinyinList == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      // If the view with this id is not a TextView, the assignment throws ClassCastException
      // rather than breaking to the missing-id report.
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_huge_data;
      TextView hugeDataText = ViewBindings.findChildViewById(rootView, id);
      if (hugeDataText == null) {
        break missingId;
      }

      id = R.id.tv_name_score;
      TextView nameScoreText = ViewBindings.findChildViewById(rootView, id);
      if (nameScoreText == null) {
        break missingId;
      }

      id = R.id.tv_name_score_unit;
      TextView nameScoreUnitText = ViewBindings.findChildViewById(rootView, id);
      if (nameScoreUnitText == null) {
        break missingId;
      }

      id = R.id.tv_name_struct;
      TextView nameStructText = ViewBindings.findChildViewById(rootView, id);
      if (nameStructText == null) {
        break missingId;
      }

      id = R.id.tv_name_struct_head;
      TextView nameStructHeadText = ViewBindings.findChildViewById(rootView, id);
      if (nameStructHeadText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new BirthdayNameItemBinding((LinearLayout) rootView, collectionIcon, hugeDataIcon,
          contentLayout, baseInfoLayout, pinyinList, detailText, hugeDataText, nameScoreText,
          nameScoreUnitText, nameStructText, nameStructHeadText, dividerView);
    }
    // The numeric id is turned into a readable resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twelve text views of the birthday explanation item so callers can
 * fill them without repeated ID lookups. The views form three groups: birthday, eight-character
 * and lunar birthday, and each group has a day, month, time and year field. The inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind looks up each child
 * by ID in a fixed order and constructs the object only when all twelve are found. If any lookup
 * fails, bind stops at that ID and throws with its resource name instead of returning a partial
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class BirthdayExplainItemBinding implements ViewBinding {
  /**
   * Root of the inflated item, kept private and exposed through getRoot; the cast in bind
   * guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBirthdayDay;

  @NonNull
  public final TextView tvBirthdayMonth;

  @NonNull
  public final TextView tvBirthdayTime;

  @NonNull
  public final TextView tvBirthdayYear;

  @NonNull
  public final TextView tvEightCharacterDay;

  @NonNull
  public final TextView tvEightCharacterMonth;

  @NonNull
  public final TextView tvEightCharacterTime;

  @NonNull
  public final TextView tvEightCharacterYear;

  @NonNull
  public final TextView tvLunarBirthdayDay;

  @NonNull
  public final TextView tvLunarBirthdayMonth;

  @NonNull
  public final TextView tvLunarBirthdayTime;

  @NonNull
  public final TextView tvLunarBirthdayYear;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument.
   */
  private BirthdayExplainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBirthdayDay, @NonNull TextView tvBirthdayMonth,
      @NonNull TextView tvBirthdayTime, @NonNull TextView tvBirthdayYear,
      @NonNull TextView tvEightCharacterDay, @NonNull TextView tvEightCharacterMonth,
      @NonNull TextView tvEightCharacterTime, @NonNull TextView tvEightCharacterYear,
      @NonNull TextView tvLunarBirthdayDay, @NonNull TextView tvLunarBirthdayMonth,
      @NonNull TextView tvLunarBirthdayTime, @NonNull TextView tvLunarBirthdayYear) {
    this.rootView = rootView;
    this.tvBirthdayDay = tvBirthdayDay;
    this.tvBirthdayMonth = tvBirthdayMonth;
    this.tvBirthdayTime = tvBirthdayTime;
    this.tvBirthdayYear = tvBirthdayYear;
    this.tvEightCharacterDay = tvEightCharacterDay;
    this.tvEightCharacterMonth = tvEightCharacterMonth;
    this.tvEightCharacterTime = tvEightCharacterTime;
    this.tvEightCharacterYear = tvEightCharacterYear;
    this.tvLunarBirthdayDay = tvLunarBirthdayDay;
    this.tvLunarBirthdayMonth = tvLunarBirthdayMonth;
    this.tvLunarBirthdayTime = tvLunarBirthdayTime;
    this.tvLunarBirthdayYear = tvLunarBirthdayYear;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the item is inflated with no parent and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static BirthdayExplainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayExplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind must search; parent is still passed so the root gets layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.item_result_birthday_explain, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view already inflated from this layout, such as a recycled item; rootView
   * must be a RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static BirthdayExplainItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to the single error path below; id always holds
    // the ID currently being tried, so after a break it identifies the missing view.
    missingId: {
      // Lookups run in field order; if both the day and year views were missing, the error would
      // name the day view's ID because its check comes first.
      id = R.id.tv_birthday_day;
      // The generic result of findChildViewById is assigned straight to TextView, so a view with
      // this ID but another type fails with ClassCastException here.
      TextView tvBirthdayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayDay == null) {
        break missingId;
      }

      id = R.id.tv_birthday_month;
      TextView tvBirthdayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayMonth == null) {
        break missingId;
      }

      id = R.id.tv_birthday_time;
      TextView tvBirthdayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTime == null) {
        break missingId;
      }

      id = R.id.tv_birthday_year;
      TextView tvBirthdayYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayYear == null) {
        break missingId;
      }

      id = R.id.tv_eight_character_day;
      TextView tvEightCharacterDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEightCharacterDay == null) {
        break missingId;
      }

      id = R.id.tv_eight_character_month;
      TextView tvEightCharacterMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEightCharacterMonth == null) {
        break missingId;
      }

      id = R.id.tv_eight_character_time;
      TextView tvEightCharacterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEightCharacterTime == null) {
        break missingId;
      }

      id = R.id.tv_eight_character_year;
      TextView tvEightCharacterYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEightCharacterYear == null) {
        break missingId;
      }

      id = R.id.tv_lunar_birthday_day;
      TextView tvLunarBirthdayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarBirthdayDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar_birthday_month;
      TextView tvLunarBirthdayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarBirthdayMonth == null) {
        break missingId;
      }

      id = R.id.tv_lunar_birthday_time;
      TextView tvLunarBirthdayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarBirthdayTime == null) {
        break missingId;
      }

      id = R.id.tv_lunar_birthday_year;
      TextView tvLunarBirthdayYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarBirthdayYear == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new BirthdayExplainItemBinding((RelativeLayout) rootView, tvBirthdayDay,
          tvBirthdayMonth, tvBirthdayTime, tvBirthdayYear, tvEightCharacterDay,
          tvEightCharacterMonth, tvEightCharacterTime, tvEightCharacterYear, tvLunarBirthdayDay,
          tvLunarBirthdayMonth, tvLunarBirthdayTime, tvLunarBirthdayYear);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example ending in
    // id/tv_birthday_month when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

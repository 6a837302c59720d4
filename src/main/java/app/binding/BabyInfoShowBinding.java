/*
 * Gives typed access to the views of the baby_info_show layout: three image views, a Space, text
 * views arranged as value and title pairs for year, month, day and hour plus several single texts,
 * four divider views, and five nested ConstraintLayouts. The inflate overloads build the tree and
 * pass it to bind, which looks up all 26 child ids in a fixed order and calls the private
 * constructor only when each one resolved. A missing id ends the lookups with a
 * NullPointerException carrying that id's resource name, so a returned binding has no null field.
 * babyInfoLayout is found by id among the root's descendants, so unlike some bindings no field
 * aliases the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class BabyInfoShowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to
   * ConstraintLayout, so a root of another type fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields below are final and set once by the constructor; each holds the child bind found under
   * the matching id, e.g. babyImage from iv_baby and spacer from space.
   */
  @NonNull
  public final ImageView babyImage;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView weightImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dayTitleText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView hourTitleText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView monthTitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView weightUnitText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView yearTitleText;

  /**
   * Divider fields are typed as plain View because bind requests View for the v_* ids, so no
   * widget class is checked for them.
   */
  @NonNull
  public final View dayDivider;

  @NonNull
  public final View hourDivider;

  @NonNull
  public final View monthDivider;

  @NonNull
  public final View yearDivider;

  /**
   * Comes from vg_baby_info_show, a descendant of the root rather than the root itself; the four
   * per-unit layouts below come from vg_day, vg_hour, vg_month and vg_year.
   */
  @NonNull
  public final ConstraintLayout babyInfoLayout;

  @NonNull
  public final ConstraintLayout dayLayout;

  @NonNull
  public final ConstraintLayout hourLayout;

  @NonNull
  public final ConstraintLayout monthLayout;

  @NonNull
  public final ConstraintLayout yearLayout;

  /**
   * Private so instances come only from bind, which has already checked all 26 view arguments; the
   * argument order must match the order of the call in bind, since many arguments share the
   * TextView type and a swap would compile.
   */
  private BabyInfoShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView babyImage,
      @NonNull ImageView flagImage, @NonNull ImageView weightImage, @NonNull Space spacer,
      @NonNull TextView birthdayText, @NonNull TextView dayText, @NonNull TextView dayTitleText,
      @NonNull TextView hourText, @NonNull TextView hourTitleText, @NonNull TextView monthText,
      @NonNull TextView monthTitleText, @NonNull TextView nameText, @NonNull TextView signText,
      @NonNull TextView weightText, @NonNull TextView weightUnitText, @NonNull TextView yearText,
      @NonNull TextView yearTitleText, @NonNull View dayDivider, @NonNull View hourDivider,
      @NonNull View monthDivider, @NonNull View yearDivider,
      @NonNull ConstraintLayout babyInfoLayout, @NonNull ConstraintLayout dayLayout,
      @NonNull ConstraintLayout hourLayout, @NonNull ConstraintLayout monthLayout,
      @NonNull ConstraintLayout yearLayout) {
    this.rootView = rootView;
    this.babyImage = babyImage;
    this.flagImage = flagImage;
    this.weightImage = weightImage;
    this.spacer = spacer;
    this.birthdayText = birthdayText;
    this.dayText = dayText;
    this.dayTitleText = dayTitleText;
    this.hourText = hourText;
    this.hourTitleText = hourTitleText;
    this.monthText = monthText;
    this.monthTitleText = monthTitleText;
    this.nameText = nameText;
    this.signText = signText;
    this.weightText = weightText;
    this.weightUnitText = weightUnitText;
    this.yearText = yearText;
    this.yearTitleText = yearTitleText;
    this.dayDivider = dayDivider;
    this.hourDivider = hourDivider;
    this.monthDivider = monthDivider;
    this.yearDivider = yearDivider;
    this.babyInfoLayout = babyInfoLayout;
    this.dayLayout = dayLayout;
    this.hourLayout = hourLayout;
    this.monthLayout = monthLayout;
    this.yearLayout = yearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only sizes the layout params; with
    // attachToParent true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.baby_info_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyInfoShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id before searching, so when a break leaves the block id names the view
    // that was absent; with both iv_flag and tv_name missing, iv_flag is reported because it is
    // tried first.
    missingId: {
      id = R.id.iv_baby;
      // findChildViewById searches the root's descendants and returns null when nothing matches;
      // the result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageView babyImage = ViewBindings.findChildViewById(rootView, id);
      if (babyImage == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.iv_weight;
      ImageView weightImage = ViewBindings.findChildViewById(rootView, id);
      if (weightImage == null) {
        break missingId;
      }

      id = R.id.space;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_day_title;
      TextView dayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleText == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.tv_hour_title;
      TextView hourTitleText = ViewBindings.findChildViewById(rootView, id);
      if (hourTitleText == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView monthTitleText = ViewBindings.findChildViewById(rootView, id);
      if (monthTitleText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView weightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.tv_year_title;
      TextView yearTitleText = ViewBindings.findChildViewById(rootView, id);
      if (yearTitleText == null) {
        break missingId;
      }

      id = R.id.v_day;
      // Divider lookups accept any View, so only a missing id can stop the method here.
      View dayDivider = ViewBindings.findChildViewById(rootView, id);
      if (dayDivider == null) {
        break missingId;
      }

      id = R.id.v_hour;
      View hourDivider = ViewBindings.findChildViewById(rootView, id);
      if (hourDivider == null) {
        break missingId;
      }

      id = R.id.v_month;
      View monthDivider = ViewBindings.findChildViewById(rootView, id);
      if (monthDivider == null) {
        break missingId;
      }

      id = R.id.v_year;
      View yearDivider = ViewBindings.findChildViewById(rootView, id);
      if (yearDivider == null) {
        break missingId;
      }

      // Layout containers are looked up last; a missing container is reported only if every image,
      // text and divider id above was found.
      id = R.id.vg_baby_info_show;
      ConstraintLayout babyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoLayout == null) {
        break missingId;
      }

      id = R.id.vg_day;
      ConstraintLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.vg_hour;
      ConstraintLayout hourLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourLayout == null) {
        break missingId;
      }

      id = R.id.vg_month;
      ConstraintLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.vg_year;
      ConstraintLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      // Reached only when no break fired; the root cast here is where a root that is not a
      // ConstraintLayout is rejected.
      return new BabyInfoShowBinding((ConstraintLayout) rootView, babyImage, flagImage, weightImage,
          spacer, birthdayText, dayText, dayTitleText, hourText, hourTitleText, monthText,
          monthTitleText, nameText, signText, weightText, weightUnitText, yearText, yearTitleText,
          dayDivider, hourDivider, monthDivider, yearDivider, babyInfoLayout, dayLayout, hourLayout,
          monthLayout, yearLayout);
    }
    // Maps the failed id to its full resource name for the message, so the error shows e.g.
    // id/tv_weight rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

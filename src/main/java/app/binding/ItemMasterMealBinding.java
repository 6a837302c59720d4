/*
 * Gives typed access to the views of R.layout.item_master_meal: a RelativeLayout root, a nested
 * RelativeLayout container, ten TextViews and one plain View. inflate creates the view tree,
 * optionally adds it to a parent and passes the root to bind. bind resolves all twelve child ids
 * in a fixed order and hands them to the private constructor. A missing id stops the binding with
 * a NullPointerException that names it, so the layout and this class must keep the same set of
 * ids.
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

/**
 * 大师套餐的样式
 */
public final class ItemMasterMealBinding implements ViewBinding {
  /**
   * The inflated root; mealContainer is a different RelativeLayout found under it by
   * R.id.rl_meal_container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mealContainer;

  @NonNull
  public final TextView antiConflictParentsName;

  @NonNull
  public final TextView avoidMultiName;

  @NonNull
  public final TextView birthdayMatch;

  @NonNull
  public final TextView deepMeaning;

  @NonNull
  public final TextView difInterpretations;

  @NonNull
  public final TextView fiveElementMatch;

  @NonNull
  public final TextView masterMealPrice;

  @NonNull
  public final TextView namesCountDesc;

  @NonNull
  public final TextView sweetHear;

  @NonNull
  public final TextView zodiacMatch;

  /**
   * Bound from R.id.v_tag_selected and typed only as View, so callers need a cast before using any
   * subclass-specific method.
   */
  @NonNull
  public final View tagSelected;

  private ItemMasterMealBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mealContainer, @NonNull TextView antiConflictParentsName,
      @NonNull TextView avoidMultiName, @NonNull TextView birthdayMatch,
      @NonNull TextView deepMeaning, @NonNull TextView difInterpretations,
      @NonNull TextView fiveElementMatch, @NonNull TextView masterMealPrice,
      @NonNull TextView namesCountDesc, @NonNull TextView sweetHear, @NonNull TextView zodiacMatch,
      @NonNull View tagSelected) {
    this.rootView = rootView;
    this.mealContainer = mealContainer;
    this.antiConflictParentsName = antiConflictParentsName;
    this.avoidMultiName = avoidMultiName;
    this.birthdayMatch = birthdayMatch;
    this.deepMeaning = deepMeaning;
    this.difInterpretations = difInterpretations;
    this.fiveElementMatch = fiveElementMatch;
    this.masterMealPrice = masterMealPrice;
    this.namesCountDesc = namesCountDesc;
    this.sweetHear = sweetHear;
    this.zodiacMatch = zodiacMatch;
    this.tagSelected = tagSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; the check below adds it with addView. With
    // attachToParent true and a null parent, that call ends in a NullPointerException.
    View root = inflater.inflate(R.layout.item_master_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterMealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so on a break it holds the id that failed. The ids are
    // tried in alphabetical order, from rl_meal_container to v_tag_selected.
    missingId: {
      id = R.id.rl_meal_container;
      RelativeLayout mealContainer = ViewBindings.findChildViewById(rootView, id);
      if (mealContainer == null) {
        break missingId;
      }

      id = R.id.tv_anti_conflict_parents_name;
      TextView antiConflictParentsName = ViewBindings.findChildViewById(rootView, id);
      if (antiConflictParentsName == null) {
        break missingId;
      }

      id = R.id.tv_avoid_multi_name;
      TextView avoidMultiName = ViewBindings.findChildViewById(rootView, id);
      if (avoidMultiName == null) {
        break missingId;
      }

      id = R.id.tv_birthday_match;
      TextView birthdayMatch = ViewBindings.findChildViewById(rootView, id);
      if (birthdayMatch == null) {
        break missingId;
      }

      id = R.id.tv_deep_meaning;
      TextView deepMeaning = ViewBindings.findChildViewById(rootView, id);
      if (deepMeaning == null) {
        break missingId;
      }

      id = R.id.tv_dif_interpretations;
      TextView difInterpretations = ViewBindings.findChildViewById(rootView, id);
      if (difInterpretations == null) {
        break missingId;
      }

      id = R.id.tv_five_element_match;
      TextView fiveElementMatch = ViewBindings.findChildViewById(rootView, id);
      if (fiveElementMatch == null) {
        break missingId;
      }

      id = R.id.tv_master_meal_price;
      TextView masterMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (masterMealPrice == null) {
        break missingId;
      }

      id = R.id.tv_names_count_desc;
      TextView namesCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (namesCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_sweet_hear;
      TextView sweetHear = ViewBindings.findChildViewById(rootView, id);
      if (sweetHear == null) {
        break missingId;
      }

      id = R.id.tv_zodiac_match;
      TextView zodiacMatch = ViewBindings.findChildViewById(rootView, id);
      if (zodiacMatch == null) {
        break missingId;
      }

      // Found as a plain View, so any view type carrying this id satisfies the lookup.
      id = R.id.v_tag_selected;
      View tagSelected = ViewBindings.findChildViewById(rootView, id);
      if (tagSelected == null) {
        break missingId;
      }

      // Reaching this return means all twelve lookups succeeded; the root cast needs the layout's
      // root to be a RelativeLayout.
      return new ItemMasterMealBinding((RelativeLayout) rootView, mealContainer,
          antiConflictParentsName, avoidMultiName, birthdayMatch, deepMeaning, difInterpretations,
          fiveElementMatch, masterMealPrice, namesCountDesc, sweetHear, zodiacMatch, tagSelected);
    }
    // Example: with tv_sweet_hear removed from the layout, the first nine lookups pass and id
    // equals R.id.tv_sweet_hear. The exception message then ends with its name in
    // package:id/tv_sweet_hear form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

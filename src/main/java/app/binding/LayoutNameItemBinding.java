/*
 * Holds final references to the 28 views that R.layout.layout_name_item must provide, plus its
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind resolves 27 ids one
 * after another under the root, then adds the root itself a second time as rootLayout. The views
 * include four name slots, each with a paired Desc view, six value fields each paired with a Title
 * field, two ImageViews and a divider. If any id is absent, bind throws a NullPointerException
 * naming it, so changes to the layout's ids and to this class have to be made together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class LayoutNameItemBinding implements ViewBinding {
  /**
   * The root passed to the constructor. rootLayout holds this same object, while constraintLayout
   * comes from its own id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.constraintLayout, whereas rootLayout is taken from the root without any
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * analysisImage and analysisText use separate ids (iv_analysis, tv_analysis), so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final ImageView analysisImage;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descSub;

  @NonNull
  public final TextView descSubTitle;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView nameFour;

  @NonNull
  public final TextView nameFourDesc;

  /**
   * nameOne to nameFour each have a matching Desc field. The four pairs are looked up in
   * alphabetical id order (four, one, three, two), not in numeric order.
   */
  @NonNull
  public final TextView nameOne;

  @NonNull
  public final TextView nameOneDesc;

  @NonNull
  public final TextView nameThree;

  @NonNull
  public final TextView nameThreeDesc;

  @NonNull
  public final TextView nameTwo;

  @NonNull
  public final TextView nameTwoDesc;

  @NonNull
  public final TextView origin;

  /**
   * Six fields come in pairs with a Title partner (desc, descSub, score, simplify, strokes,
   * traditional). Each member of a pair has its own id and its own lookup.
   */
  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView simplify;

  @NonNull
  public final TextView simplifyTitle;

  @NonNull
  public final TextView strokes;

  @NonNull
  public final TextView strokesTitle;

  @NonNull
  public final TextView traditional;

  @NonNull
  public final TextView traditionalTitle;

  /**
   * Typed only as View, so the lookup accepts any view type carrying R.id.v_divider.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as rootView and getRoot(); it is filled from the cast in bind, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private LayoutNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView analysisImage,
      @NonNull ImageView collectImage, @NonNull TextView analysisText, @NonNull TextView desc,
      @NonNull TextView descSub, @NonNull TextView descSubTitle, @NonNull TextView descTitle,
      @NonNull TextView detail, @NonNull TextView nameFour, @NonNull TextView nameFourDesc,
      @NonNull TextView nameOne, @NonNull TextView nameOneDesc, @NonNull TextView nameThree,
      @NonNull TextView nameThreeDesc, @NonNull TextView nameTwo, @NonNull TextView nameTwoDesc,
      @NonNull TextView origin, @NonNull TextView score, @NonNull TextView scoreTitle,
      @NonNull TextView simplify, @NonNull TextView simplifyTitle, @NonNull TextView strokes,
      @NonNull TextView strokesTitle, @NonNull TextView traditional,
      @NonNull TextView traditionalTitle, @NonNull View divider,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.analysisImage = analysisImage;
    this.collectImage = collectImage;
    this.analysisText = analysisText;
    this.desc = desc;
    this.descSub = descSub;
    this.descSubTitle = descSubTitle;
    this.descTitle = descTitle;
    this.detail = detail;
    this.nameFour = nameFour;
    this.nameFourDesc = nameFourDesc;
    this.nameOne = nameOne;
    this.nameOneDesc = nameOneDesc;
    this.nameThree = nameThree;
    this.nameThreeDesc = nameThreeDesc;
    this.nameTwo = nameTwo;
    this.nameTwoDesc = nameTwoDesc;
    this.origin = origin;
    this.score = score;
    this.scoreTitle = scoreTitle;
    this.simplify = simplify;
    this.simplifyTitle = simplifyTitle;
    this.strokes = strokes;
    this.strokesTitle = strokesTitle;
    this.traditional = traditional;
    this.traditionalTitle = traditionalTitle;
    this.divider = divider;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public rootLayout field.
    return rootView;
  }

  @NonNull
  public static LayoutNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only contributes layout params. addView below
    // performs the attach, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step writes the id before searching, so a break leaves id pointing at the first
    // missing view. The 27 lookups run in alphabetical id order, from constraintLayout to
    // v_divider.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_analysis;
      ImageView analysisImage = ViewBindings.findChildViewById(rootView, id);
      if (analysisImage == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView analysisText = ViewBindings.findChildViewById(rootView, id);
      if (analysisText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_desc_sub;
      TextView descSub = ViewBindings.findChildViewById(rootView, id);
      if (descSub == null) {
        break missingId;
      }

      id = R.id.tv_desc_sub_title;
      TextView descSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (descSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.tv_name_four;
      TextView nameFour = ViewBindings.findChildViewById(rootView, id);
      if (nameFour == null) {
        break missingId;
      }

      id = R.id.tv_name_four_desc;
      TextView nameFourDesc = ViewBindings.findChildViewById(rootView, id);
      if (nameFourDesc == null) {
        break missingId;
      }

      id = R.id.tv_name_one;
      TextView nameOne = ViewBindings.findChildViewById(rootView, id);
      if (nameOne == null) {
        break missingId;
      }

      id = R.id.tv_name_one_desc;
      TextView nameOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (nameOneDesc == null) {
        break missingId;
      }

      id = R.id.tv_name_three;
      TextView nameThree = ViewBindings.findChildViewById(rootView, id);
      if (nameThree == null) {
        break missingId;
      }

      id = R.id.tv_name_three_desc;
      TextView nameThreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (nameThreeDesc == null) {
        break missingId;
      }

      id = R.id.tv_name_two;
      TextView nameTwo = ViewBindings.findChildViewById(rootView, id);
      if (nameTwo == null) {
        break missingId;
      }

      id = R.id.tv_name_two_desc;
      TextView nameTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (nameTwoDesc == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_simplify;
      TextView simplify = ViewBindings.findChildViewById(rootView, id);
      if (simplify == null) {
        break missingId;
      }

      id = R.id.tv_simplify_title;
      TextView simplifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (simplifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_strokes;
      TextView strokes = ViewBindings.findChildViewById(rootView, id);
      if (strokes == null) {
        break missingId;
      }

      id = R.id.tv_strokes_title;
      TextView strokesTitle = ViewBindings.findChildViewById(rootView, id);
      if (strokesTitle == null) {
        break missingId;
      }

      id = R.id.tv_traditional;
      TextView traditional = ViewBindings.findChildViewById(rootView, id);
      if (traditional == null) {
        break missingId;
      }

      id = R.id.tv_traditional_title;
      TextView traditionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (traditionalTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup for rootLayout: it is the root itself, cast once more. A root of another type
      // throws a ClassCastException here, before the constructor runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // All 27 lookups succeeded; the root is passed twice, once as rootView and once as
      // rootLayout.
      return new LayoutNameItemBinding((ConstraintLayout) rootView, constraintLayout, analysisImage,
          collectImage, analysisText, desc, descSub, descSubTitle, descTitle, detail, nameFour,
          nameFourDesc, nameOne, nameOneDesc, nameThree, nameThreeDesc, nameTwo, nameTwoDesc, origin,
          score, scoreTitle, simplify, simplifyTitle, strokes, strokesTitle, traditional,
          traditionalTitle, divider, rootLayout);
    }
    // Example: if tv_name_four is missing, the nine earlier lookups pass and the error names
    // tv_name_four. It does so even if tv_name_one is also missing, since only the first failure
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

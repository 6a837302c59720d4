/*
 * Holds direct references to the views of R.layout.baby_show so callers can fill them without
 * looking them up again. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds ten child views by id and passes them, with the root cast to ConstraintLayout, to the
 * private constructor. bind also works on a root inflated elsewhere. Every field is final and set
 * once, and bind throws a NullPointerException naming the first id it cannot find instead of
 * returning a partly filled binding.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.namechild.R;

/**
 * 宝宝秀信息展示布局
 */
public final class BabyShowBinding implements ViewBinding {
  /**
   * The inflated root itself; showContainer is a separate view found by R.id.vg_show, not this
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView babyImage;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final SimpleDraweeView userImage;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ConstraintLayout showContainer;

  private BabyShowBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView babyImage,
      @NonNull ImageView likeIcon, @NonNull SimpleDraweeView userImage, @NonNull TextView birthday,
      @NonNull TextView comment, @NonNull TextView flag, @NonNull TextView likeCount,
      @NonNull TextView name, @NonNull TextView userName,
      @NonNull ConstraintLayout showContainer) {
    this.rootView = rootView;
    this.babyImage = babyImage;
    this.likeIcon = likeIcon;
    this.userImage = userImage;
    this.birthday = birthday;
    this.comment = comment;
    this.flag = flag;
    this.likeCount = likeCount;
    this.name = name;
    this.userName = userName;
    this.showContainer = showContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater derive layout params from parent
    // without attaching. Attaching is done by addView below, so a true attachToParent needs a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.baby_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching. Breaking out of this block therefore leaves
    // id set to the first view in this sequence that was not found under rootView.
    missingId: {
      id = R.id.iv_baby;
      SimpleDraweeView babyImage = ViewBindings.findChildViewById(rootView, id);
      if (babyImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      SimpleDraweeView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vg_show;
      ConstraintLayout showContainer = ViewBindings.findChildViewById(rootView, id);
      if (showContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new BabyShowBinding((ConstraintLayout) rootView, babyImage, likeIcon, userImage,
          birthday, comment, flag, likeCount, name, userName, showContainer);
    }
    // Example: if tv_flag is absent, the five earlier lookups succeed and id holds R.id.tv_flag,
    // so the message ends with the entry name in package:id/tv_flag form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

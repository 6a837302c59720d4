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
   * The root is held privately and handed out only through getRoot, which returns it typed as a
   * ConstraintLayout.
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

  /**
   * This is a child found by ID under the root, so it is a different view from rootView.
   */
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
    // With no parent, the layout's root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root. Passing parent
    // still lets the root's layout params be generated for that container.
    View root = inflater.inflate(R.layout.baby_show, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyShowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID. The error then names the
    // first missing view in lookup order.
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

      // This throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new BabyShowBinding((ConstraintLayout) rootView, babyImage, likeIcon, userImage,
          birthday, comment, flag, likeCount, name, userName, showContainer);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, instead of
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

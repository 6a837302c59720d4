/*
 * Binds a layout whose root is a ConstraintLayout holding a FrameLayout container and an included
 * header. bind finds the container and the header by ID, reuses the root itself as vgParent, and
 * throws with the missing resource name if a lookup fails. The inflate overloads create the tree
 * from the layout resource and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class EmptyFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout vgContainer;

  @NonNull
  public final HeaderBinding vgHeader;

  /**
   * bind assigns the root itself here, so vgParent and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout vgParent;

  private EmptyFrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout vgContainer,
      @NonNull HeaderBinding vgHeader, @NonNull ConstraintLayout vgParent) {
    this.rootView = rootView;
    this.vgContainer = vgContainer;
    this.vgHeader = vgHeader;
    this.vgParent = vgParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's root; a true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_empty_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.vg_container;
      FrameLayout vgContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgContainer == null) {
        break missingId;
      }

      // vgParent needs no lookup because it is the root, so it cannot be missing; the cast fails
      // only if the root is not a ConstraintLayout. id is left unchanged here.
      ConstraintLayout vgParent = (ConstraintLayout) rootView;

      id = R.id.vg_header;
      View vgHeader = ViewBindings.findChildViewById(rootView, id);
      if (vgHeader == null) {
        break missingId;
      }
      // Built only after vgHeader passed its null check.
      HeaderBinding binding_vgHeader = HeaderBinding.bind(vgHeader);

      return new EmptyFrameBinding((ConstraintLayout) rootView, vgContainer, binding_vgHeader,
          vgParent);
    }
    // id holds whichever of vg_container or vg_header was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

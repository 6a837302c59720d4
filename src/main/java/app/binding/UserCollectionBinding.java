/*
 * Binds the activity_user_collection layout, a LinearLayout holding a Button, an inner
 * LinearLayout and a RecyclerView. inflate builds it and hands the root to bind, which resolves
 * all three children by id. A missing child ends in a NullPointerException rather than a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class UserCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the ids: goToCollectButton comes from btn_go_to_collect,
   * noCollectionLayout from ll_no_collection, and collectionList from rcv_collection. Search by id
   * when editing the layout.
   */
  @NonNull
  public final Button goToCollectButton;

  @NonNull
  public final LinearLayout noCollectionLayout;

  @NonNull
  public final RecyclerView collectionList;

  private UserCollectionBinding(@NonNull LinearLayout rootView, @NonNull Button goToCollectButton,
      @NonNull LinearLayout noCollectionLayout, @NonNull RecyclerView collectionList) {
    this.rootView = rootView;
    this.goToCollectButton = goToCollectButton;
    this.noCollectionLayout = noCollectionLayout;
    this.collectionList = collectionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView.
    View root = inflater.inflate(R.layout.activity_user_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run button, empty-state layout, then list. Example: if only rcv_collection is
    // absent, the first two succeed and the error names rcv_collection.
    missingId: {
      id = R.id.btn_go_to_collect;
      Button goToCollectButton = ViewBindings.findChildViewById(rootView, id);
      if (goToCollectButton == null) {
        break missingId;
      }

      id = R.id.ll_no_collection;
      LinearLayout noCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCollectionLayout == null) {
        break missingId;
      }

      id = R.id.rcv_collection;
      RecyclerView collectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      return new UserCollectionBinding((LinearLayout) rootView, goToCollectButton,
          noCollectionLayout, collectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

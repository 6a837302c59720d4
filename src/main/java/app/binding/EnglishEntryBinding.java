package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

/**
 * Holds typed references to every view in item_english_entry that bind requires; instances come
 * only from inflate or bind, so all fields are non-null.
 */
public final class EnglishEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView collectionTagIcon;

  @NonNull
  public final RelativeLayout speakerLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView collectionCount;

  @NonNull
  public final TextView entryName;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final TextView phonetic;

  @NonNull
  public final TextView source;

  /**
   * Private so a binding cannot exist without passing the checks in bind.
   */
  private EnglishEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView collectionIcon,
      @NonNull ImageView collectionTagIcon, @NonNull RelativeLayout speakerLayout,
      @NonNull ImageView playIcon, @NonNull TextView collectionCount,
      @NonNull TextView entryName, @NonNull TextView explain, @NonNull TextView meaning,
      @NonNull TextView phonetic, @NonNull TextView source) {
    this.rootView = rootView;
    this.collectionIcon = collectionIcon;
    this.collectionTagIcon = collectionTagIcon;
    this.speakerLayout = speakerLayout;
    this.playIcon = playIcon;
    this.collectionCount = collectionCount;
    this.entryName = entryName;
    this.explain = explain;
    this.meaning = meaning;
    this.phonetic = phonetic;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent, so the root's own layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent still supplies
    // layout parameters but the view is added only below.
    View root = inflater.inflate(R.layout.item_english_entry, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static EnglishEntryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The checks run in field order, so when several views are missing only the earliest one is
    // reported.
    missingId: {
      id = R.id.iv_collection;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_collection_tag;
      ImageView collectionTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionTagIcon == null) {
        break missingId;
      }

      id = R.id.ll_speaker;
      RelativeLayout speakerLayout = ViewBindings.findChildViewById(rootView, id);
      if (speakerLayout == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tv_collection_count;
      TextView collectionCount = ViewBindings.findChildViewById(rootView, id);
      if (collectionCount == null) {
        break missingId;
      }

      id = R.id.tv_entry_name;
      TextView entryName = ViewBindings.findChildViewById(rootView, id);
      if (entryName == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.tv_meaning;
      TextView meaning = ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.tv_phonetic;
      TextView phonetic = ViewBindings.findChildViewById(rootView, id);
      if (phonetic == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeded.
      return new EnglishEntryBinding((LinearLayout) rootView, collectionIcon, collectionTagIcon,
          speakerLayout, playIcon, collectionCount, entryName, explain, meaning, phonetic, source);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_english_entry layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind. Bind looks up
 * ten child views by id and passes them to the private constructor. A caller that already has an
 * inflated view can call bind directly. All fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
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

public final class EnglishEntryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers attach or detach the whole row
   * through that single reference.
   */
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
    // Passes a null parent and no attachment, so the root is inflated without layout params taken
    // from a container; use the three-argument form when the row will sit inside a list or other
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build layout params;
    // attaching is done by hand afterwards. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_english_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break out of this labeled block leaves the
    // failing id in place for the error message. Lookups run in a fixed order, and the first
    // missing view is the one reported.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new EnglishEntryBinding((LinearLayout) rootView, collectionIcon, collectionTagIcon,
          speakerLayout, playIcon, collectionCount, entryName, explain, meaning, phonetic, source);
    }
    // Converts the numeric id into its resource name, so a missing tv_phonetic is reported by name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

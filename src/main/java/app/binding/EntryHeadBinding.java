/*
 * Binds the item_entry_head layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the heading TextView and the divider ImageView by id. If either is
 * absent, bind throws a NullPointerException naming the first missing id. Otherwise it returns an
 * instance whose getRoot gives back the root cast to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

/**
 * A view binding class for the XML layout file R.layout.item_entry_head.
 */
public final class EntryHeadBinding implements ViewBinding {
    /**
     * Holds the view that bind received, cast to RelativeLayout, so the layout's root element must
     * be of that type.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView groupHead;

    @NonNull
    public final ImageView divider;

    private EntryHeadBinding(
        @NonNull RelativeLayout rootLayout,
        @NonNull TextView groupHead,
        @NonNull ImageView divider
    ) {
        this.rootLayout = rootLayout;
        this.groupHead = groupHead;
        this.divider = divider;
    }

    @NonNull
    public static EntryHeadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id pointing at the
        // view that was not found. For example, if tv_group_head exists but v_divide does not, the
        // throw below reports R.id.v_divide.
        missingId: {
            id = R.id.tv_group_head;
            TextView groupHead = ViewBindings.findChildViewById(rootView, id);
            if (groupHead == null) {
                break missingId;
            }

            id = R.id.v_divide;
            ImageView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new EntryHeadBinding((RelativeLayout) rootView, groupHead, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EntryHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryHeadBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is called with attachToRoot false so that it returns the layout's own root
        // rather than parent, which is what bind must receive. When attachToParent is true, the
        // root is added afterwards, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_entry_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}

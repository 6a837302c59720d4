/*
 * Binds the layout_feedback_option layout, an icon beside a text. Either inflate overload inflates
 * the layout and hands the root to bind. bind resolves the ImageView and the TextView in that
 * order and wraps them, with the root cast to LinearLayout, in an immutable instance. A missing
 * child stops bind with a NullPointerException that carries the resource name of the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

/**
 * A view binding class for the XML layout file R.layout.layout_feedback_option.
 */
public final class FeedbackOptionBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object bind was given, so the layout's root element must
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView feedbackIcon;

    @NonNull
    public final TextView feedbackText;

    private FeedbackOptionBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull ImageView feedbackIcon,
        @NonNull TextView feedbackText
    ) {
        this.rootLayout = rootLayout;
        this.feedbackIcon = feedbackIcon;
        this.feedbackText = feedbackText;
    }

    @NonNull
    public static FeedbackOptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block funnels both failed lookups into the single throw after it. Because id
        // is reassigned before each search, it still names the child that came back null when the
        // break runs.
        missingId: {
            id = R.id.iv_feedback_option;
            ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
            if (feedbackIcon == null) {
                break missingId;
            }

            id = R.id.tv_feedback_option;
            TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
            if (feedbackText == null) {
                break missingId;
            }

            // Reached only when both children were found. If the root is not a LinearLayout, the
            // cast still fails with ClassCastException at this point.
            return new FeedbackOptionBinding((LinearLayout) rootView, feedbackIcon, feedbackText
            );
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FeedbackOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackOptionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent only supplies layout parameters here and is never attached by the inflater.
        // Adding the root is left to the check below, so bind always gets the layout root; a true
        // attachToParent with a null parent cannot work.
        View root = inflater.inflate(R.layout.layout_feedback_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

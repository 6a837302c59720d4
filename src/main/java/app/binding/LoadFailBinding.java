/*
 * Binds the layout_load_fail layout, which exposes one retry button from the com.rey.material
 * widget library. With only one child to find, bind checks it directly without a labeled block. If
 * btn_retry is absent, bind throws a NullPointerException with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;
import com.rey.material.widget.Button;

/**
 * A view binding class for the XML layout file R.layout.layout_load_fail.
 */
public final class LoadFailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * This is com.rey.material's Button, not android.widget.Button.
     */
    @NonNull
    public final Button retryButton;

    private LoadFailBinding(@NonNull RelativeLayout rootLayout, @NonNull Button retryButton) {
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
    }

    @NonNull
    public static LoadFailBinding bind(@NonNull View rootView) {
        int id = R.id.btn_retry;
        Button retryButton = ViewBindings.findChildViewById(rootView, id);
        if (retryButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a RelativeLayout.
        return new LoadFailBinding((RelativeLayout) rootView, retryButton);
    }

    @NonNull
    public static LoadFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadFailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching so that bind receives the layout root. If attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.layout_load_fail, parent, false);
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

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

    @NonNull
    public final Button retryButton;

    private LoadFailBinding(@NonNull RelativeLayout rootLayout, @NonNull Button retryButton) {
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
    }

    @NonNull
    public static LoadFailBinding bind(@NonNull View rootView) {
        // With a single required view there is no labelled block; the null check throws straight
        // away.
        int id = R.id.btn_retry;
        // The found view must be the material library Button imported above; a platform Button
        // with this id fails the cast.
        Button retryButton = ViewBindings.findChildViewById(rootView, id);
        if (retryButton == null) {
            // Resolves the id to its resource name so the exception names the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root view must be a RelativeLayout for this cast to succeed.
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
        // Inflated unattached so the layout's own root is returned and bound.
        View root = inflater.inflate(R.layout.layout_load_fail, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws NullPointerException here.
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

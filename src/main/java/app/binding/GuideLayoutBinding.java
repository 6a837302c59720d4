/*
 * Binds the layout_guide screen: a guide image, an agreement CheckBox with policy texts inside a
 * container, and a go Button. inflate creates the hierarchy and passes its root to bind. bind
 * finds six children in order and either builds the binding or throws a NullPointerException
 * naming the first absent id. Fields are final, so one instance always refers to the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

/**
 * A view binding class for the XML layout file R.layout.layout_guide.
 */
public final class GuideLayoutBinding implements ViewBinding {
    /**
     * The root that bind received, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final Button goButton;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final RelativeLayout policyContainer;

    @NonNull
    public final TextView servicePolicy;

    @NonNull
    public final TextView userAgreeHead;

    /**
     * Private constructor. bind is the only caller and supplies only views it has found.
     */
    private GuideLayoutBinding(
        @NonNull RelativeLayout rootLayout,
        @NonNull Button goButton,
        @NonNull CheckBox agreeCheckBox,
        @NonNull ImageView guideImage,
        @NonNull RelativeLayout policyContainer,
        @NonNull TextView servicePolicy,
        @NonNull TextView userAgreeHead
    ) {
        this.rootLayout = rootLayout;
        this.goButton = goButton;
        this.agreeCheckBox = agreeCheckBox;
        this.guideImage = guideImage;
        this.policyContainer = policyContainer;
        this.servicePolicy = servicePolicy;
        this.userAgreeHead = userAgreeHead;
    }

    @NonNull
    public static GuideLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before each of the six lookups, so when a lookup returns null the
        // break leaves the matching id for the message. For example, a missing cb_agree stops the
        // search before iv_guide is looked up at all.
        missingId: {
            id = R.id.btn_go;
            Button goButton = ViewBindings.findChildViewById(rootView, id);
            if (goButton == null) {
                break missingId;
            }

            id = R.id.cb_agree;
            CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreeCheckBox == null) {
                break missingId;
            }

            id = R.id.iv_guide;
            ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            id = R.id.rl_plocy_container;
            RelativeLayout policyContainer = ViewBindings.findChildViewById(rootView, id);
            if (policyContainer == null) {
                break missingId;
            }

            id = R.id.tv_service_policy;
            TextView servicePolicy = ViewBindings.findChildViewById(rootView, id);
            if (servicePolicy == null) {
                break missingId;
            }

            id = R.id.tv_user_agree_head;
            TextView userAgreeHead = ViewBindings.findChildViewById(rootView, id);
            if (userAgreeHead == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded. The cast assumes the layout's root element is
            // a RelativeLayout.
            return new GuideLayoutBinding((RelativeLayout) rootView, goButton, agreeCheckBox,
                    guideImage, policyContainer, servicePolicy, userAgreeHead);
        }
        // The single failure path. getResourceName converts the id held in id into its resource
        // name, so the message identifies the view by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is asked not to attach, so it returns the inflated root rather than parent,
        // and bind searches the right tree. Any attaching is done by addView below, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.layout_guide, parent, false);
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

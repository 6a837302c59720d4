/*
 * Binds the item_find_rcv_head layout: a first-name area, a name EditText, two buttons, several
 * containers and two heading texts. inflate produces the view tree and bind looks up ten children
 * by id in a fixed order, stopping at the first one that is missing. The found views and the root,
 * cast to RelativeLayout, are stored in final public fields that callers read directly. getRoot
 * returns that same root, so the layout's root element must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

/**
 * A view binding class for the XML layout file R.layout.item_find_rcv_head.
 */
public final class FindRcvHeadBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final Button checkSameNameButton;

    @NonNull
    public final Button explainNameButton;

    /**
     * Declared as plain View, so callers get only View methods on the divider.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final LinearLayout explainHeadContainer;

    @NonNull
    public final LinearLayout relativeInfoContainer;

    @NonNull
    public final RelativeLayout firstNameContainer;

    @NonNull
    public final TextView headFirstname;

    @NonNull
    public final TextView infoHead;

    /**
     * Private, so instances come only from bind, which passes a view it actually found for every
     * argument.
     */
    private FindRcvHeadBinding(
        @NonNull RelativeLayout rootLayout,
        @NonNull Button checkSameNameButton,
        @NonNull Button explainNameButton,
        @NonNull View divider,
        @NonNull EditText nameInput,
        @NonNull LinearLayout buttonsContainer,
        @NonNull LinearLayout explainHeadContainer,
        @NonNull LinearLayout relativeInfoContainer,
        @NonNull RelativeLayout firstNameContainer,
        @NonNull TextView headFirstname,
        @NonNull TextView infoHead
    ) {
        this.rootLayout = rootLayout;
        this.checkSameNameButton = checkSameNameButton;
        this.explainNameButton = explainNameButton;
        this.divider = divider;
        this.nameInput = nameInput;
        this.buttonsContainer = buttonsContainer;
        this.explainHeadContainer = explainHeadContainer;
        this.relativeInfoContainer = relativeInfoContainer;
        this.firstNameContainer = firstNameContainer;
        this.headFirstname = headFirstname;
        this.infoHead = infoHead;
    }

    @NonNull
    public static FindRcvHeadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in declaration order and the first failure ends the block. If both et_name
        // and tv_info_head are absent, only et_name is reported, because it is checked earlier and
        // id still holds it at the break.
        missingId: {
            id = R.id.btn_star_check_same_name;
            Button checkSameNameButton = ViewBindings.findChildViewById(rootView, id);
            if (checkSameNameButton == null) {
                break missingId;
            }

            id = R.id.btn_star_expain_name;
            Button explainNameButton = ViewBindings.findChildViewById(rootView, id);
            if (explainNameButton == null) {
                break missingId;
            }

            id = R.id.div;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.ll_buttons;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.ll_explain_head;
            LinearLayout explainHeadContainer = ViewBindings.findChildViewById(rootView, id);
            if (explainHeadContainer == null) {
                break missingId;
            }

            id = R.id.ll_relative_info;
            LinearLayout relativeInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeInfoContainer == null) {
                break missingId;
            }

            id = R.id.rl_first_name_container;
            RelativeLayout firstNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstNameContainer == null) {
                break missingId;
            }

            id = R.id.tv_head_firstname;
            TextView headFirstname = ViewBindings.findChildViewById(rootView, id);
            if (headFirstname == null) {
                break missingId;
            }

            id = R.id.tv_info_head;
            TextView infoHead = ViewBindings.findChildViewById(rootView, id);
            if (infoHead == null) {
                break missingId;
            }

            // All ten children exist by this point. The cast requires the root to be a
            // RelativeLayout, otherwise a ClassCastException is thrown here.
            return new FindRcvHeadBinding((RelativeLayout) rootView, checkSameNameButton,
                    explainNameButton, divider, nameInput, buttonsContainer, explainHeadContainer,
                    relativeInfoContainer, firstNameContainer, headFirstname, infoHead);
        }
        // Runs only after a break. id then holds the failing lookup, and getResourceName turns it
        // into a readable package:type/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FindRcvHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root receives no layout parameters from a container and
        // is not attached, so the caller must add it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindRcvHeadBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater never attaches, so it returns the layout root itself. The attach step below
        // then calls parent.addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_find_rcv_head, parent, false);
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

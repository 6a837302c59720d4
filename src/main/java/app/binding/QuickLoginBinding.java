/*
 * Binds the activity_quick_login screen. The layout holds phone and auth-code inputs with their
 * icons, a get-code control, an agreement CheckBox with its text, a register Button, a progress
 * bar and several description texts. inflate builds the tree and hands its root to bind. bind
 * looks up sixteen children in a fixed order, and the first missing one triggers a
 * NullPointerException with its resource name. Otherwise bind returns an instance whose final
 * fields hold every view and whose getRoot returns the root cast to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

/**
 * A view binding class for the XML layout file R.layout.activity_quick_login.
 */
public final class QuickLoginBinding implements ViewBinding {
    /**
     * The root view given to bind, so the layout's root element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * This is com.rey.material's Button, imported in place of android.widget.Button.
     */
    @NonNull
    public final Button registerButton;

    /**
     * This is com.rey.material's CheckBox. The text beside it is a separate TextView,
     * checkBoxText.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView checkBoxText;

    @NonNull
    public final EditText authCodeInput;

    @NonNull
    public final EditText userPhoneInput;

    /**
     * Fully qualified to tell com.rey.material's TextView apart from the imported
     * android.widget.TextView.
     */
    @NonNull
    public final com.rey.material.widget.TextView getAuthCodeButton;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    public final ImageView securityIcon;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout securityCodeContainer;

    @NonNull
    public final TextView phoneLoginText;

    @NonNull
    public final TextView registerDesc;

    @NonNull
    public final TextView registerQq;

    @NonNull
    public final TextView registerWx;

    @NonNull
    public final TextView thirdRegisterDesc;

    /**
     * Private, so only bind creates instances, and each argument is a view it has found.
     */
    private QuickLoginBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull Button registerButton,
        @NonNull CheckBox checkBox,
        @NonNull TextView checkBoxText,
        @NonNull EditText authCodeInput,
        @NonNull EditText userPhoneInput,
        @NonNull com.rey.material.widget.TextView getAuthCodeButton,
        @NonNull ImageView phoneIcon,
        @NonNull ImageView securityIcon,
        @NonNull TextView privacyText,
        @NonNull ProgressBar progressBar,
        @NonNull RelativeLayout securityCodeContainer,
        @NonNull TextView phoneLoginText,
        @NonNull TextView registerDesc,
        @NonNull TextView registerQq,
        @NonNull TextView registerWx,
        @NonNull TextView thirdRegisterDesc
    ) {
        this.rootLayout = rootLayout;
        this.registerButton = registerButton;
        this.checkBox = checkBox;
        this.checkBoxText = checkBoxText;
        this.authCodeInput = authCodeInput;
        this.userPhoneInput = userPhoneInput;
        this.getAuthCodeButton = getAuthCodeButton;
        this.phoneIcon = phoneIcon;
        this.securityIcon = securityIcon;
        this.privacyText = privacyText;
        this.progressBar = progressBar;
        this.securityCodeContainer = securityCodeContainer;
        this.phoneLoginText = phoneLoginText;
        this.registerDesc = registerDesc;
        this.registerQq = registerQq;
        this.registerWx = registerWx;
        this.thirdRegisterDesc = thirdRegisterDesc;
    }

    @NonNull
    public static QuickLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Sixteen lookups share one labeled block and one throw. id is reassigned before each
        // search, so a break reports exactly the view that was null. For example, if iv_phone is
        // missing, the lookups from iv_security onward never run.
        missingId: {
            id = R.id.bt_register;
            Button registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkboxText;
            TextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxText == null) {
                break missingId;
            }

            id = R.id.et_auth_code;
            EditText authCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (authCodeInput == null) {
                break missingId;
            }

            id = R.id.et_user_phone;
            EditText userPhoneInput = ViewBindings.findChildViewById(rootView, id);
            if (userPhoneInput == null) {
                break missingId;
            }

            // The declared type of the local fixes the type findChildViewById returns. If the
            // layout puts a different widget class under this id, a ClassCastException is thrown
            // at this assignment instead of the NullPointerException below.
            id = R.id.get_auth_code;
            com.rey.material.widget.TextView getAuthCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (getAuthCodeButton == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneIcon == null) {
                break missingId;
            }

            id = R.id.iv_security;
            ImageView securityIcon = ViewBindings.findChildViewById(rootView, id);
            if (securityIcon == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_security_code;
            RelativeLayout securityCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (securityCodeContainer == null) {
                break missingId;
            }

            id = R.id.tv_phone_login;
            TextView phoneLoginText = ViewBindings.findChildViewById(rootView, id);
            if (phoneLoginText == null) {
                break missingId;
            }

            id = R.id.tv_register_desc;
            TextView registerDesc = ViewBindings.findChildViewById(rootView, id);
            if (registerDesc == null) {
                break missingId;
            }

            id = R.id.tv_register_qq;
            TextView registerQq = ViewBindings.findChildViewById(rootView, id);
            if (registerQq == null) {
                break missingId;
            }

            id = R.id.tv_register_wx;
            TextView registerWx = ViewBindings.findChildViewById(rootView, id);
            if (registerWx == null) {
                break missingId;
            }

            id = R.id.tv_third_register_desc;
            TextView thirdRegisterDesc = ViewBindings.findChildViewById(rootView, id);
            if (thirdRegisterDesc == null) {
                break missingId;
            }

            // All sixteen children were found. The cast still fails with ClassCastException if the
            // root is not a LinearLayout.
            return new QuickLoginBinding((LinearLayout) rootView, registerButton, checkBox,
                    checkBoxText, authCodeInput, userPhoneInput, getAuthCodeButton, phoneIcon,
                    securityIcon, privacyText, progressBar, securityCodeContainer, phoneLoginText,
                    registerDesc, registerQq, registerWx, thirdRegisterDesc);
        }
        // Reached only through a break. getResourceName turns the numeric id left in id into a
        // readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static QuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the returned root is unattached and has no container-provided
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickLoginBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so that the inflater returns the layout root, not parent, which
        // bind must receive. Attaching happens only through addView below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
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

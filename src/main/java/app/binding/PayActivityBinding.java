/*
 * Binds the activity_pay screen. inflate creates the hierarchy, and bind resolves an included
 * header, a products container, a payment-methods RecyclerView, two price texts, a pay button and
 * a divider. The header is wrapped in its own HeaderBinding, so callers reach its children through
 * layoutHead. A missing required id ends bind with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

/**
 * A view binding class for the XML layout file R.layout.activity_pay.
 */
public final class PayActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * A nested binding rather than a bare view: bind finds the layout_head view and passes it to
     * HeaderBinding.bind.
     */
    @NonNull
    public final HeaderBinding layoutHead;

    @NonNull
    public final LinearLayout productsContainer;

    @NonNull
    public final RecyclerView payMethodsList;

    @NonNull
    public final TextView originPrice;

    /**
     * Fully qualified because android.widget.TextView is imported under the same simple name. This
     * one is com.rey.material's TextView.
     */
    @NonNull
    public final com.rey.material.widget.TextView payButton;

    @NonNull
    public final TextView resultPrice;

    /**
     * Typed as plain View, so only View methods are available on the divider.
     */
    @NonNull
    public final View divider;

    private PayActivityBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull HeaderBinding layoutHead,
        @NonNull LinearLayout productsContainer,
        @NonNull RecyclerView payMethodsList,
        @NonNull TextView originPrice,
        @NonNull com.rey.material.widget.TextView payButton,
        @NonNull TextView resultPrice,
        @NonNull View divider
    ) {
        this.rootLayout = rootLayout;
        this.layoutHead = layoutHead;
        this.productsContainer = productsContainer;
        this.payMethodsList = payMethodsList;
        this.originPrice = originPrice;
        this.payButton = payButton;
        this.resultPrice = resultPrice;
        this.divider = divider;
    }

    @NonNull
    public static PayActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each id is stored before its search, so the break after any null result carries the id
        // that failed. For example, a missing rcv_pay_methods is reported even though layout_head
        // and ll_products_container were found.
        missingId: {
            id = R.id.layout_head;
            View layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }
            // The header is bound immediately after it is found. Any exception thrown inside
            // HeaderBinding.bind propagates from that call rather than through the break and the
            // throw below.
            HeaderBinding binding_layoutHead = HeaderBinding.bind(layoutHead);

            id = R.id.ll_products_container;
            LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
            if (productsContainer == null) {
                break missingId;
            }

            id = R.id.rcv_pay_methods;
            RecyclerView payMethodsList = ViewBindings.findChildViewById(rootView, id);
            if (payMethodsList == null) {
                break missingId;
            }

            id = R.id.tv_origin_price;
            TextView originPrice = ViewBindings.findChildViewById(rootView, id);
            if (originPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            com.rey.material.widget.TextView payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.tv_result_price;
            TextView resultPrice = ViewBindings.findChildViewById(rootView, id);
            if (resultPrice == null) {
                break missingId;
            }

            id = R.id.v_divider_2;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Every required view was found. The root must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new PayActivityBinding((LinearLayout) rootView, binding_layoutHead,
                    productsContainer, payMethodsList, originPrice, payButton, resultPrice, divider
            );
        }
        // getResourceName converts the failing numeric id into its package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayActivityBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater does not attach, so it returns the layout root for bind. The separate
        // addView call below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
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

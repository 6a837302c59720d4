/*
 * Looks up the payment screen's title bar, product container, payment-method list, price labels
 * and pay button in a source view, stores them in the activity's fields, and sends pay-button
 * clicks to pay(). The one-argument constructor searches the activity window's decor view. unbind
 * nulls each stored field and detaches the click listener, and it may run only once per binding.
 */
package com.pelrorio.namechild.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;
import com.rey.material.widget.ImageButton;

public class NamePayActivity_ViewBinding implements Unbinder {
    private NamePayActivity target;

    private View payButton;

    @UiThread
    public NamePayActivity_ViewBinding(NamePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NamePayActivity_ViewBinding(final NamePayActivity target, View source) {
        this.target = target;

        // The pay button is held here as a plain View so that one lookup can serve both the typed
        // field and the click listener.
        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageButton.class);
        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageButton.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageButton.class);
        target.vDivide = Utils.findRequiredView(source, R.id.v_divide, "field 'vDivide'");
        target.llProductsContainer = Utils.findRequiredViewAsType(source, R.id.ll_products_container, "field 'llProductsContainer'", LinearLayout.class);
        target.rcvPayMethods = Utils.findRequiredViewAsType(source, R.id.rcv_pay_methods, "field 'rcvPayMethods'", RecyclerView.class);
        target.tvResultPrice = Utils.findRequiredViewAsType(source, R.id.tv_result_price, "field 'tvResultPrice'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        // The description names both the field and the pay() handler, so the error for a missing
        // tv_pay reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'pay'");
        // castView checks that the found view is the material-library TextView and throws if it is
        // some other type.
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", com.rey.material.widget.TextView.class);
        // payButton is kept separately because unbind clears target.tvPay before it needs the view
        // again to remove the listener.
        payButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local lets this.target be cleared first while the old activity's
        // fields are still nulled below.
        NamePayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvLeftTitle = null;
        target.tvTitle = null;
        target.ivRight2 = null;
        target.ivRight = null;
        target.vDivide = null;
        target.llProductsContainer = null;
        target.rcvPayMethods = null;
        target.tvResultPrice = null;
        target.tvOriginPrice = null;
        target.tvPay = null;

        payButton.setOnClickListener(null);
        payButton = null;
    }
}

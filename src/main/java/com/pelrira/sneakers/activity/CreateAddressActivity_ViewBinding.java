/*
 * Binds the address form's twelve views to CreateAddressActivity's fields and sends clicks on
 * seven of them to its single onClick, which tells them apart by view id. Each clickable view is
 * kept in a field here with a debouncing listener so that unbind can detach it. unbind also nulls
 * every bound field on the activity and throws if called a second time.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class CreateAddressActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled; null after unbind, which marks the binding as cleared.
     */
    private CreateAddressActivity target;

    /**
     * Each of these seven holds one clickable view so its listener can be removed in unbind.
     */
    private View view7f0903cb;
    private View view7f0903b9;
    private View view7f090091;
    private View view7f0903f2;
    private View view7f0903e4;
    private View view7f09042f;
    private View view7f090410;

    /**
     * Searches from the window's decor view, so the activity's layout must be set before this is
     * constructed.
     */
    public CreateAddressActivity_ViewBinding(CreateAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateAddressActivity_ViewBinding(final CreateAddressActivity target, View source) {
        this.target = target;

        View view;
        // If the layout lacks tv_success, findRequiredView throws with this description at bind
        // time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_success, "field 'tv_success' and method 'onClick'");
        target.tv_success = Utils.castView(view, R.id.tv_success, "field 'tv_success'", TextView.class);
        view7f0903cb = view;
        // The debouncing listener filters rapid repeat taps before forwarding the view to onClick,
        // where the save path would otherwise post the address again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
        target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        view7f0903b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three text inputs are bound without listeners; the activity reads their text when
        // validating and saving.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
        target.tv_address_address = Utils.findRequiredViewAsType(source, R.id.tv_address_address, "field 'tv_address_address'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f090091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlHead is bound as a plain field with no click handling.
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        // The four tag chips share the same onClick; the activity sets its tag from whichever id
        // was clicked.
        view = Utils.findRequiredView(source, R.id.tx_jia, "field 'txJia' and method 'onClick'");
        target.txJia = Utils.castView(view, R.id.tx_jia, "field 'txJia'", TextView.class);
        view7f0903f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_company, "field 'txCompany' and method 'onClick'");
        target.txCompany = Utils.castView(view, R.id.tx_company, "field 'txCompany'", TextView.class);
        view7f0903e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_xuexiao, "field 'txXuexiao' and method 'onClick'");
        target.txXuexiao = Utils.castView(view, R.id.tx_xuexiao, "field 'txXuexiao'", TextView.class);
        view7f09042f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_qita, "field 'txQita' and method 'onClick'");
        target.txQita = Utils.castView(view, R.id.tx_qita, "field 'txQita'", TextView.class);
        view7f090410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // title is bound without a listener here, unlike in CollectActivity's binding.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        CreateAddressActivity target = this.target;
        // A second call throws because the first already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views that are about to be
        // released.
        target.tv_success = null;
        target.tv_address = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address_address = null;
        target.back = null;
        target.rlHead = null;
        target.txJia = null;
        target.txCompany = null;
        target.txXuexiao = null;
        target.txQita = null;
        target.title = null;

        // Detaching listeners stops these views from calling back into the activity once unbound.
        view7f0903cb.setOnClickListener(null);
        view7f0903cb = null;
        view7f0903b9.setOnClickListener(null);
        view7f0903b9 = null;
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
        view7f0903f2.setOnClickListener(null);
        view7f0903f2 = null;
        view7f0903e4.setOnClickListener(null);
        view7f0903e4 = null;
        view7f09042f.setOnClickListener(null);
        view7f09042f = null;
        view7f090410.setOnClickListener(null);
        view7f090410 = null;
    }
}

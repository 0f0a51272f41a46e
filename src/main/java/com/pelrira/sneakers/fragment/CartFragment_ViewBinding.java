/*
 * Butter Knife binding for CartFragment. The constructor finds the list, the checkbox and the
 * labels in the inflated view, assigns them to the fragment's fields, and sends clicks on
 * select-all, checkout and clear to CartFragment.onClick through debouncing listeners. unbind
 * undoes this by clearing the fields and removing the listeners, and it may run only once.
 */
package com.pelrira.sneakers.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this; a null value marks the bindings as already released.
   */
  private CartFragment target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View checkQxView;

  private View txJiesusnView;

  private View txClearView;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.check_qx, "field 'checkQx' and method 'onClick'");
    target.checkQx = Utils.castView(view, R.id.check_qx, "field 'checkQx'", CheckBox.class);
    checkQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jiesusn, "field 'txJiesusn' and method 'onClick'");
    target.txJiesusn = Utils.castView(view, R.id.tx_jiesusn, "field 'txJiesusn'", TextView.class);
    txJiesusnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    // tx_clear gets only a click handler, with no field.
    view = Utils.findRequiredView(source, R.id.tx_clear, "method 'onClick'");
    txClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.checkQx = null;
    target.txJiesusn = null;
    target.totalPrice = null;

    checkQxView.setOnClickListener(null);
    checkQxView = null;
    txJiesusnView.setOnClickListener(null);
    txJiesusnView = null;
    txClearView.setOnClickListener(null);
    txClearView = null;
  }
}

/*
 * Binds VipActivity's layout views into its fields and sends clicks on back, the renew button and
 * the open button to the activity's onClick, which switches on the view id. The constructor
 * performs every lookup and wiring step, and unbind undoes them exactly once.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind throws instead of repeating the cleanup.
   */
  private VipActivity target;

  /**
   * The three clickable views are kept so their listeners can be detached after the target's
   * fields are cleared.
   */
  private View view7f090091;

  private View view7f090430;

  private View view7f0903fb;

  public VipActivity_ViewBinding(VipActivity target) {
    // Searches from the window's decor view, so all bound ids must exist in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the message names both the field and the
    // click method bound to it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090091 = view;
    // Each debounced listener ignores rapid repeat taps and forwards the tapped view to the
    // activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and type-checked in one call, with no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txVip = Utils.findRequiredViewAsType(source, R.id.tx_vip, "field 'txVip'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_xufei, "field 'txXufei' and method 'onClick'");
    target.txXufei = Utils.castView(view, R.id.tx_xufei, "field 'txXufei'", TextView.class);
    view7f090430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVipRight = Utils.findRequiredViewAsType(source, R.id.ll_vip_right, "field 'llVipRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_kt, "field 'txKt' and method 'onClick'");
    target.txKt = Utils.castView(view, R.id.tx_kt, "field 'txKt'", TextView.class);
    view7f0903fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'yuanjia'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // Guards against a second call, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.txVip = null;
    target.price = null;
    target.txXufei = null;
    target.llVipRight = null;
    target.txKt = null;
    target.yuanjia = null;
    target.time = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090430.setOnClickListener(null);
    view7f090430 = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
  }
}

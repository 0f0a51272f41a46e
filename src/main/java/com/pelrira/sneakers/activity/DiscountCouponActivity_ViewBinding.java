/*
 * Connects a DiscountCouponActivity to the views in its window through Butter Knife. The
 * constructor looks up each required view by id and stores it in the activity's field. Three of
 * those views (btnJqNew, btnJq, back) are also routed to the activity's single onClick and kept in
 * this object's own fields. unbind reverses this: it clears every field it set, detaches the three
 * listeners, and can succeed only once per binding.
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

public class DiscountCouponActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private DiscountCouponActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the other two view fields serve the same
   * purpose for btnJq and back.
   */
  private View view7f0900ae;

  private View view7f0900ad;

  private View view7f090091;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscountCouponActivity_ViewBinding(final DiscountCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_jq_new, "field 'btnJqNew' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a layout change of type is caught
    // here rather than later.
    target.btnJqNew = Utils.castView(view, R.id.btn_jq_new, "field 'btnJqNew'", ImageView.class);
    view7f0900ae = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable step posted by the previous click. It then forwards to onClick, which tells the
    // three buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jq, "field 'btnJq' and method 'onClick'");
    target.btnJq = Utils.castView(view, R.id.btn_jq, "field 'btnJq'", ImageView.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so only the field is set; each lookup still checks both
    // presence and type.
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.price3 = Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.price4 = Utils.findRequiredViewAsType(source, R.id.price4, "field 'price4'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.price5 = Utils.findRequiredViewAsType(source, R.id.price5, "field 'price5'", TextView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountCouponActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnJqNew = null;
    target.btnJq = null;
    target.back = null;
    target.price1 = null;
    target.title1 = null;
    target.price2 = null;
    target.title2 = null;
    target.ll1 = null;
    target.price3 = null;
    target.title3 = null;
    target.price4 = null;
    target.title4 = null;
    target.ll2 = null;
    target.price5 = null;
    target.title5 = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}

/*
 * Binds TuihuoActivity's layout views into its fields and sends clicks on back, the reason row,
 * the goods-state row and submit to the activity's single onClick, which switches on the view id.
 * The constructor does all lookups and listener wiring. unbind reverses them once, clearing the
 * fields and detaching the four listeners.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class TuihuoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses it to detect a second call.
   */
  private TuihuoActivity target;

  /**
   * The four clickable views are kept here so unbind can still detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View view7f090091;

  private View view7f0901fd;

  private View view7f0901da;

  private View view7f090424;

  public TuihuoActivity_ViewBinding(TuihuoActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TuihuoActivity_ViewBinding(final TuihuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090091 = view;
    // The debouncing listener drops rapid repeat taps. All four handlers forward the tapped view,
    // and the activity's onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and type-checked in one call.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tx1 = Utils.findRequiredViewAsType(source, R.id.tx_1, "field 'tx1'", TextView.class);
    target.txYuanyin = Utils.findRequiredViewAsType(source, R.id.tx_yuanyin, "field 'txYuanyin'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tjyy, "field 'llTjyy' and method 'onClick'");
    target.llTjyy = Utils.castView(view, R.id.ll_tjyy, "field 'llTjyy'", RelativeLayout.class);
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx2 = Utils.findRequiredViewAsType(source, R.id.tx_2, "field 'tx2'", TextView.class);
    target.txZhuangtai = Utils.findRequiredViewAsType(source, R.id.tx_zhuangtai, "field 'txZhuangtai'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hwzt, "field 'llHwzt' and method 'onClick'");
    target.llHwzt = Utils.castView(view, R.id.ll_hwzt, "field 'llHwzt'", RelativeLayout.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_tijiao, "field 'txTijiao' and method 'onClick'");
    target.txTijiao = Utils.castView(view, R.id.tx_tijiao, "field 'txTijiao'", TextView.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuihuoActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind call throw instead of working on stale views.
    this.target = null;

    target.back = null;
    target.rlHead = null;
    target.tx1 = null;
    target.txYuanyin = null;
    target.img1 = null;
    target.llTjyy = null;
    target.tx2 = null;
    target.txZhuangtai = null;
    target.img2 = null;
    target.llHwzt = null;
    target.price = null;
    target.txTijiao = null;

    // Removing each listener drops the anonymous class that holds a reference to the activity.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
  }
}

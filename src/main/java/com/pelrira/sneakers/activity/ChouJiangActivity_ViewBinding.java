/*
 * Wires views from a ChouJiangActivity layout into the activity's fields and sends taps on eight
 * of them to its single onClick(View). The constructor looks up each id under a source view, casts
 * it to the field's widget type and assigns it to the target. It also keeps each clickable view in
 * a private field so unbind can detach its listener later. Construction must come before unbind,
 * and unbind may run only once.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.pelrira.sneakers.R;

public class ChouJiangActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here means the bindings are already
   * cleared, which is how a second unbind is detected.
   */
  private ChouJiangActivity target;

  /**
   * Each view7f0a... field keeps one clickable view only so unbind can remove its listener;
   * nothing else reads them.
   */
  private View view7f0a00da;

  private View view7f0a00f7;

  private View view7f0a011b;

  private View view7f0a0122;

  private View view7f0a0135;

  private View view7f0a0136;

  private View view7f0a012d;

  private View view7f0a0138;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view tree
   * can be found.
   */
  public ChouJiangActivity_ViewBinding(ChouJiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChouJiangActivity_ViewBinding(final ChouJiangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the given text, when the id is
    // missing from the layout. A layout edit that drops this view therefore fails at bind time
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so the widget type in the layout must
    // match the field's declared type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a00da = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // being dispatched, so a quick double tap reaches onClick once. Every listener here forwards
    // to the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fwjs, "field 'llFwjs' and method 'onClick'");
    target.llFwjs = Utils.castView(view, R.id.ll_fwjs, "field 'llFwjs'", LinearLayout.class);
    view7f0a011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qd, "field 'imgQd' and method 'onClick'");
    target.imgQd = Utils.castView(view, R.id.img_qd, "field 'imgQd'", ImageView.class);
    view7f0a0122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jilu, "field 'imgJilu' and method 'onClick'");
    target.imgJilu = Utils.castView(view, R.id.img_jilu, "field 'imgJilu'", ImageView.class);
    view7f0a0135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These display-only views are found and cast in one step; they get no listener and no
    // tracking field, so unbind only nulls them on the target.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.img8 = Utils.findRequiredViewAsType(source, R.id.img8, "field 'img8'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    target.txXyz = Utils.findRequiredViewAsType(source, R.id.tx_xyz, "field 'txXyz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_one, "field 'imgOne' and method 'onClick'");
    target.imgOne = Utils.castView(view, R.id.img_one, "field 'imgOne'", ImageView.class);
    view7f0a00f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txCjjh = Utils.findRequiredViewAsType(source, R.id.tx_cjjh, "field 'txCjjh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_five, "field 'imgFive' and method 'onClick'");
    target.imgFive = Utils.castView(view, R.id.img_five, "field 'imgFive'", ImageView.class);
    view7f0a012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yingjihui, "field 'imgYingjihui' and method 'onClick'");
    target.imgYingjihui = Utils.castView(view, R.id.img_yingjihui, "field 'imgYingjihui'", ImageView.class);
    view7f0a0136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progesss = Utils.findRequiredViewAsType(source, R.id.progesss, "field 'progesss'", ProgressBar.class);
    target.mvHome = Utils.findRequiredViewAsType(source, R.id.mv_home, "field 'mvHome'", MarqueeView.class);
    // This view has a click handler but no field on the activity, so only the tracking field holds
    // it until unbind.
    view = Utils.findRequiredView(source, R.id.img_xq, "method 'onClick'");
    view7f0a0138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing lets the rest of the method use the target while
    // this.target already marks the bindings as cleared.
    ChouJiangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.llFwjs = null;
    target.imgQd = null;
    target.imgJilu = null;
    target.img1 = null;
    target.img2 = null;
    target.img6 = null;
    target.img5 = null;
    target.img8 = null;
    target.img3 = null;
    target.img7 = null;
    target.img4 = null;
    target.rlActivity = null;
    target.txXyz = null;
    target.imgOne = null;
    target.txCjjh = null;
    target.imgFive = null;
    target.imgYingjihui = null;
    target.progesss = null;
    target.mvHome = null;

    // Removing each listener breaks the path from the view back to the target through the
    // anonymous listener; then the tracking field is dropped.
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
    view7f0a011b.setOnClickListener(null);
    view7f0a011b = null;
    view7f0a0122.setOnClickListener(null);
    view7f0a0122 = null;
    view7f0a0135.setOnClickListener(null);
    view7f0a0135 = null;
    view7f0a00f7.setOnClickListener(null);
    view7f0a00f7 = null;
    view7f0a012d.setOnClickListener(null);
    view7f0a012d = null;
    view7f0a0136.setOnClickListener(null);
    view7f0a0136 = null;
    view7f0a0138.setOnClickListener(null);
    view7f0a0138 = null;
  }
}

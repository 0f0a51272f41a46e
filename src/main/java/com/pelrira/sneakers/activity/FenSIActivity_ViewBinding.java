/*
 * Connects a FenSIActivity to its window views. back, txGuanzhu and txFensi are found, cast and
 * routed to the activity's onClick, which tells them apart by id. rlHead, recyclerview and smart
 * are only found and cast. unbind clears all six fields and the three listeners, and throws if
 * called again.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;

public class FenSIActivity_ViewBinding implements Unbinder {
  private FenSIActivity target;

  /**
   * Held so unbind can detach this view's listener; the next two fields do the same for the tab
   * labels.
   */
  private View view7f090091;

  private View view7f0903ec;

  private View view7f0903ea;

  public FenSIActivity_ViewBinding(FenSIActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public FenSIActivity_ViewBinding(final FenSIActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fails with an exception naming txGuanzhu and onClick if tx_guanzhu is missing or is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tx_guanzhu, "field 'txGuanzhu' and method 'onClick'");
    target.txGuanzhu = Utils.castView(view, R.id.tx_guanzhu, "field 'txGuanzhu'", TextView.class);
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_fensi, "field 'txFensi' and method 'onClick'");
    target.txFensi = Utils.castView(view, R.id.tx_fensi, "field 'txFensi'", TextView.class);
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // A missing smart view, or one of another type, also throws here before the activity can use
    // it.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FenSIActivity target = this.target;
    // this.target is nulled right after, so any second call ends at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.txGuanzhu = null;
    target.txFensi = null;
    target.rlHead = null;
    target.recyclerview = null;
    target.smart = null;

    // Removing the listeners drops the references these views hold to the activity through the
    // anonymous classes.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
  }
}

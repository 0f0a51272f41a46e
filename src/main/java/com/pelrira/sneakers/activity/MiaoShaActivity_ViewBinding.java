/*
 * Binds MiaoShaActivity's back button, time text, list and refresh layout from its view tree into
 * the activity's fields. Clicks on the back button and on the time text are routed to the
 * activity's onClick. unbind later clears those fields and detaches both click listeners.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;

public class MiaoShaActivity_ViewBinding implements Unbinder {
  private MiaoShaActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View view7f090091;

  private View view7f090399;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set.
   */
  public MiaoShaActivity_ViewBinding(MiaoShaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiaoShaActivity_ViewBinding(final MiaoShaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, so a layout without back or time fails here
    // rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'timeTx' and method 'onClick'");
    target.timeTx = Utils.castView(view, R.id.time, "field 'timeTx'", TextView.class);
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MiaoShaActivity target = this.target;
    // A second unbind call fails here because the target reference was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.timeTx = null;
    target.recyclerview = null;
    target.smart = null;

    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
  }
}

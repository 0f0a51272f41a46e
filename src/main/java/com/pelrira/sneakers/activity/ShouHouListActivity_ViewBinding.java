/*
 * Binds ShouHouListActivity's list, refresh layout and back button, and sends clicks on back and
 * rl_head to its onViewClicked method. The constructor looks up and casts each required view, and
 * keeps the two clickable views in its own fields. unbind clears the activity's view fields and
 * those listeners, and it may run only once.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;

public class ShouHouListActivity_ViewBinding implements Unbinder {
  private ShouHouListActivity target;

  private View view7f090091;

  private View view7f090306;

  public ShouHouListActivity_ViewBinding(ShouHouListActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShouHouListActivity_ViewBinding(final ShouHouListActivity target, View source) {
    this.target = target;

    View view;
    // recyclerview and smart are bound as fields only; a missing id or wrong type throws at bind
    // time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_head has no field on the activity, so only this object holds it and can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    view7f090306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouHouListActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smart = null;
    target.back = null;

    // Detaching the listeners drops their references to the activity held through target.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090306.setOnClickListener(null);
    view7f090306 = null;
  }
}

/*
 * Binds FuLiActivity's view fields by id and sends clicks on the back and rule views to its
 * onClick. unbind later clears those fields and listeners. It keeps the two clickable views so
 * their listeners can be removed.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;

public class FuLiActivity_ViewBinding implements Unbinder {
  private FuLiActivity target;

  private View backView;

  private View ruleView;

  @UiThread
  public FuLiActivity_ViewBinding(FuLiActivity target) {
    // The activity's window decor view is used as the root for looking up every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuLiActivity_ViewBinding(final FuLiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The view is kept so unbind can detach its listener.
    backView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    ruleView = view;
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
  @CallSuper
  public void unbind() {
    FuLiActivity target = this.target;
    // A second call finds target null and throws, so unbind must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rule = null;
    target.recyclerview = null;
    target.smart = null;

    // Removing the listeners drops the views' references to the old activity through the click
    // callbacks.
    backView.setOnClickListener(null);
    backView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}

/*
 * Connects KindActivity's four annotated fields (back, title, recyclerview, smart) to views in the
 * given root and sends back-arrow clicks to target.onClick. unbind clears the fields and removes
 * that one listener, and calling it twice throws.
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

public class KindActivity_ViewBinding implements Unbinder {
  private KindActivity target;

  private View backClickView;

  @UiThread
  public KindActivity_ViewBinding(KindActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KindActivity_ViewBinding(final KindActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back view. The message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are only looked up and type-checked, with no click listeners attached.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KindActivity target = this.target;
    // Guards against a second unbind after the target and views were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recyclerview = null;
    target.smart = null;

    // The back view keeps its own reference to the listener, so the listener is detached
    // explicitly here.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}

/*
 * Binds PinglunActivity's back button, title, list and refresh layout, and routes clicks on both
 * back and title to the activity's single onClick. unbind nulls every bound field, removes both
 * listeners and may run only once.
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

public class PinglunActivity_ViewBinding implements Unbinder {
  private PinglunActivity target;

  /**
   * Retained back view, so unbind can remove its listener after the activity field is nulled.
   */
  private View view7f090091;

  /**
   * Retained title view, kept for the same reason as the back view.
   */
  private View view7f09039b;

  public PinglunActivity_ViewBinding(PinglunActivity target) {
    // Uses the whole decor view as the search root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PinglunActivity_ViewBinding(final PinglunActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090091 = view;
    // Debounced clicks are forwarded as the raw view, and onClick tells back from title by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view7f09039b = view;
    // Title gets its own listener instance, which also forwards to the same onClick.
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
    PinglunActivity target = this.target;
    // A second call fails because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recyclerview = null;
    target.smart = null;

    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
  }
}

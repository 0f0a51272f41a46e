/*
 * Binds YhqActivity's views: back and the three tab views tx1–tx3 are looked up, cast into the
 * activity's fields and given debouncing listeners that call the activity's onClick, while rlHead,
 * recyclerview and ll_head are only assigned. unbind clears the target first, nulls every field,
 * then detaches and drops the four click views; calling it twice throws IllegalStateException.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class YhqActivity_ViewBinding implements Unbinder {
  private YhqActivity target;

  private View backClickView;
  private View tx1ClickView;
  private View tx2ClickView;
  private View tx3ClickView;

  /**
   * The decor view is the lookup root, so the activity's content view must be set before this
   * runs; otherwise each required lookup throws.
   */
  public YhqActivity_ViewBinding(YhqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhqActivity_ViewBinding(final YhqActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id throws with the given field description instead
    // of leaving a field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Each clickable view is stored so unbind can remove its listener.
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tx1, "field 'tx1' and method 'onClick'");
    target.tx1 = Utils.castView(view, R.id.tx1, "field 'tx1'", TextView.class);
    tx1ClickView = view;
    // Tab clicks go through the same kind of debouncing listener as back, forwarding the clicked
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx2, "field 'tx2' and method 'onClick'");
    target.tx2 = Utils.castView(view, R.id.tx2, "field 'tx2'", TextView.class);
    tx2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx3, "field 'tx3' and method 'onClick'");
    target.tx3 = Utils.castView(view, R.id.tx3, "field 'tx3'", TextView.class);
    tx3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_head is bound last but is still required; initView reads it to set its visibility.
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind fail at the check above rather
    // than touch the views.
    this.target = null;

    target.back = null;
    target.rlHead = null;
    target.recyclerview = null;
    target.tx1 = null;
    target.tx2 = null;
    target.tx3 = null;
    target.ll_head = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    tx1ClickView.setOnClickListener(null);
    tx1ClickView = null;
    tx2ClickView.setOnClickListener(null);
    tx2ClickView = null;
    tx3ClickView.setOnClickListener(null);
    tx3ClickView = null;
  }
}

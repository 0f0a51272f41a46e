/*
 * Connects a FeedActivity to its window views. back and txSure are found, cast and routed to the
 * activity's onClick, while rlHead and et1 are only found and cast. unbind clears all four fields
 * and both listeners, and only the first call succeeds.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class FeedActivity_ViewBinding implements Unbinder {
  private FeedActivity target;

  /**
   * Kept so unbind can remove this view's listener; view7f090422 serves the same purpose for
   * txSure.
   */
  private View view7f090091;

  private View view7f090422;

  public FeedActivity_ViewBinding(FeedActivity target) {
    // Looks up views under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedActivity_ViewBinding(final FeedActivity target, View source) {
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
    // Throws if tx_sure is missing or is not a TextView.
    view = Utils.findRequiredView(source, R.id.tx_sure, "field 'txSure' and method 'onClick'");
    target.txSure = Utils.castView(view, R.id.tx_sure, "field 'txSure'", TextView.class);
    view7f090422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.txSure = null;
    target.rlHead = null;
    target.et1 = null;

    // Detaching the listeners drops their references to the activity.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090422.setOnClickListener(null);
    view7f090422 = null;
  }
}

/*
 * Generated ButterKnife binding that looks up the activity's views, assigns them to its annotated
 * fields and forwards back-button clicks to onViewClicked; unbind reverses every assignment.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;

public class ZhuLiGoodsActivity_ViewBinding implements Unbinder {
  private ZhuLiGoodsActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  private View view2131296401;

  @UiThread
  public ZhuLiGoodsActivity_ViewBinding(ZhuLiGoodsActivity target) {
    // Searches for the ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuLiGoodsActivity_ViewBinding(final ZhuLiGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296401 = view;
    // The debouncing listener filters rapid repeated taps before finish runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType throws if the id is absent or the view is of another type.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuLiGoodsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rlHead = null;
    target.recyclerview = null;
    target.smart = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}

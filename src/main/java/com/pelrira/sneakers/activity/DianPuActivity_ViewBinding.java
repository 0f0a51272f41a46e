/*
 * Binds DianPuActivity's view fields and click handling. The constructor looks up each required
 * view under a root view, casts it to the field's type and assigns it. For the five clickable
 * views it also installs a listener that forwards to target.onClick. It keeps references to those
 * five views so unbind can detach their listeners, and unbind clears every field it set so the
 * activity no longer holds its views.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;

public class DianPuActivity_ViewBinding implements Unbinder {
  private DianPuActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next four
   * view fields.
   */
  private View backView;

  private View txCallView;

  private View newPView;

  private View xiaoLiangView;

  private View llPriceView;

  @UiThread
  public DianPuActivity_ViewBinding(DianPuActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DianPuActivity_ViewBinding(final DianPuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it already handled,
    // then calls doClick, which passes the clicked view to onClick so its id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.ptName = Utils.findRequiredViewAsType(source, R.id.pt_name, "field 'ptName'", TextView.class);
    target.ptNum = Utils.findRequiredViewAsType(source, R.id.pt_num, "field 'ptNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_call, "field 'txCall' and method 'onClick'");
    target.txCall = Utils.castView(view, R.id.tx_call, "field 'txCall'", TextView.class);
    txCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_p, "field 'newP' and method 'onClick'");
    target.newP = Utils.castView(view, R.id.new_p, "field 'newP'", TextView.class);
    newPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoLiang, "field 'xiaoLiang' and method 'onClick'");
    target.xiaoLiang = Utils.castView(view, R.id.xiaoLiang, "field 'xiaoLiang'", TextView.class);
    xiaoLiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.tx_price, "field 'txPrice'", TextView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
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
    DianPuActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.imgHead = null;
    target.ptName = null;
    target.ptNum = null;
    target.txCall = null;
    target.newP = null;
    target.xiaoLiang = null;
    target.txPrice = null;
    target.imgPrice = null;
    target.llPrice = null;
    target.recyclerview = null;
    target.smart = null;

    // Listeners are removed as well as references dropped, so a click after unbind cannot reach
    // the activity through this binding.
    backView.setOnClickListener(null);
    backView = null;
    txCallView.setOnClickListener(null);
    txCallView = null;
    newPView.setOnClickListener(null);
    newPView = null;
    xiaoLiangView.setOnClickListener(null);
    xiaoLiangView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
  }
}

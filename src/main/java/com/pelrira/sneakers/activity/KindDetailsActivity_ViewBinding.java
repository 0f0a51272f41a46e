/*
 * Looks up the activity's views by id, assigns them to its fields, and routes taps on five of them
 * to its onClick; unbind undoes all of this. The constructor keeps the five clickable views in its
 * own fields so unbind can clear their listeners. unbind drops the activity reference first, so it
 * can run only once.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;

public class KindDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private KindDetailsActivity target;

  private View backClickView;
  private View zongHeClickView;
  private View xiaoLiangClickView;
  private View llPriceClickView;
  private View newPClickView;

  public KindDetailsActivity_ViewBinding(KindDetailsActivity target) {
    // Given only the activity, lookups search its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KindDetailsActivity_ViewBinding(final KindDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks the id. castView
    // then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener filters out a rapid repeated tap, then passes the tapped view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and type-checked in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zongHe, "field 'zongHe' and method 'onClick'");
    target.zongHe = Utils.castView(view, R.id.zongHe, "field 'zongHe'", TextView.class);
    zongHeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoLiang, "field 'xiaoLiang' and method 'onClick'");
    target.xiaoLiang = Utils.castView(view, R.id.xiaoLiang, "field 'xiaoLiang'", TextView.class);
    xiaoLiangClickView = view;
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
    llPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_p, "field 'newP' and method 'onClick'");
    target.newP = Utils.castView(view, R.id.new_p, "field 'newP'", TextView.class);
    newPClickView = view;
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
    KindDetailsActivity target = this.target;
    // A second unbind throws here rather than failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.imgHead = null;
    target.zongHe = null;
    target.xiaoLiang = null;
    target.txPrice = null;
    target.imgPrice = null;
    target.llPrice = null;
    target.newP = null;
    target.recyclerview = null;
    target.smart = null;

    // Removing the listeners stops the views from holding this binding and, through it, the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    zongHeClickView.setOnClickListener(null);
    zongHeClickView = null;
    xiaoLiangClickView.setOnClickListener(null);
    xiaoLiangClickView = null;
    llPriceClickView.setOnClickListener(null);
    llPriceClickView = null;
    newPClickView.setOnClickListener(null);
    newPClickView = null;
  }
}

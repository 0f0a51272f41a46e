/*
 * Connects MyCqActivity's annotated view fields and its click handler to views found under a root
 * view, and later disconnects them. The constructor looks up each required view by id, casts it to
 * the field's type and assigns it. The back, dongtai and zan views also get a debouncing click
 * listener that forwards to onViewClicked. unbind clears the activity's fields, removes those
 * three listeners, and works only once per binding.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;

public class MyCqActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null on unbind to detect a second
   * call.
   */
  private MyCqActivity target;

  /**
   * These three clickable views are held so unbind can remove their listeners.
   */
  private View backClick;
  private View dongtaiClick;
  private View zanClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public MyCqActivity_ViewBinding(MyCqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCqActivity_ViewBinding(final MyCqActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails with an error naming the field and method given in this description
    // string.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClick = view;
    // Repeated taps that arrive in quick succession are dropped before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txName'", TextView.class);
    target.txGuanzhu = Utils.findRequiredViewAsType(source, R.id.tx_guanzhu, "field 'txGuanzhu'", TextView.class);
    target.txFensi = Utils.findRequiredViewAsType(source, R.id.tx_fensi, "field 'txFensi'", TextView.class);
    target.txZan = Utils.findRequiredViewAsType(source, R.id.tx_zan, "field 'txZan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dongtai, "field 'dongtai' and method 'onViewClicked'");
    target.dongtai = Utils.castView(view, R.id.dongtai, "field 'dongtai'", TextView.class);
    dongtaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zan, "field 'zan' and method 'onViewClicked'");
    target.zan = Utils.castView(view, R.id.zan, "field 'zan'", TextView.class);
    zanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.firmInfoAppBarLayout = Utils.findRequiredViewAsType(source, R.id.firm_info_appBarLayout, "field 'firmInfoAppBarLayout'", AppBarLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCqActivity target = this.target;
    // A second unbind on the same binding throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.imgHead = null;
    target.txName = null;
    target.txGuanzhu = null;
    target.txFensi = null;
    target.txZan = null;
    target.dongtai = null;
    target.zan = null;
    target.firmInfoAppBarLayout = null;
    target.recyclerview = null;
    target.smart = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    backClick.setOnClickListener(null);
    backClick = null;
    dongtaiClick.setOnClickListener(null);
    dongtaiClick = null;
    zanClick.setOnClickListener(null);
    zanClick = null;
  }
}

/*
 * Connects CylaTiaXqActivity's annotated fields to the views in its layout, then removes those
 * links in unbind. The constructor looks up each id under the source view, casts it to the field's
 * type and stores it in the target. Clickable views get a debouncing listener that forwards to
 * target.onClick. unbind clears the target fields and detaches every stored listener. After that,
 * a second unbind throws.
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
import com.youth.banner.Banner;

/**
 * Binds the views of CylaTiaXqActivity and routes eight of their clicks to its onClick. Each
 * clickable view is kept in its own field so that unbind can detach its listener.
 */
public class CylaTiaXqActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is what marks the bindings as cleared.
   */
  private CylaTiaXqActivity target;

  /**
   * Each of these fields holds one clickable view, so unbind can remove its listener even though
   * ll_pinglun_click has no field of its own on the target.
   */
  private View view7f090091;

  private View view7f090186;

  private View view7f09018a;

  private View view7f0903ec;

  private View view7f0901d4;

  private View view7f0901ec;

  private View view7f0901f8;

  private View view7f09020a;

  private View view7f0901ed;

  /**
   * Uses the activity window's decor view as the search root, so any id in the activity's layout
   * can be found.
   */
  public CylaTiaXqActivity_ViewBinding(CylaTiaXqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CylaTiaXqActivity_ViewBinding(final CylaTiaXqActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090091 = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not stored here.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onClick'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_guanzhu, "field 'txGuanzhu' and method 'onClick'");
    target.txGuanzhu = Utils.castView(view, R.id.tx_guanzhu, "field 'txGuanzhu'", TextView.class);
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onClick'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    view7f0901d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.allPinglunNum = Utils.findRequiredViewAsType(source, R.id.all_pinglun_num, "field 'allPinglunNum'", TextView.class);
    target.recyclerviewPinglun = Utils.findRequiredViewAsType(source, R.id.recyclerview_pinglun, "field 'recyclerviewPinglun'", RecyclerView.class);
    target.pinglunNum = Utils.findRequiredViewAsType(source, R.id.pinglun_num, "field 'pinglunNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pinglun, "field 'llPinglun' and method 'onClick'");
    target.llPinglun = Utils.castView(view, R.id.ll_pinglun, "field 'llPinglun'", LinearLayout.class);
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'shareNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgZan = Utils.findRequiredViewAsType(source, R.id.img_zan, "field 'imgZan'", ImageView.class);
    target.zanNum = Utils.findRequiredViewAsType(source, R.id.zan_num, "field 'zanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onClick'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    // This view is only wired to onClick; the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.ll_pinglun_click, "method 'onClick'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CylaTiaXqActivity target = this.target;
    // Calling unbind a second time fails here instead of running a null-pointer path later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.back = null;
    target.imgHead = null;
    target.name = null;
    target.imgMore = null;
    target.txGuanzhu = null;
    target.banner = null;
    target.tile = null;
    target.content = null;
    target.imgGoods = null;
    target.title = null;
    target.llGoods = null;
    target.allPinglunNum = null;
    target.recyclerviewPinglun = null;
    target.pinglunNum = null;
    target.llPinglun = null;
    target.shareNum = null;
    target.llShare = null;
    target.imgZan = null;
    target.zanNum = null;
    target.llZan = null;
    target.rl_comment = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, and each field is then cleared.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}

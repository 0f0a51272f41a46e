/*
 * Binds the settings screen's views to SettingActivity's fields and routes their clicks to its
 * single onClick method, then undoes it all in unbind. The constructor looks up each required view
 * under a root view, casts it to the field's type and stores it on the target. Views that take
 * clicks are also kept in this object's own fields, so unbind can detach their listeners. unbind
 * must be called at most once: it clears the target's view fields first, then the listeners.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

/**
 * Holds the only reference to the bound activity; the target field is non-null from construction
 * until unbind, and null afterwards marks the bindings as cleared.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these private View fields keeps one clickable view so unbind can remove its listener,
   * including views the activity itself has no field for.
   */
  private View view7f090091;

  private View view7f0901ea;

  private View view7f0901e7;

  private View view7f0901d7;

  private View view7f0901d8;

  private View view7f0901d0;

  private View view7f090204;

  private View view7f090214;

  private View view7f09030e;

  /**
   * The three views stored from here on are bound only for clicks, so this object is the only
   * place that references them.
   */
  private View view7f09053a;

  private View view7f0901d5;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the activity's whole window from its decor view, so setContentView must already
    // have run or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing under source, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView checks the found view against the field's declared type and throws if it is not an
    // ImageView, instead of failing later in the activity.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090091 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before its reset runs on
    // the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same target.onClick with itself as argument, so the
        // activity must tell them apart by view id.
        target.onClick(p0);
      }
    });
    // rlHead and, further down, txSize are field-only bindings: they are looked up and cast in one
    // call and get no listener.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_password, "field 'llPassword' and method 'onClick'");
    target.llPassword = Utils.castView(view, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onClick'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view7f0901e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onClick'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view7f0901d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txSize = Utils.findRequiredViewAsType(source, R.id.tx_size, "field 'txSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_huancun, "field 'llHuancun' and method 'onClick'");
    target.llHuancun = Utils.castView(view, R.id.ll_huancun, "field 'llHuancun'", LinearLayout.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onClick'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onClick'");
    target.llXieyi = Utils.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onClick'");
    target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", TextView.class);
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only to the click method, with no field on the activity, so a rename of the layout id
    // breaks only this lookup.
    view = Utils.findRequiredView(source, R.id.rl_message_push, "method 'onClick'");
    view7f09030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao, "method 'onClick'");
    view7f09053a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanyu, "method 'onClick'");
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the view tree be released even if the activity object
    // outlives its window.
    target.back = null;
    target.rlHead = null;
    target.llPassword = null;
    target.llName = null;
    target.llHead = null;
    target.txSize = null;
    target.llHuancun = null;
    target.llFeedback = null;
    target.llXieyi = null;
    target.loginOut = null;

    // Removing each listener matters because every anonymous listener holds the activity through
    // target; leaving them would keep the activity reachable from its views.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f09030e.setOnClickListener(null);
    view7f09030e = null;
    view7f09053a.setOnClickListener(null);
    view7f09053a = null;
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
  }
}

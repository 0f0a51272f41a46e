/*
 * Binds the views of a fragment's layout to the fields of a MyFragment and routes their clicks to
 * it, in the ButterKnife way. The constructor searches a root view for each resource id, checks
 * each view's type, stores it in a field of the target, and gives each clickable view a debounced
 * listener that calls target.onClick. Each clickable view is also kept in a field here, because
 * unbind clears the target's fields first and still needs the views to detach their listeners. The
 * binding is one-shot: construct once, then call unbind once.
 */
package com.pelrira.sneakers.fragment;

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
 * Holds the bound fragment and every view that got a click listener. These references live from
 * construction until unbind, and unbind uses them to undo exactly what the constructor set up.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. Unbind then sets it to null, and that null also
   * records that the bindings are already cleared.
   */
  private MyFragment target;

  /**
   * Kept apart from target.setting because unbind clears the target's fields before it removes
   * listeners. The other View fields below follow the same pattern for their clickable views.
   */
  private View settingView;

  private View llHeadView;

  private View allOrderView;

  private View llSpzlView;

  private View llDfhView;

  private View llDshView;

  private View llDpjView;

  private View llShView;

  private View llDzglView;

  private View llYhqView;

  private View llHyzxView;

  private View llScView;

  private View llZjView;

  private View llWdcqView;

  private View llXxtzView;

  private View rlSjrzView;

  private View rlKfView;

  private View llGuanzhuView;

  private View llFensiView;

  private View llJifenView;

  /**
   * Each lookup is required, so a layout that lacks any of these ids, or has one with an
   * unexpected type, fails here with an exception. Fields assigned before the failing lookup stay
   * set on the target. Source is the root that is searched, usually the fragment's inflated view.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. The plain View is needed for both the
    // listener and the stored field.
    View view;
    // The description string appears only in the error raised when the id is missing, so it names
    // both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    // castView checks that the found view is an ImageView and fails with an exception if it is
    // not, so the field's declared type in MyFragment must match the layout.
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    settingView = view;
    // The debouncing listener drops rapid repeat clicks. Every clickable view below sends its
    // clicks to the same target.onClick, which must tell them apart by the passed view, usually by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Target is the final constructor parameter captured by this anonymous listener, so the
        // view holds the fragment reachable until unbind removes the listener.
        target.onClick(v);
      }
    });
    // Head has no click handler, so it is found and type-checked in one call and no View reference
    // is kept for it.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onClick'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text views only display values. They are bound as fields with no listener.
    target.numFollow = Utils.findRequiredViewAsType(source, R.id.num_follow, "field 'numFollow'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.numZan = Utils.findRequiredViewAsType(source, R.id.num_zan, "field 'numZan'", TextView.class);
    target.numFs = Utils.findRequiredViewAsType(source, R.id.num_fs, "field 'numFs'", TextView.class);
    target.numJf = Utils.findRequiredViewAsType(source, R.id.num_jf, "field 'numJf'", TextView.class);
    // A TextView that also takes clicks, so it follows the clickable pattern of lookup, cast,
    // store and listen.
    view = Utils.findRequiredView(source, R.id.all_order, "field 'allOrder' and method 'onClick'");
    target.allOrder = Utils.castView(view, R.id.all_order, "field 'allOrder'", TextView.class);
    allOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spzl, "field 'llSpzl' and method 'onClick'");
    target.llSpzl = Utils.castView(view, R.id.ll_spzl, "field 'llSpzl'", LinearLayout.class);
    llSpzlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dfh, "field 'llDfh' and method 'onClick'");
    target.llDfh = Utils.castView(view, R.id.ll_dfh, "field 'llDfh'", LinearLayout.class);
    llDfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dsh, "field 'llDsh' and method 'onClick'");
    target.llDsh = Utils.castView(view, R.id.ll_dsh, "field 'llDsh'", LinearLayout.class);
    llDshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dpj, "field 'llDpj' and method 'onClick'");
    target.llDpj = Utils.castView(view, R.id.ll_dpj, "field 'llDpj'", LinearLayout.class);
    llDpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sh, "field 'llSh' and method 'onClick'");
    target.llSh = Utils.castView(view, R.id.ll_sh, "field 'llSh'", LinearLayout.class);
    llShView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dzgl, "field 'llDzgl' and method 'onClick'");
    target.llDzgl = Utils.castView(view, R.id.ll_dzgl, "field 'llDzgl'", LinearLayout.class);
    llDzglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yhq, "field 'llYhq' and method 'onClick'");
    target.llYhq = Utils.castView(view, R.id.ll_yhq, "field 'llYhq'", LinearLayout.class);
    llYhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hyzx, "field 'llHyzx' and method 'onClick'");
    target.llHyzx = Utils.castView(view, R.id.ll_hyzx, "field 'llHyzx'", LinearLayout.class);
    llHyzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onClick'");
    target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    llScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zj, "field 'llZj' and method 'onClick'");
    target.llZj = Utils.castView(view, R.id.ll_zj, "field 'llZj'", LinearLayout.class);
    llZjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdcq, "field 'llWdcq' and method 'onClick'");
    target.llWdcq = Utils.castView(view, R.id.ll_wdcq, "field 'llWdcq'", LinearLayout.class);
    llWdcqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xxtz, "field 'llXxtz' and method 'onClick'");
    target.llXxtz = Utils.castView(view, R.id.ll_xxtz, "field 'llXxtz'", LinearLayout.class);
    llXxtzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This and rlKf are RelativeLayouts, unlike the LinearLayout rows above. The cast type must
    // match both the layout element and the field in MyFragment.
    view = Utils.findRequiredView(source, R.id.rl_sjrz, "field 'rlSjrz' and method 'onClick'");
    target.rlSjrz = Utils.castView(view, R.id.rl_sjrz, "field 'rlSjrz'", RelativeLayout.class);
    rlSjrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kf, "field 'rlKf' and method 'onClick'");
    target.rlKf = Utils.castView(view, R.id.rl_kf, "field 'rlKf'", RelativeLayout.class);
    rlKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanzhu, "field 'llGuanzhu' and method 'onClick'");
    target.llGuanzhu = Utils.castView(view, R.id.ll_guanzhu, "field 'llGuanzhu'", LinearLayout.class);
    llGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fensi, "field 'llFensi' and method 'onClick'");
    target.llFensi = Utils.castView(view, R.id.ll_fensi, "field 'llFensi'", LinearLayout.class);
    llFensiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jifen, "field 'llJifen' and method 'onClick'");
    target.llJifen = Utils.castView(view, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    llJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each number TextView here is paired with a RelativeLayout of the matching rl_num id. All of
    // them are bound without listeners, so unbind only has to null them.
    target.numZl = Utils.findRequiredViewAsType(source, R.id.num_zl, "field 'numZl'", TextView.class);
    target.rlNumZl = Utils.findRequiredViewAsType(source, R.id.rl_num_zl, "field 'rlNumZl'", RelativeLayout.class);
    target.numDfh = Utils.findRequiredViewAsType(source, R.id.num_dfh, "field 'numDfh'", TextView.class);
    target.rlNumDfh = Utils.findRequiredViewAsType(source, R.id.rl_num_dfh, "field 'rlNumDfh'", RelativeLayout.class);
    target.numDsh = Utils.findRequiredViewAsType(source, R.id.num_dsh, "field 'numDsh'", TextView.class);
    target.rlNumDsh = Utils.findRequiredViewAsType(source, R.id.rl_num_dsh, "field 'rlNumDsh'", RelativeLayout.class);
    target.numDpj = Utils.findRequiredViewAsType(source, R.id.num_dpj, "field 'numDpj'", TextView.class);
    target.rlNumDpj = Utils.findRequiredViewAsType(source, R.id.rl_num_dpj, "field 'rlNumDpj'", RelativeLayout.class);
    target.numSh = Utils.findRequiredViewAsType(source, R.id.num_sh, "field 'numSh'", TextView.class);
    target.rlNumSh = Utils.findRequiredViewAsType(source, R.id.rl_num_sh, "field 'rlNumSh'", RelativeLayout.class);
    target.numYhq = Utils.findRequiredViewAsType(source, R.id.num_yhq, "field 'numYhq'", TextView.class);
    target.rlNumYhq = Utils.findRequiredViewAsType(source, R.id.rl_num_yhq, "field 'rlNumYhq'", RelativeLayout.class);
    target.numMsg = Utils.findRequiredViewAsType(source, R.id.num_msg, "field 'numMsg'", TextView.class);
    target.rlNumMsg = Utils.findRequiredViewAsType(source, R.id.rl_num_msg, "field 'rlNumMsg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even if a later step throws, a repeat call fails fast
    // instead of clearing part of the binding again.
    this.target = null;

    // Nulling the fragment's view fields drops its references into the view tree, so the views can
    // be collected once nothing else holds them. Code that reads these fields after unbind gets
    // null.
    target.setting = null;
    target.head = null;
    target.llHead = null;
    target.numFollow = null;
    target.name = null;
    target.numZan = null;
    target.numFs = null;
    target.numJf = null;
    target.allOrder = null;
    target.llSpzl = null;
    target.llDfh = null;
    target.llDsh = null;
    target.llDpj = null;
    target.llSh = null;
    target.llDzgl = null;
    target.llYhq = null;
    target.llHyzx = null;
    target.llSc = null;
    target.llZj = null;
    target.llWdcq = null;
    target.llXxtz = null;
    target.rlSjrz = null;
    target.rlKf = null;
    target.llGuanzhu = null;
    target.llFensi = null;
    target.llJifen = null;
    target.numZl = null;
    target.rlNumZl = null;
    target.numDfh = null;
    target.rlNumDfh = null;
    target.numDsh = null;
    target.rlNumDsh = null;
    target.numDpj = null;
    target.rlNumDpj = null;
    target.numSh = null;
    target.rlNumSh = null;
    target.numYhq = null;
    target.rlNumYhq = null;
    target.numMsg = null;
    target.rlNumMsg = null;

    // Removing each listener breaks the link from view to anonymous listener to captured target.
    // The stored view reference is then dropped too. These fields were all set in the constructor,
    // so no null check is needed after a successful construction.
    settingView.setOnClickListener(null);
    settingView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    allOrderView.setOnClickListener(null);
    allOrderView = null;
    llSpzlView.setOnClickListener(null);
    llSpzlView = null;
    llDfhView.setOnClickListener(null);
    llDfhView = null;
    llDshView.setOnClickListener(null);
    llDshView = null;
    llDpjView.setOnClickListener(null);
    llDpjView = null;
    llShView.setOnClickListener(null);
    llShView = null;
    llDzglView.setOnClickListener(null);
    llDzglView = null;
    llYhqView.setOnClickListener(null);
    llYhqView = null;
    llHyzxView.setOnClickListener(null);
    llHyzxView = null;
    llScView.setOnClickListener(null);
    llScView = null;
    llZjView.setOnClickListener(null);
    llZjView = null;
    llWdcqView.setOnClickListener(null);
    llWdcqView = null;
    llXxtzView.setOnClickListener(null);
    llXxtzView = null;
    rlSjrzView.setOnClickListener(null);
    rlSjrzView = null;
    rlKfView.setOnClickListener(null);
    rlKfView = null;
    llGuanzhuView.setOnClickListener(null);
    llGuanzhuView = null;
    llFensiView.setOnClickListener(null);
    llFensiView = null;
    // The last clickable view is handled like the rest. After this, the binding holds no views and
    // no target, and cannot be rebound; a new instance is needed for a new view tree.
    llJifenView.setOnClickListener(null);
    llJifenView = null;
  }
}

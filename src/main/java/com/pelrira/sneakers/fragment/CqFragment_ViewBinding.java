/*
 * Connects the views in a CqFragment layout to that fragment's fields, and sends taps on six of
 * them to the fragment's single onClick method. The constructor finds each view by id under the
 * given root. It fails if a view is absent or has the wrong type, and it keeps the clickable views
 * so that unbind can detach their listeners later. unbind clears the fragment's view fields and
 * those listeners, and it can succeed only once for each binding.
 */
package com.pelrira.sneakers.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;
import com.youth.banner.Banner;

public class CqFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. unbind sets it to null, and a second unbind uses that null
   * to detect the repeat call.
   */
  private CqFragment target;

  /**
   * The clickable views are kept in fields like this one only so that unbind can remove their
   * listeners after the fragment's own fields have been cleared.
   */
  private View rlSearchClick;

  private View newUserClick;

  private View boxClick;

  private View moreXianshiClick;

  private View moreDpClick;

  private View morePtClick;

  /**
   * source is the root view to search. Every lookup here is required, so a layout that lacks one
   * of these ids, or holds a view of another type, throws here instead of leaving a null field.
   */
  public CqFragment_ViewBinding(final CqFragment target, View source) {
    this.target = target;

    View view;
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // For a clickable view, the plain View is found first and then cast for the field, so the
    // listener goes on that same instance. The description string names both the field and the
    // method, and it appears in the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // then forwards the click to onClick. All six listeners call the same method, passing the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bnHome = Utils.findRequiredViewAsType(source, R.id.bn_home, "field 'bnHome'", Banner.class);
    target.recyclerviewKind = Utils.findRequiredViewAsType(source, R.id.recyclerview_kind, "field 'recyclerviewKind'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.new_user, "field 'newUser' and method 'onClick'");
    target.newUser = Utils.castView(view, R.id.new_user, "field 'newUser'", ImageView.class);
    newUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.box, "field 'box' and method 'onClick'");
    target.box = Utils.castView(view, R.id.box, "field 'box'", ImageView.class);
    boxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mvHome = Utils.findRequiredViewAsType(source, R.id.mv_home, "field 'mvHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_xianshi, "field 'moreXianshi' and method 'onClick'");
    target.moreXianshi = Utils.castView(view, R.id.more_xianshi, "field 'moreXianshi'", TextView.class);
    moreXianshiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.msDjs = Utils.findRequiredViewAsType(source, R.id.ms_djs, "field 'msDjs'", TextView.class);
    target.recyclerviewMs = Utils.findRequiredViewAsType(source, R.id.recyclerview_ms, "field 'recyclerviewMs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_dp, "field 'moreDp' and method 'onClick'");
    target.moreDp = Utils.castView(view, R.id.more_dp, "field 'moreDp'", TextView.class);
    moreDpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_pt, "field 'morePt' and method 'onClick'");
    target.morePt = Utils.castView(view, R.id.more_pt, "field 'morePt'", TextView.class);
    morePtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerviewPt = Utils.findRequiredViewAsType(source, R.id.recyclerview_pt, "field 'recyclerviewPt'", RecyclerView.class);
    target.recyclerviewZl = Utils.findRequiredViewAsType(source, R.id.recyclerview_zl, "field 'recyclerviewZl'", RecyclerView.class);
    target.recyclerviewFl = Utils.findRequiredViewAsType(source, R.id.recyclerview_fl, "field 'recyclerviewFl'", RecyclerView.class);
    target.txXiadan = Utils.findRequiredViewAsType(source, R.id.tx_xiadan, "field 'txXiadan'", TextView.class);
  }

  /**
   * target is copied to a local and the field is nulled before any other work. The binding then no
   * longer holds the fragment, and any further call throws.
   */
  @Override
  public void unbind() {
    CqFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart = null;
    target.rlSearch = null;
    target.bnHome = null;
    target.recyclerviewKind = null;
    target.newUser = null;
    target.box = null;
    target.mvHome = null;
    target.moreXianshi = null;
    target.msDjs = null;
    target.recyclerviewMs = null;
    target.moreDp = null;
    target.morePt = null;
    target.recyclerviewPt = null;
    target.recyclerviewZl = null;
    target.recyclerviewFl = null;
    target.txXiadan = null;

    // Each listener is removed so that the view no longer holds an anonymous listener that
    // captures the fragment.
    rlSearchClick.setOnClickListener(null);
    rlSearchClick = null;
    newUserClick.setOnClickListener(null);
    newUserClick = null;
    boxClick.setOnClickListener(null);
    boxClick = null;
    moreXianshiClick.setOnClickListener(null);
    moreXianshiClick = null;
    moreDpClick.setOnClickListener(null);
    moreDpClick = null;
    morePtClick.setOnClickListener(null);
    morePtClick = null;
  }
}

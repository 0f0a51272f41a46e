/*
 * Wires ZhuliListActivity's views and click handlers by resource id. The constructor looks up each
 * view under a root view, casts it to the declared type and stores it in the matching activity
 * field. The back and tx_share views get debounced listeners that forward to the activity's
 * onClick. Both views are also kept in fields so that unbind can detach their listeners. unbind
 * clears every field it set and throws if the bindings were already cleared.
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

import com.pelrira.sneakers.R;

public class ZhuliListActivity_ViewBinding implements Unbinder {
  private ZhuliListActivity target;

  private View view7f090091;

  private View view7f090417;

  public ZhuliListActivity_ViewBinding(ZhuliListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuliListActivity_ViewBinding(final ZhuliListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the description string, when the id is missing under source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept only so that unbind can remove this listener.
    view7f090091 = view;
    // The debouncing listener forwards taps to onClick, where the view's id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tx_share, "field 'txShare' and method 'onClick'");
    target.txShare = Utils.castView(view, R.id.tx_share, "field 'txShare'", TextView.class);
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txShi = Utils.findRequiredViewAsType(source, R.id.tx_shi, "field 'txShi'", TextView.class);
    target.txFen = Utils.findRequiredViewAsType(source, R.id.tx_fen, "field 'txFen'", TextView.class);
    target.txMiao = Utils.findRequiredViewAsType(source, R.id.tx_miao, "field 'txMiao'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.llInvite1 = Utils.findRequiredViewAsType(source, R.id.ll_invite1, "field 'llInvite1'", LinearLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.llInvite2 = Utils.findRequiredViewAsType(source, R.id.ll_invite2, "field 'llInvite2'", LinearLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.llInvite3 = Utils.findRequiredViewAsType(source, R.id.ll_invite3, "field 'llInvite3'", LinearLayout.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.llInvite4 = Utils.findRequiredViewAsType(source, R.id.ll_invite4, "field 'llInvite4'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.txShibai = Utils.findRequiredViewAsType(source, R.id.tx_shibai, "field 'txShibai'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuliListActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.num = null;
    target.img = null;
    target.txShare = null;
    target.txShi = null;
    target.txFen = null;
    target.txMiao = null;
    target.img1 = null;
    target.llInvite1 = null;
    target.img2 = null;
    target.llInvite2 = null;
    target.img3 = null;
    target.llInvite3 = null;
    target.img4 = null;
    target.llInvite4 = null;
    target.recyclerview = null;
    target.txShibai = null;

    // Removing the listeners drops their references to the activity held through target.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
  }
}

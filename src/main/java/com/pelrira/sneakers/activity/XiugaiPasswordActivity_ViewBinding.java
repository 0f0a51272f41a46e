/*
 * Binds XiugaiPasswordActivity's views: each required id is looked up under the source view and
 * cast into the matching activity field, and the back and tx_sure views get debouncing listeners
 * that forward to the activity's onClick. unbind undoes this by nulling the fields and listeners,
 * and a second call throws IllegalStateException.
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

public class XiugaiPasswordActivity_ViewBinding implements Unbinder {
  private XiugaiPasswordActivity target;

  private View backClickView;
  private View txSureClickView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public XiugaiPasswordActivity_ViewBinding(XiugaiPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiugaiPasswordActivity_ViewBinding(final XiugaiPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so unbind can detach the listener later.
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sure, "field 'txSure' and method 'onClick'");
    target.txSure = Utils.castView(view, R.id.tx_sure, "field 'txSure'", TextView.class);
    txSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", EditText.class);
  }

  @Override
  public void unbind() {
    XiugaiPasswordActivity target = this.target;
    // Clearing target first lets the method run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.txSure = null;
    target.rlHead = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    txSureClickView.setOnClickListener(null);
    txSureClickView = null;
  }
}

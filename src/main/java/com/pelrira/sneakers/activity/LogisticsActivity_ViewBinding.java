/*
 * Connects LogisticsActivity's view fields to views found under a root view and wires the back
 * button to the activity's onClick. The constructor looks up each id, casts the view to the
 * field's type and stores it on the activity. unbind later clears all of those fields and the
 * click listener. The one-argument constructor searches from the window's decor view.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LogisticsActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View backView;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener drops repeat clicks posted close together before it calls
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.txStu = Utils.findRequiredViewAsType(source, R.id.tx_stu, "field 'txStu'", TextView.class);
    target.txCompany = Utils.findRequiredViewAsType(source, R.id.tx_company, "field 'txCompany'", TextView.class);
    target.txOrder = Utils.findRequiredViewAsType(source, R.id.tx_order, "field 'txOrder'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity target = this.target;
    // A binding can be cleared only once; a second call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rlHead = null;
    target.txStu = null;
    target.txCompany = null;
    target.txOrder = null;
    target.recyclerview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

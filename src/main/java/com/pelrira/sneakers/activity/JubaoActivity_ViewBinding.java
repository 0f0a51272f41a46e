/*
 * Connects JubaoActivity's annotated fields to the views in the given root and sends clicks from
 * eight of them (back, tx1 to tx6 and tx_tijiao) to target.onClick. The constructor fills every
 * field and installs listeners, and unbind undoes both. Each clickable view is also kept in a
 * private field here, so its listener can still be removed after the activity's own fields are
 * nulled.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class JubaoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. It doubles as the already-unbound flag.
   */
  private JubaoActivity target;

  /**
   * Held separately from the target's fields because unbind nulls those fields before it detaches
   * the listeners.
   */
  private View backClickView;
  private View tx1ClickView;
  private View tx2ClickView;
  private View tx3ClickView;
  private View tx4ClickView;
  private View tx5ClickView;
  private View tx6ClickView;
  private View txTijiaoClickView;

  @UiThread
  public JubaoActivity_ViewBinding(JubaoActivity target) {
    // Searches the whole window, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JubaoActivity_ViewBinding(final JubaoActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is not in the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before the
    // previous one has finished being dispatched, so a double tap on submit does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title and etContent get no listener because neither appears in the @OnClick id list.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx1, "field 'tx1' and method 'onClick'");
    target.tx1 = Utils.castView(view, R.id.tx1, "field 'tx1'", TextView.class);
    tx1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx2, "field 'tx2' and method 'onClick'");
    target.tx2 = Utils.castView(view, R.id.tx2, "field 'tx2'", TextView.class);
    tx2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx3, "field 'tx3' and method 'onClick'");
    target.tx3 = Utils.castView(view, R.id.tx3, "field 'tx3'", TextView.class);
    tx3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx4, "field 'tx4' and method 'onClick'");
    target.tx4 = Utils.castView(view, R.id.tx4, "field 'tx4'", TextView.class);
    tx4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx5, "field 'tx5' and method 'onClick'");
    target.tx5 = Utils.castView(view, R.id.tx5, "field 'tx5'", TextView.class);
    tx5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx6, "field 'tx6' and method 'onClick'");
    target.tx6 = Utils.castView(view, R.id.tx6, "field 'tx6'", TextView.class);
    tx6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_tijiao, "field 'txTijiao' and method 'onClick'");
    target.txTijiao = Utils.castView(view, R.id.tx_tijiao, "field 'txTijiao'", TextView.class);
    txTijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JubaoActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tx1 = null;
    target.tx2 = null;
    target.tx3 = null;
    target.tx4 = null;
    target.tx5 = null;
    target.tx6 = null;
    target.etContent = null;
    target.txTijiao = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tx1ClickView.setOnClickListener(null);
    tx1ClickView = null;
    tx2ClickView.setOnClickListener(null);
    tx2ClickView = null;
    tx3ClickView.setOnClickListener(null);
    tx3ClickView = null;
    tx4ClickView.setOnClickListener(null);
    tx4ClickView = null;
    tx5ClickView.setOnClickListener(null);
    tx5ClickView = null;
    tx6ClickView.setOnClickListener(null);
    tx6ClickView = null;
    txTijiaoClickView.setOnClickListener(null);
    txTijiaoClickView = null;
  }
}

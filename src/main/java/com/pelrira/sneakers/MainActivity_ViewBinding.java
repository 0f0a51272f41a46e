/*
 * Looks up the fragment pager and four radio buttons in a MainActivity's view tree and stores them
 * in the activity's fields; unbind reverses this by nulling the same fields. The one-argument
 * constructor searches the window's decor view, so it only finds these views once the layout has
 * been set. Every lookup is required, so a missing id or a wrong view type fails while the binding
 * is being built.
 */
package com.pelrira.sneakers;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrira.sneakers.view.NoScorllViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", NoScorllViewPager.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFragment = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radio1 = null;
  }
}

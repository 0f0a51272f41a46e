/*
 * Finds AddressActivity's list, refresh layout, title bar parts and add button in a view tree and
 * assigns them to the activity's fields. Clicks on the back icon and on the add button both go to
 * the single AddressActivity.onClick, which tells them apart by view id. Both clickable views are
 * held in fields so that unbind can remove their listeners after nulling the activity's fields.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View view7f0903a3;

  private View view7f090077;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // Searches the window's decor view, so this must run after the content layout has been set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is absent, naming the field and the method in its message;
    // castView then checks the view type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onClick'");
    target.addAddress = Utils.castView(view, R.id.add_address, "field 'addAddress'", TextView.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smart = null;
    target.titleBack = null;
    target.titleText = null;
    target.title = null;
    target.addAddress = null;

    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}

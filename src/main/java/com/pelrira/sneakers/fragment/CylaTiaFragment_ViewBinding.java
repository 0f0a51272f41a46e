/*
 * Assigns the fragment's recycler view and refresh layout from the inflated layout, and unbind
 * clears both fields again.
 */
package com.pelrira.sneakers.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;

public class CylaTiaFragment_ViewBinding implements Unbinder {
  private CylaTiaFragment target;

  public CylaTiaFragment_ViewBinding(CylaTiaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing or has the wrong type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CylaTiaFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smart = null;
  }
}

/*
 * Binds the recyclerview and smart views of JiFenHdFragment's layout to its fields, throwing if
 * either id is missing or holds another type. unbind nulls both fields and the stored target, and
 * it throws if called a second time.
 */
package com.pelrira.sneakers.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;

public class JiFenHdFragment_ViewBinding implements Unbinder {
  private JiFenHdFragment target;

  public JiFenHdFragment_ViewBinding(JiFenHdFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JiFenHdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smart = null;
  }
}

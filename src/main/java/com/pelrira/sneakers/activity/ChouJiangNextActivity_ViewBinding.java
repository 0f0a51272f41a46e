/*
 * Binds ChouJiangNextActivity's back button, recycler view and invite button to its fields, and
 * sends taps on the two buttons to its onClick. unbind undoes this and throws if called a second
 * time.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class ChouJiangNextActivity_ViewBinding implements Unbinder {
  private ChouJiangNextActivity target;

  private View view7f0a00da;

  private View view7f0a0130;

  public ChouJiangNextActivity_ViewBinding(ChouJiangNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is missing or the view has the wrong type,
   * so the layout must contain all three ids.
   */
  public ChouJiangNextActivity_ViewBinding(final ChouJiangNextActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_invite, "field 'imgInvite' and method 'onClick'");
    target.imgInvite = Utils.castView(view, R.id.img_invite, "field 'imgInvite'", ImageView.class);
    view7f0a0130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target first so a repeated call fails at once, then nulls the fields and removes
   * both listeners so the views no longer reach the activity.
   */
  @Override
  public void unbind() {
    ChouJiangNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerview = null;
    target.imgInvite = null;

    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
    view7f0a0130.setOnClickListener(null);
    view7f0a0130 = null;
  }
}

/*
 * Looks up the target fragment's views in an inflated layout, assigns them to its fields, and
 * routes taps on search and photo to the fragment's single onClick. The constructor binds, and
 * unbind later reverses each step.
 */
package com.pelrira.sneakers.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class CgFragment_ViewBinding implements Unbinder {
  private CgFragment target;

  /**
   * Keeps the search view so unbind can remove the click listener that the constructor attached.
   */
  private View view7f090333;

  /**
   * Keeps the photo view for the same reason.
   */
  private View view7f090296;

  public CgFragment_ViewBinding(CgFragment target, View source) {
    this.target = target;

    View view;
    target.search = Utils.castView(view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'"), R.id.search, "field 'search'", ImageView.class);
    view7f090333 = view;
    // Both debounced listeners call the same target.onClick, so the fragment must tell the views
    // apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.photo = Utils.castView(view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onClick'"), R.id.photo, "field 'photo'", ImageView.class);
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpAsset = Utils.findRequiredViewAsType(source, R.id.vp_asset, "field 'vpAsset'", ViewPager.class);
    // Only one view is passed in, so the textViews list holds that single TextView.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.wuzhan, "field 'textViews'", TextView.class));
  }

  @Override
  public void unbind() {
    CgFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.photo = null;
    target.vpAsset = null;
    target.textViews = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
  }
}

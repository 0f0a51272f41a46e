package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binding for R.layout.item_mall_banner with one required ViewPager2. Instances come only from
 * bind.
 */
public final class ItemMallBannerBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final ViewPager2 viewPager;

  private ItemMallBannerBinding(@b0_2 ConstraintLayout rootView,
      @b0_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ItemMallBannerBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ItemMallBannerBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand, so bind gets the layout root. If
    // attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.item_mall_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ItemMallBannerBinding bind(@b0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // There is only one lookup, so a failure always names view_pager. rootView must be a
    // ConstraintLayout or the cast throws.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemMallBannerBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

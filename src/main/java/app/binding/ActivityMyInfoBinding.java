package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binding for activity_my_info. It has no bound children, so only the root is kept.
 */
public final class ActivityMyInfoBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  private ActivityMyInfoBinding(@b0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ActivityMyInfoBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ActivityMyInfoBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ActivityMyInfoBinding bind(@b0_2 View rootView) {
    // No child lookup would catch a null root. Casting null succeeds, so without this check a
    // binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMyInfoBinding((ConstraintLayout) rootView);
  }
}

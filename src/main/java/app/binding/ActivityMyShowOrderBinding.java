package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

import java.util.Objects;

/**
 * Binding with no child views. Only the root of R.layout.activity_my_show_order is kept.
 */
public final class ActivityMyShowOrderBinding implements e4.c_2 {
  @h.b0_2
  private final ConstraintLayout rootView;

  private ActivityMyShowOrderBinding(@h.b0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @h.b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @h.b0_2
  public static ActivityMyShowOrderBinding inflate(@h.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.b0_2
  public static ActivityMyShowOrderBinding inflate(@h.b0_2 LayoutInflater inflater,
      @h.c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_show_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.b0_2
  public static ActivityMyShowOrderBinding bind(@h.b0_2 View rootView) {
    // A null rootView throws NullPointerException with the message "rootView". A root of any other
    // type fails at the cast.
    Objects.requireNonNull(rootView, "rootView");
    return new ActivityMyShowOrderBinding((ConstraintLayout) rootView);
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

import java.util.Objects;

/**
 * Binding with no child views. Only the root of R.layout.activity_my_invite_history is kept.
 */
public final class ActivityMyInviteHistoryBinding implements e4.c_2 {
  @h.b0_2
  private final ConstraintLayout rootView;

  private ActivityMyInviteHistoryBinding(@h.b0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @h.b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @h.b0_2
  public static ActivityMyInviteHistoryBinding inflate(@h.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.b0_2
  public static ActivityMyInviteHistoryBinding inflate(@h.b0_2 LayoutInflater inflater,
      @h.c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_invite_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.b0_2
  public static ActivityMyInviteHistoryBinding bind(@h.b0_2 View rootView) {
    // A null rootView throws NullPointerException with the message "rootView". A root that is not
    // a ConstraintLayout fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new ActivityMyInviteHistoryBinding((ConstraintLayout) rootView);
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Two TextViews of R.layout.dialog_title_more. Both are non-null once bind returns.
 */
public final class DialogTitleMoreBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final TextView del;

  @b0_2
  public final TextView report;

  private DialogTitleMoreBinding(@b0_2 ConstraintLayout rootView, @b0_2 TextView del,
      @b0_2 TextView report) {
    this.rootView = rootView;
    this.del = del;
    this.report = report;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static DialogTitleMoreBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static DialogTitleMoreBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. Attaching happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static DialogTitleMoreBinding bind(@b0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.del;
      TextView del = (TextView) d_2.a(rootView, id);
      if (del == null) {
        break missingId;
      }

      // The report field is bound from R.id.jubao, so the error names jubao when it is missing.
      id = R.id.jubao;
      TextView report = (TextView) d_2.a(rootView, id);
      if (report == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogTitleMoreBinding((ConstraintLayout) rootView, del, report);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

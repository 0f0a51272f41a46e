/*
 * Binds the two text views of R.layout.dialog_title_more under a ConstraintLayout root. inflate
 * builds the layout, and bind resolves each child by id, throwing NullPointerException with the
 * name of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogTitleMoreBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView report;

  private DialogTitleMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView del,
      @NonNull TextView report) {
    this.rootView = rootView;
    this.del = del;
    this.report = report;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root. Any attaching happens by hand just
    // after.
    View root = inflater.inflate(R.layout.dialog_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.del;
      TextView del = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      // The report field is looked up under R.id.jubao, so the layout id and the field name
      // differ. If del is missing, the break happens before this line and del's id is reported
      // instead.
      id = R.id.jubao;
      TextView report = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new DialogTitleMoreBinding((ConstraintLayout) rootView, del, report);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

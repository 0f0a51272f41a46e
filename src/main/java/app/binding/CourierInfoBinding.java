/*
 * Binds activity_courier_info, exposing two TextViews, a plain View and a RecyclerView under a
 * ConstraintLayout root. Inflate creates the tree, and bind resolves the four children in order,
 * stopping at the first absent one and throwing with its resource name. The line field is kept as
 * a plain View, so any view class with that id is accepted.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourierInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courierName;

  @NonNull
  public final TextView courierNo;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  private CourierInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView courierName,
      @NonNull TextView courierNo, @NonNull View line, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.courierName = courierName;
    this.courierNo = courierNo;
    this.line = line;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the view is attached below, so the
    // object passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.activity_courier_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourierInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.courier_name;
      TextView courierName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courierName == null) {
        break missingId;
      }

      // If courier_name is found but courier_no is missing, the search breaks here and the later
      // lookups never run.
      id = R.id.courier_no;
      TextView courierNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courierNo == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, so line may be any View subclass; only its absence causes a
      // failure.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // recycler_view is also bound by AddCartDialogBinding, but each lookup is scoped to its own
      // rootView, so the two layouts do not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CourierInfoBinding((ConstraintLayout) rootView, courierName, courierNo, line,
          recyclerView);
    }
    // id still holds the last value set before the break, which is the failed lookup, and the
    // resource name gives a readable id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

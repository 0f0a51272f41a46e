/*
 * Binds the three text views of R.layout.item_jifen_get, jifen, price and time, under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind resolves each
 * view by id and throws NullPointerException naming the first one absent.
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

public final class ItemJifenGetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jifen;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  private ItemJifenGetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jifen,
      @NonNull TextView price, @NonNull TextView time) {
    this.rootView = rootView;
    this.jifen = jifen;
    this.price = price;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJifenGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJifenGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jifen_get, parent, false);
    // When attachToParent is true the parent must be non-null. The view is added only after
    // inflation, so bind receives the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJifenGetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run jifen, price, time. If both price and time are missing, only price is
      // reported.
      id = R.id.jifen;
      TextView jifen = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemJifenGetBinding((ConstraintLayout) rootView, jifen, price, time);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

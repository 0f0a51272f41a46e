/*
 * Binds the empty_view layout, pulling an image and a text view out of its root ConstraintLayout.
 * bind looks up each child by id in a fixed order and either builds the binding with both or
 * throws a NullPointerException naming the first id it could not find. Both inflate overloads
 * route through bind.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

/**
 * container and the root are the same ConstraintLayout object, so getRoot() and container return the
 * same view.
 */
public final class EmptyViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout container;

  private EmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind expects. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // A break skips the constructor call and lands on the throw below, so the return inside the
    // block is the only way to leave without an exception.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new EmptyViewBinding((ConstraintLayout) rootView, emptyImage, emptyText, container);
    }
    // getResourceName gives the full package:type/entry form, so a missing empty_text yields a
    // message ending in id/empty_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

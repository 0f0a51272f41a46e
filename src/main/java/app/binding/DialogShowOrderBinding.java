package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binds R.layout.dialog_show_order. Fields are final and all non-null once bind returns.
 */
public final class DialogShowOrderBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final Button buttonCancel;

  @b0_2
  public final Button buttonPublish;

  @b0_2
  public final EditText edit;

  @b0_2
  public final ImageView image;

  @b0_2
  public final RecyclerView recyclerView;

  @b0_2
  public final RatingBar ratingBar;

  @b0_2
  public final TextView starTip;

  private DialogShowOrderBinding(@b0_2 ConstraintLayout rootView, @b0_2 Button buttonCancel,
      @b0_2 Button buttonPublish, @b0_2 EditText edit, @b0_2 ImageView image,
      @b0_2 RecyclerView recyclerView, @b0_2 RatingBar ratingBar,
      @b0_2 TextView starTip) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonPublish = buttonPublish;
    this.edit = edit;
    this.image = image;
    this.recyclerView = recyclerView;
    this.ratingBar = ratingBar;
    this.starTip = starTip;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static DialogShowOrderBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static DialogShowOrderBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When parent is given it only shapes the layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_show_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static DialogShowOrderBinding bind(@b0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup so the exception names the view that failed. The first
    // null stops the search.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = (Button) d_2.a(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_publish;
      Button buttonPublish = (Button) d_2.a(rootView, id);
      if (buttonPublish == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) d_2.a(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ratingBar field is bound from R.id.star, not from an id named after the field.
      id = R.id.star;
      RatingBar ratingBar = (RatingBar) d_2.a(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.star_tip;
      TextView starTip = (TextView) d_2.a(rootView, id);
      if (starTip == null) {
        break missingId;
      }

      // A layout root that is not a ConstraintLayout makes this cast throw ClassCastException
      // instead of the missing-view error.
      return new DialogShowOrderBinding((ConstraintLayout) rootView, buttonCancel, buttonPublish,
          edit, image, recyclerView, ratingBar, starTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

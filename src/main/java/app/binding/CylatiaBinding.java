/*
 * Inflates or wraps R.layout.fragment_cylatia and resolves four child views by id, so callers get
 * typed fields instead of repeated lookups. inflate creates the tree and passes it to bind. bind
 * checks add_moment, title_view, title_wu and title_zi in that order and stops at the first one
 * that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrira.sneakers.R;

/**
 * Holds the views of R.layout.fragment_cylatia. All four fields are non-null once an instance
 * exists, because bind checks each one first.
 */
public final class CylatiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMoment;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView titleWu;

  @NonNull
  public final TextView titleZi;

  private CylatiaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addMoment,
      @NonNull ConstraintLayout titleView, @NonNull TextView titleWu, @NonNull TextView titleZi) {
    this.rootView = rootView;
    this.addMoment = addMoment;
    this.titleView = titleView;
    this.titleWu = titleWu;
    this.titleZi = titleZi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CylatiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CylatiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false gives the root the parent's layout params but leaves the
    // attach to the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_cylatia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CylatiaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break leaves this block with id set to the id just tried, so the code after the block
    // reports that one id and no later ids are checked.
    missingId: {
      id = R.id.add_moment;
      ImageView addMoment = ViewBindings.findChildViewById(rootView, id);
      if (addMoment == null) {
        break missingId;
      }

      id = R.id.title_view;
      // titleView is cast to ConstraintLayout at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of giving null.
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.title_wu;
      TextView titleWu = ViewBindings.findChildViewById(rootView, id);
      if (titleWu == null) {
        break missingId;
      }

      id = R.id.title_zi;
      TextView titleZi = ViewBindings.findChildViewById(rootView, id);
      if (titleZi == null) {
        break missingId;
      }

      return new CylatiaBinding((ConstraintLayout) rootView, addMoment, titleView, titleWu,
          titleZi);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

/**
 * container and the root are the same ConstraintLayout object. Only titleBack and titleText are
 * looked up.
 */
public final class PageTitleBinding implements e4.c_2 {
  @h.b0_2
  private final ConstraintLayout rootView;

  @h.b0_2
  public final ConstraintLayout container;

  @h.b0_2
  public final ImageView titleBack;

  @h.b0_2
  public final TextView titleText;

  private PageTitleBinding(@h.b0_2 ConstraintLayout rootView, @h.b0_2 ConstraintLayout container,
      @h.b0_2 ImageView titleBack, @h.b0_2 TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.titleBack = titleBack;
    this.titleText = titleText;
  }

  @Override
  @h.b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @h.b0_2
  public static PageTitleBinding inflate(@h.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.b0_2
  public static PageTitleBinding inflate(@h.b0_2 LayoutInflater inflater,
      @h.c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.b0_2
  public static PageTitleBinding bind(@h.b0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      // Taken before any lookup because it needs none. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the child views are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title_back;
      ImageView titleBack = (ImageView) e4.d_2.a(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) e4.d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PageTitleBinding((ConstraintLayout) rootView, container, titleBack, titleText);
    }
    // Names the first missing view: title_back is checked before title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

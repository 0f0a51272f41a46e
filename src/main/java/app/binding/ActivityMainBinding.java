package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binds R.layout.activity_main, where the root itself serves as container.
 */
public final class ActivityMainBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final ConstraintLayout container;

  @b0_2
  public final BottomNavigationView navView;

  private ActivityMainBinding(@b0_2 ConstraintLayout rootView,
      @b0_2 ConstraintLayout container, @b0_2 BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ActivityMainBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ActivityMainBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ActivityMainBinding bind(@b0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // container is the root, not a looked-up child, so it equals rootView and cannot be missing.
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // navView is the only view that can trigger the missing-view error.
      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) d_2.a(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

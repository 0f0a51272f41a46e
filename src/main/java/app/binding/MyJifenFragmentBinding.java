/*
 * Binds myjifen_fragment, exposing its ConstraintLayout root and a material TabLayout found by id
 * tab. bind checks the single child directly and throws a NullPointerException naming tab when it
 * is absent. The inflate overloads produce the root and pass it to bind.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.pelrira.sneakers.R;

public final class MyJifenFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tab;

  private MyJifenFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyJifenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyJifenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.myjifen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyJifenFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.tab;
    // Cast to TabLayout, so a view of another class with this id throws ClassCastException.
    TabLayout tab = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (tab == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A non-ConstraintLayout root throws ClassCastException here.
    return new MyJifenFragmentBinding((ConstraintLayout) rootView, tab);
  }
}

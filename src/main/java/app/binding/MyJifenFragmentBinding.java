package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.pelrira.sneakers.R;

/**
 * Binding for R.layout.myjifen_fragment. Its one required child is the TabLayout tab.
 */
public final class MyJifenFragmentBinding implements e4.c_2 {
  @h.b0_2
  private final ConstraintLayout rootView;

  @h.b0_2
  public final TabLayout tab;

  private MyJifenFragmentBinding(@h.b0_2 ConstraintLayout rootView, @h.b0_2 TabLayout tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @h.b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @h.b0_2
  public static MyJifenFragmentBinding inflate(@h.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.b0_2
  public static MyJifenFragmentBinding inflate(@h.b0_2 LayoutInflater inflater,
      @h.c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root, which bind casts.
    View root = inflater.inflate(R.layout.myjifen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.b0_2
  public static MyJifenFragmentBinding bind(@h.b0_2 View rootView) {
    // With only one required view there is no labeled block. The check and the throw sit inline.
    int id = R.id.tab;
    TabLayout tab = (TabLayout) e4.d_2.a(rootView, id);
    if (tab == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MyJifenFragmentBinding((ConstraintLayout) rootView, tab);
  }
}

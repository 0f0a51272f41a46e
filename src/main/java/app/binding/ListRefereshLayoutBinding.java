/*
 * Binds R.layout.list_referesh_layout, whose SmartRefreshLayout root holds a ClassicsHeader and a
 * RecyclerView. inflate builds the layout, attaching it to a parent only on request. bind looks up
 * the two children by id and throws NullPointerException with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root of R.layout.list_referesh_layout is a SmartRefreshLayout, exposed both by getRoot() and as
 * refreshLayout.
 */
public final class ListRefereshLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ListRefereshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ClassicsHeader refreshHead,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRefereshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRefereshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the refresh layout itself. A true attachToParent
    // with a null parent throws below.
    View root = inflater.inflate(R.layout.list_referesh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRefereshLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The header is required just like the list. A layout without R.id.refresh_head fails here
      // even if recycler_view was found.
      id = R.id.refresh_head;
      ClassicsHeader refreshHead = (ClassicsHeader) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshHead == null) {
        break missingId;
      }

      // The root is taken as refreshLayout without a lookup, so it can never be reported missing.
      // If rootView is not a SmartRefreshLayout, this cast throws ClassCastException before the
      // binding is built.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ListRefereshLayoutBinding((SmartRefreshLayout) rootView, recyclerView, refreshHead,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

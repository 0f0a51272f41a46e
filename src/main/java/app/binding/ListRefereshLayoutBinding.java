package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * The root of R.layout.list_referesh_layout is a SmartRefreshLayout, exposed both by c() and as
 * refreshLayout.
 */
public final class ListRefereshLayoutBinding implements c_2 {
  @b0_2
  private final SmartRefreshLayout rootView;

  @b0_2
  public final RecyclerView recyclerView;

  @b0_2
  public final ClassicsHeader refreshHead;

  @b0_2
  public final SmartRefreshLayout refreshLayout;

  private ListRefereshLayoutBinding(@b0_2 SmartRefreshLayout rootView,
      @b0_2 RecyclerView recyclerView, @b0_2 ClassicsHeader refreshHead,
      @b0_2 SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @b0_2
  public SmartRefreshLayout c() {
    return rootView;
  }

  @b0_2
  public static ListRefereshLayoutBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ListRefereshLayoutBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_referesh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ListRefereshLayoutBinding bind(@b0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only recyclerView and refreshHead can break out, and the first null wins.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_head;
      ClassicsHeader refreshHead = (ClassicsHeader) d_2.a(rootView, id);
      if (refreshHead == null) {
        break missingId;
      }

      // There is no lookup for this field: refreshLayout is rootView itself. It can never be
      // reported missing, and both fields hold the same object.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // A root of any other type makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new ListRefereshLayoutBinding((SmartRefreshLayout) rootView, recyclerView, refreshHead,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binds the three TextViews of R.layout.item_jifen_get plus its root.
 */
public final class ItemJifenGetBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final TextView jifen;

  @b0_2
  public final TextView price;

  @b0_2
  public final TextView time;

  private ItemJifenGetBinding(@b0_2 ConstraintLayout rootView, @b0_2 TextView jifen,
      @b0_2 TextView price, @b0_2 TextView time) {
    this.rootView = rootView;
    this.jifen = jifen;
    this.price = price;
    this.time = time;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ItemJifenGetBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ItemJifenGetBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jifen_get, parent, false);
    // parent may be null, but attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ItemJifenGetBinding bind(@b0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jifen;
      TextView jifen = (TextView) d_2.a(rootView, id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) d_2.a(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The time id is read from com.qiyukf.unicorn.R rather than the app's R.
      id = com.qiyukf.unicorn.R.id.time;
      TextView time = (TextView) d_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemJifenGetBinding((ConstraintLayout) rootView, jifen, price, time);
    }
    // A missing view ends in NullPointerException naming the id. getResourceName itself throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of R.layout.activity_settlement. The fields keep the short names SettlementActivity reads.
 */
public final class ActivitySettlementBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView n;

  @NonNull
  public final ImageView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final LinearLayout s;

  @NonNull
  public final CheckBox t;

  @NonNull
  public final TextView u;

  @NonNull
  public final EditText w;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView D;

  private ActivitySettlementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout b,
          @NonNull TextView d, @NonNull TextView e, @NonNull TextView f, @NonNull TextView g,
          @NonNull TextView h, @NonNull TextView j, @NonNull TextView k, @NonNull TextView l,
          @NonNull TextView n, @NonNull ImageView p, @NonNull TextView q, @NonNull LinearLayout s,
          @NonNull CheckBox t, @NonNull TextView u, @NonNull EditText w, @NonNull TextView y,
          @NonNull TextView A, @NonNull TextView B, @NonNull TextView D) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.j = j;
    this.k = k;
    this.l = l;
    this.n = n;
    this.p = p;
    this.q = q;
    this.s = s;
    this.t = t;
    this.u = u;
    this.w = w;
    this.y = y;
    this.A = A;
    this.B = B;
    this.D = D;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_layout;
      LinearLayout b = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView d = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView e = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.add_address;
      TextView f = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView g = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.address_tag;
      TextView h = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView j = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.reduce_text;
      TextView k = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView l = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView n = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.coupon_delete;
      ImageView p = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.freight_text;
      TextView q = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.store_list;
      LinearLayout s = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.use_score;
      CheckBox t = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView u = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText w = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.pay_ali;
      TextView y = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.pay_wx;
      TextView A = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView B = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView D = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      return new ActivitySettlementBinding((LinearLayout) rootView, b, d, e, f, g, h, j, k, l, n, p,
          q, s, t, u, w, y, A, B, D);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binding for dialog_yinsi, with two buttons, a title and a WebView, all required.
 */
public final class DialogYinsiBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final Button cancel;

  @b0_2
  public final Button confirm;

  @b0_2
  public final TextView title;

  @b0_2
  public final WebView webView;

  private DialogYinsiBinding(@b0_2 ConstraintLayout rootView, @b0_2 Button cancel,
      @b0_2 Button confirm, @b0_2 TextView title, @b0_2 WebView webView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static DialogYinsiBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static DialogYinsiBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_yinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static DialogYinsiBinding bind(@b0_2 View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = (Button) d_2.a(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = (Button) d_2.a(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // This id comes from the library's R class, not the app's. The layout's title view must
      // carry the id that class defines, or the lookup fails.
      id = com.qiyukf.unicorn.R.id.title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) d_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogYinsiBinding((ConstraintLayout) rootView, cancel, confirm, title, webView);
    }
    // id is still the failed lookup, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

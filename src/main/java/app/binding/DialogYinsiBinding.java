/*
 * Wraps the dialog_yinsi layout, giving typed access to its ConstraintLayout root, two buttons, a
 * title TextView and a WebView. The inflate overloads inflate the layout and delegate to bind,
 * which finds the four children in turn and fails fast with the id of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogYinsiBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private DialogYinsiBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so root is the inflated layout
    // itself and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_yinsi, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinsiBinding bind(@NonNull View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    // Lookups run cancel, confirm, title, web_view; a break leaves id on the failing entry, so a
    // layout missing both confirm and title reports confirm.
    missingId: {
      id = R.id.cancel;
      Button cancel = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast throws ClassCastException
      // if the view is not a ConstraintLayout.
      return new DialogYinsiBinding((ConstraintLayout) rootView, cancel, confirm, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

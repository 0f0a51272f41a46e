/*
 * Binds item_article_detail_text, whose root TextView is the only view exposed, so there are no
 * child lookups and getRoot returns that TextView directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ArticleDetailTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ArticleDetailTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailTextBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is the only check: a null root throws
    // NullPointerException with the message rootView instead of wrapping null.
    Objects.requireNonNull(rootView, "rootView");

    // The cast requires the root to be a TextView or a subclass; any other view throws
    // ClassCastException.
    return new ArticleDetailTextBinding((TextView) rootView);
  }
}

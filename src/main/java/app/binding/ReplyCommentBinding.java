/*
 * Wraps the diaog_reply_comment layout, a ConstraintLayout root with an EditText and two TextViews
 * held as editContent, send and title. The inflate overloads inflate that layout and delegate to
 * bind, which resolves the three children in order and builds the binding through the private
 * constructor only when all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReplyCommentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  private ReplyCommentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editContent,
      @NonNull TextView send, @NonNull TextView title) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diaog_reply_comment, parent, false);
    // Attaching is done here rather than by the inflater, so bind gets the layout root; parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyCommentBinding bind(@NonNull View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    // Lookups run edit_content, send, title in that order; id keeps the failing entry when a break
    // leaves this block.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ReplyCommentBinding((ConstraintLayout) rootView, editContent, send, title);
    }
    // Example: with title missing, editContent and send resolve, id stays R.id.title, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binding for the layout diaog_reply_comment, which has an edit field, a send view and a title.
 */
public final class ReplyCommentBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final EditText editContent;

  @b0_2
  public final TextView send;

  @b0_2
  public final TextView title;

  private ReplyCommentBinding(@b0_2 ConstraintLayout rootView, @b0_2 EditText editContent,
      @b0_2 TextView send, @b0_2 TextView title) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.send = send;
    this.title = title;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ReplyCommentBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ReplyCommentBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.diaog_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ReplyCommentBinding bind(@b0_2 View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.edit_content;
      EditText editContent = (EditText) d_2.a(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.send;
      // send is bound as a TextView, so a Button or other TextView subclass also fits.
      TextView send = (TextView) d_2.a(rootView, id);
      if (send == null) {
        break missingId;
      }

      // This id comes from the library's R class, not the app's. The layout's title must use that
      // id.
      id = com.qiyukf.unicorn.R.id.title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ReplyCommentBinding((ConstraintLayout) rootView, editContent, send, title);
    }
    // id still holds the failed lookup, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the article detail screen's layout and keeps typed references to its
 * ConstraintLayout root and thirteen child views from a title bar, a bottom bar and a
 * RecyclerView. Both inflate overloads end in bind, the only place an instance is built, through
 * the private constructor. bind looks up each child by ID in a fixed order and either returns a
 * fully populated binding or throws. As a result, every public field is non-null once a binding
 * exists, and the final fields keep it tied to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrira.sneakers.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires; it holds
   * the very view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView bottomComment;

  @NonNull
  public final EditText bottomEdit;

  @NonNull
  public final TextView bottomLike;

  @NonNull
  public final TextView bottomShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ImageView titleAvatar;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleFollow;

  @NonNull
  public final ImageView titleMore;

  @NonNull
  public final TextView titleNickname;

  @NonNull
  public final TextView titleTime;

  /**
   * Private so that a binding can only come out of bind, after all thirteen lookups have
   * succeeded.
   */
  private ActivityArticleDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bottom, @NonNull TextView bottomComment,
      @NonNull EditText bottomEdit, @NonNull TextView bottomLike, @NonNull TextView bottomShare,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout title,
      @NonNull ImageView titleAvatar, @NonNull ImageView titleBack, @NonNull TextView titleFollow,
      @NonNull ImageView titleMore, @NonNull TextView titleNickname, @NonNull TextView titleTime) {
    this.root = root;
    this.bottom = bottom;
    this.bottomComment = bottomComment;
    this.bottomEdit = bottomEdit;
    this.bottomLike = bottomLike;
    this.bottomShare = bottomShare;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleAvatar = titleAvatar;
    this.titleBack = titleBack;
    this.titleFollow = titleFollow;
    this.titleMore = titleMore;
    this.titleNickname = titleNickname;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater cannot turn the layout
   * root's XML layout attributes into layout parameters.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, and parent
    // only supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(com.pelrira.sneakers.R.layout.activity_article_detail, parent,
        false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks straight out of this labeled block to the throw below, skipping
    // the return; id always holds the last ID tried, which is the missing one.
    missingId: {
      id = R.id.bottom;
      // ViewBindings.findChildViewById returns null rather than throwing when the ID is absent;
      // the cast throws ClassCastException if the view found has a different type.
      ConstraintLayout bottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_comment;
      TextView bottomComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomComment == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_edit;
      EditText bottomEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_like;
      TextView bottomLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLike == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_share;
      TextView bottomShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomShare == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.title_avatar;
      ImageView titleAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleAvatar == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.title_back;
      ImageView titleBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.title_follow;
      TextView titleFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFollow == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.title_more;
      ImageView titleMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.title_nickname;
      TextView titleNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNickname == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.title_time;
      TextView titleTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ActivityArticleDetailBinding((ConstraintLayout) rootView, bottom, bottomComment,
          bottomEdit, bottomLike, bottomShare, recyclerView, title, titleAvatar, titleBack,
          titleFollow, titleMore, titleNickname, titleTime);
    }
    // Example: if bottom_edit is absent, the bottom and bottom_comment lookups succeed, id is left
    // at bottom_edit, and the message ends with that ID's full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

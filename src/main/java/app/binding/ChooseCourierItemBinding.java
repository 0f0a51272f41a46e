/*
 * Wraps the item_choose_courier_list layout, whose root view is itself a TextView, so one view
 * serves as both root and textView. Callers either inflate the layout, optionally adding it to a
 * parent, or hand an already inflated view to bind.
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

/**
 * A view binding class for the view {@code item_choose_courier_list.xml}
 */
public final class ChooseCourierItemBinding implements ViewBinding {
  /** The root view that this binding is associated with. */
  @NonNull private final TextView rootView;

  /** The root view, exposed as a TextView. */
  @NonNull
  public final TextView textView;

  private ChooseCourierItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCourierItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCourierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and any adding
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_choose_courier_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCourierItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView textView = (TextView) rootView;

    return new ChooseCourierItemBinding((TextView) rootView, textView);
  }
}

/*
 * Wraps the fragment_second layout in a holder object. inflate builds the view tree, bind pulls
 * out its button and text view by ID, and getRoot returns the top ConstraintLayout. The
 * three-argument inflate takes a container and passes it for layout params, while attaching the
 * view only when the flag asks for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

public final class FragmentSecondBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final TextView textviewSecond;

    private FragmentSecondBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSecond,
            @NonNull TextView textviewSecond) {
        this.rootView = rootView;
        this.buttonSecond = buttonSecond;
        this.textviewSecond = textviewSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the view stays detached for the caller to add later. A true
        // flag with a null parent throws in addView.
        View root = inflater.inflate(R.layout.fragment_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSecondBinding bind(@NonNull View rootView) {
        int id;
        // If button_second is missing, id still holds its value when the block is left, and
        // textview_second is never looked up.
        missingId: {
            id = R.id.button_second;
            Button buttonSecond = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonSecond == null) {
                break missingId;
            }

            id = R.id.textview_second;
            TextView textviewSecond = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textviewSecond == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order: root first, then the button,
            // then the text view.
            return new FragmentSecondBinding((ConstraintLayout) rootView, buttonSecond,
                textviewSecond);
        }
        // The resource name of the failed ID becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

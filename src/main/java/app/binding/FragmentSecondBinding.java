package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

import com.pelrira.sneakers.R;

/**
 * Binds fragment_second. Both button_second and textview_second must be under the root, or bind
 * throws.
 */
public final class FragmentSecondBinding implements c_2 {
    @b0_2
    private final ConstraintLayout rootView;

    @b0_2
    public final Button buttonSecond;

    @b0_2
    public final TextView textviewSecond;

    private FragmentSecondBinding(@b0_2 ConstraintLayout rootView, @b0_2 Button buttonSecond,
            @b0_2 TextView textviewSecond) {
        this.rootView = rootView;
        this.buttonSecond = buttonSecond;
        this.textviewSecond = textviewSecond;
    }

    @Override
    @b0_2
    public ConstraintLayout c() {
        return rootView;
    }

    @b0_2
    public static FragmentSecondBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static FragmentSecondBinding inflate(@b0_2 LayoutInflater inflater,
            @c0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. attachToParent with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static FragmentSecondBinding bind(@b0_2 View rootView) {
        int id;
        // If both views are missing, only button_second is reported, because it is looked up
        // first.
        missingId: {
            id = R.id.button_second;
            Button buttonSecond = d_2.a(rootView, id);
            if (buttonSecond == null) {
                break missingId;
            }

            id = R.id.textview_second;
            TextView textviewSecond = d_2.a(rootView, id);
            if (textviewSecond == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentSecondBinding((ConstraintLayout) rootView, buttonSecond,
                textviewSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

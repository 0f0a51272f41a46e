package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

import com.pelrira.sneakers.R;

/**
 * Binds activity_address. The button and recycler_view must both exist, or bind throws.
 */
public final class ActivityAddressBinding implements c_2 {
    @b0_2
    private final ConstraintLayout rootView;

    @b0_2
    public final Button button;

    @b0_2
    public final RecyclerView recyclerView;

    private ActivityAddressBinding(@b0_2 ConstraintLayout rootView, @b0_2 Button button,
            @b0_2 RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @Override
    @b0_2
    public ConstraintLayout c() {
        return rootView;
    }

    @b0_2
    public static ActivityAddressBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static ActivityAddressBinding inflate(@b0_2 LayoutInflater inflater,
            @c0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned. Attaching is done by hand, and a
        // null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static ActivityAddressBinding bind(@b0_2 View rootView) {
        int id;
        // id tracks the current lookup, so the message names whichever view was missing first.
        missingId: {
            id = R.id.button;
            Button button = d_2.a(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = d_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityAddressBinding((ConstraintLayout) rootView, button, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

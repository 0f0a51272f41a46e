/*
 * Finds every generated binding class by listing the class files in three package directories,
 * then calls each class's static inflate into a throwaway FrameLayout. Failures are collected with
 * their root cause rather than stopping at the first one, and a single assertion reports them all.
 */
package app.binding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import com.pelrira.sneakers.R;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Inflates every view binding's layout through the binding's own inflate(), so a missing layout, id or view type fails. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The TreeSet drops names found twice across classpath roots and keeps the failures listed
        // in name order.
        Set<String> bindings = new TreeSet<>();
        for (String pkg : new String[] {"app.binding", "binding", "databinding"}) {
            for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
                for (String name : new File(dir.toURI()).list()) {
                    // The pattern allows no $, so nested classes inside a binding are skipped.
                    if (name.matches("\\w+Binding\\d*\\.class")) bindings.add(pkg + "." + name.replace(".class", ""));
                }
            }
        }
        // An activity's inflater, as activity_main's FragmentContainerView needs a FragmentManager.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity.class).create().get(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String binding : bindings) {
            try {
                Class.forName(binding).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(inflater.getContext()), true);
            } catch (Throwable e) {
                while (e.getCause() != null) e = e.getCause();
                // Reflection wraps errors in InvocationTargetException, so the loop above keeps
                // the innermost cause for the message.
                failures.add(binding + ": " + e);
            }
        }
        // The floor of 118 makes a scan that finds few or no classes fail instead of passing with
        // nothing checked.
        assertTrue(failures.size() + " of " + bindings.size() + " failed:\n" + String.join("\n", failures),
                bindings.size() >= 118 && failures.isEmpty());
    }
}

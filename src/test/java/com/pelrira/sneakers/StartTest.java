/*
 * Checks MainActivity's startup. A fresh launch lands on startFragment, whose ad image must match
 * the backend's start record. Three seconds of main-looper time move it on to the feed. A second
 * activity built in the same test then starts on the feed directly. The skip test taps jump and
 * expects the feed and accepted privacy.
 */
package com.pelrira.sneakers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import com.pelrira.sneakers.ui.startup.StartFragment;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: first launch shows the splash ad, then the feed; a second launch goes straight to the feed. */
public class StartTest extends BackendTestCase {

    static NavController nav(MainActivity activity) {
        // The current destination id of this controller tells the tests which screen is showing.
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    static Fragment shownFragment(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination on screen, so the cast to
        // StartFragment holds only while startFragment is current.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void firstLaunchShowsTheAdUntilTheCountdownEndsThenTheFeed() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.id.startFragment, nav(first).getCurrentDestination().getId());
        StartFragment start = (StartFragment) shownFragment(first);
        // The ad loads asynchronously, so the image comparison waits until getAd is non-null.
        waitFor(() -> start.getAd() != null);
        assertEquals(backend.state().getAsJsonObject("start").get("image").getAsString(), start.getAd().getImage());

        // Three seconds of virtual time run the splash countdown out before the destination is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.id.navigation_cylatia, nav(first).getCurrentDestination().getId());
        waitFor(() -> shownTexts(first.getWindow().getDecorView()).contains("新入手的篮球鞋"));

        // This second activity is built after the first launch ran to the feed, so it sees
        // whatever that launch stored.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.id.navigation_cylatia, nav(second).getCurrentDestination().getId());
    }

    @Test
    public void skipLeavesTheSplashAtOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.jump).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_cylatia, nav(activity).getCurrentDestination().getId());
        assertTrue(activity.isPrivacyAccepted());
    }
}

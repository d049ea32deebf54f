/*
 * Checks that a fresh install's splash screen leads to the welcome screen, and provides screen,
 * the helper the other tests use to read the screen currently shown.
 */
package de.evtavo.securego;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import de.evtavo.securego.screens.welcome.WelcomeFragment;
import de.evtavo.securego.wl.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void tearDown() {
        Host.stop();
    }

    /** Shown screen of a started MainActivity. */
    public static Fragment screen(MainActivity activity) {
        // Idling the main looper runs the navigation and other work already posted, such as the
        // splash screen's move on, so the screen read next is the one the user would see.
        shadowOf(Looper.getMainLooper()).idle();
        // The current destination is the primary navigation fragment of the nav host's child
        // manager; a missing host fragment would make this throw NullPointerException.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aFreshInstallGoesFromTheSplashScreenToTheWelcomeScreen() {
        // Firebase is initialised before the activity is built, since the app's screens expect it
        // to be ready.
        Host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(screen(activity) instanceof WelcomeFragment);
    }
}

package de.evtavo.securego.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import app.crash.NativeUtil;

import de.evtavo.securego.Host;
import de.evtavo.securego.MainActivity;
import de.evtavo.securego.StartTest;
import de.evtavo.securego.screens.result.ResultFragment;
import de.evtavo.securego.wl.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app review bookkeeping of the result screen: each confirmed transaction counts, up to five,
 * and from the fifth on the screen asks Play for the review flow when none was shown in the last 90
 * days (none recorded here).
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    @After
    public void tearDown() {
        Host.stop();
    }

    static ResultFragment showResult(MainActivity activity, ResultFragment.ResultType type) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Bundle arguments = new Bundle();
        arguments.putString(activity.getString(R.string.key_result), type.name());
        host.getNavController().navigate(R.id.action_global_resultFragment, arguments);
        // No idling: the result screen's countdown would end it and lead on.
        host.getChildFragmentManager().executePendingTransactions();
        return (ResultFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theFifthConfirmedTransactionAsksForAReview() {
        Host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.screen(activity);

        // Other results don't count.
        ResultFragment screen = showResult(activity, ResultFragment.ResultType.TRANSACTION_DECLINED_CONFIRMED);
        assertEquals(0, screen.getViewModel().settingsRepository.settings.successCount);
        for (int confirmed = 1; confirmed <= 4; confirmed++) {
            screen = showResult(activity, ResultFragment.ResultType.TRANSACTION_SUCCESS_CONFIRMED);
            // Each screen reads the count its predecessor stored.
            assertEquals(confirmed, screen.getViewModel().settingsRepository.preferences.getInt(NativeUtil.decode(4048), -1));
            assertFalse(screen.refreshOnStart);
        }
        screen = showResult(activity, ResultFragment.ResultType.TRANSACTION_SUCCESS_CONFIRMED);
        assertEquals(5, screen.getViewModel().settingsRepository.settings.successCount);
        assertTrue(screen.refreshOnStart);

        // The count stops at five, and every later confirmation asks again while no review is recorded.
        screen = showResult(activity, ResultFragment.ResultType.TRANSACTION_SUCCESS_CONFIRMED);
        assertEquals(5, screen.getViewModel().settingsRepository.preferences.getInt(NativeUtil.decode(4048), -1));
        assertTrue(screen.refreshOnStart);
    }
}

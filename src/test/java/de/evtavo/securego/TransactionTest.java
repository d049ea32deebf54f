/*
 * Tests for confirming a transaction. Some drive MainActivity to the transaction-code screen with
 * the PostTanUseCase argument, using Registered to set the SDK controllers; others feed exceptions
 * straight into a view model's handler and check the navigation event or error-type argument that
 * results. Several screens throw NullPointerException under Robolectric, so those tests catch it
 * after the navigation they check has already happened. Tests that build an activity call
 * Host.start first, and tearDown stops Koin.
 */
package de.evtavo.securego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.crash.NativeUtil;
import app.keystore.EncryptedSettings;
import app.platform.helpers.Event;
import app.tanui.TanViewModel;
import app.transactioncode2.TransactionCodeViewModel;
import app.transactiondetails.TransactionDetailsViewModel;
import app.transactiondetails.TransactionDetailsViewModel.NavigationEvent;

import com.ixlevan.encap.android.client.api.InProcessController;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.SessionException;

import de.evtavo.securego.screens.error.ErrorFragment;
import de.evtavo.securego.screens.tan.TanFragment;
import de.evtavo.securego.screens.transactioncode.TransactionCodeFragment;
import de.evtavo.securego.screens.transactioncode.UseCase;
import de.evtavo.securego.wl.R;

import java.io.IOException;

import settings.SettingsRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Confirming a transaction: overview, details' failures, transaction code, TAN and result screens. */
@RunWith(RobolectricTestRunner.class)
public class TransactionTest {
    @After
    public void tearDown() {
        Host.stop();
    }

    /**
     * Host.start has to come before the activity is built so Firebase is set up for its screens.
     */
    private static MainActivity started() {
        Host.start();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the transaction-code screen as the details screen does for a confirmation with the code. */
    private static TransactionCodeFragment codeScreen(MainActivity activity) {
        // The use case goes in as a Parcelable, and the test that opens this screen checks that
        // the view model reports the same instance.
        Bundle arguments = new Bundle();
        arguments.putParcelable(NativeUtil.getString(10789), UseCase.PostTanUseCase.INSTANCE);
        // Navigating by destination id, not by an action, lets this run from whatever screen is
        // currently shown.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.transactionCodeFragment, arguments);
        return (TransactionCodeFragment) StartTest.screen(activity);
    }

    @Test
    public void aRegisteredPhoneGoesFromTheSplashScreenToTheOverview() {
        // The finished setup is stored before the activity exists, so the splash screen reads it
        // and opens the overview.
        Registered.store();
        Host.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            controller.setup();
        } catch (NullPointerException stop) {
            // The overview's onResume asks for a system service under hidden string 9223.
        }
        // The destination is read after any exception from setup, since navigation has already
        // reached the overview by then.
        NavController navigation = Navigation.findNavController(controller.get(), R.id.nav_host_fragment);
        assertEquals(R.id.belviVexFragment, navigation.getCurrentDestination().getId());
    }

    @Test
    public void eachSdkFailureOfTheDetailsLeadsToItsErrorScreen() {
        TransactionDetailsViewModel viewModel = new TransactionDetailsViewModel(null);
        // Each row pairs an exception with its expected event. A SessionException with a null code
        // is handled like serverErrorNoSession, and non-session exceptions map to ShowUnavailable.
        // Consecutive rows expect different events, so a handler that posted nothing would leave
        // the previous value and fail.
        Object[][] cases = {
                {new SessionException("", ErrorCode.serverErrorNoSession), NavigationEvent.ShowNoSession.INSTANCE},
                {new IOException(), NavigationEvent.ShowUnavailable.INSTANCE},
                {new SessionException("", null), NavigationEvent.ShowNoSession.INSTANCE},
                {new SessionException("", ErrorCode.serverErrorExpiredSession), NavigationEvent.ShowSessionTimeout.INSTANCE},
                {new IllegalStateException(), NavigationEvent.ShowUnavailable.INSTANCE},
                {new SessionException("", ErrorCode.serverErrorAlreadyAuthenticated), NavigationEvent.ShowAlreadyAuthenticated.INSTANCE}};
        for (Object[] c : cases) {
            // The handler is called directly with an empty context, so no coroutine runs and the
            // event is posted before it is read.
            viewModel.exceptionHandler.handleException(EmptyCoroutineContext.INSTANCE, (Throwable) c[0]);
            // The events are singletons, so assertSame is used; the message names the expected
            // class so a failing row can be told apart.
            assertSame(c[1].getClass().getSimpleName(), c[1], viewModel.events.getValue());
        }
    }

    @Test
    public void aWrongTransactionCodeIsRefusedAndTheRightOneLeadsToTheTanOfThePostContext() {
        MainActivity activity = started();
        // The controller holds the right code "12345678" and a post-context whose html and tan the
        // TAN screen should show.
        InProcessController sdk = Registered.preContext("", "Pay 10 EUR to Shop");
        sdk.code = "12345678";
        sdk.postContext = "{\"html\":\"<b>10 EUR</b>\",\"tan\":\"482913\"}";
        TransactionCodeFragment code = codeScreen(activity);
        assertSame(UseCase.PostTanUseCase.INSTANCE, code.getViewModel().getUseCase());
        TextView input = activity.findViewById(R.id.transaction_code_input);
        // "11111111" is the right length but the wrong code, so the input gets the wrong-code
        // error and the screen stays.
        input.setText("11111111");
        activity.findViewById(R.id.btn_transaction_code_continue).performClick();
        StartTest.screen(activity);
        assertEquals(activity.getString(R.string.error_transaction_code_wrong), String.valueOf(input.getError()));
        input.setText("12345678");
        activity.findViewById(R.id.btn_transaction_code_continue).performClick();
        // The right code leads to the TAN screen, whose Loaded state takes the tan "482913" and
        // the html "<b>10 EUR</b>" from the post-context JSON.
        TanFragment tan = (TanFragment) StartTest.screen(activity);
        TanViewModel.ScreenState.Loaded state = (TanViewModel.ScreenState.Loaded) tan.getViewModel().state.getValue();
        assertEquals("482913", state.payload.getTan());
        assertEquals("<b>10 EUR</b>", state.payload.getHtml());
    }

    @Test
    public void eachFailureOfTheConfirmationPostsItsErrorType() {
        Host.start();
        // Each row pairs a confirmation failure with the error type its error screen receives.
        Object[][] cases = {
                {new SessionException("", ErrorCode.serverErrorExpiredSession), ErrorFragment.ErrorType.SESSION_TIMEOUT},
                {new SessionException("", ErrorCode.serverErrorAlreadyAuthenticated), ErrorFragment.ErrorType.NO_SESSION_ALREADY_AUTH},
                {new SessionException("", ErrorCode.serverErrorNoSession), ErrorFragment.ErrorType.NO_SESSION},
                {new IOException(), ErrorFragment.ErrorType.UNAVAILABLE}};
        for (Object[] c : cases) {
            // A fresh activity is built for each row because the previous one has already moved on
            // to an error screen.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            codeScreen(activity).getViewModel().dispatcher.handleException(EmptyCoroutineContext.INSTANCE, (Throwable) c[0]);
            // The error type arrives as its enum name, stored under the key_error string in the
            // arguments of the current back-stack entry.
            Bundle arguments = Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentBackStackEntry().getArguments();
            assertEquals(((ErrorFragment.ErrorType) c[1]).name(), arguments.getString(activity.getString(R.string.key_error)));
            // The arguments have already been read, so an exception when the error screen starts
            // does not affect the check.
            try {
                StartTest.screen(activity);
            } catch (NullPointerException stop) {
                // The error screen itself stops at the connectivity service's hidden name (3957).
            }
        }
    }

    @Test
    public void aConfirmationWithoutTanLeadsToTheResultScreenWhichCountsItForTheReview() {
        MainActivity activity = started();
        // Posting an HtmlResult wrapped in an Event has the same effect as a confirmation without
        // a TAN, and moves the app to the result screen.
        codeScreen(activity).getViewModel().mutableViewState.setValue(new Event<>(new TransactionCodeViewModel.ViewState.HtmlResult("<b>ok</b>")));
        try {
            StartTest.screen(activity);
        } catch (NullPointerException stop) {
            // The result screen's countdown ends on the overview, whose onResume stops at hidden string 9223.
        }
        // EncryptedSettings comes from Koin's root scope, so its preferences are the ones the
        // result screen wrote to.
        EncryptedSettings settings = (EncryptedSettings) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null);
        // Only the result of a confirmed transaction counts (ReviewTest follows the count on).
        assertEquals(1, new SettingsRepository(settings.prefs).settings.successCount);
    }
}

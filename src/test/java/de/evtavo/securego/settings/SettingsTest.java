/*
 * Exercises settings jobs in the started app. setUp starts the host, builds MainActivity and
 * navigates to the settings destination. Each test then taps a preference and checks the screen
 * shown, the entry below it on the back stack, or a dialog. tap and asksForTheTransactionCodeFrom
 * both read the current screen through StartTest.screen, so each acts on whatever the last
 * navigation left shown. Registered.activated() supplies the two controllers whose codes the
 * change test sets and reads.
 */
package de.evtavo.securego.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import app.crash.NativeUtil;
import com.ixlevan.encap.android.client.api.InProcessController;
import de.evtavo.securego.screens.settings.transactioncode.SettingsTransactionCodeFragment;
import de.evtavo.securego.Host;
import de.evtavo.securego.Registered;
import de.evtavo.securego.MainActivity;
import de.evtavo.securego.StartTest;
import de.evtavo.securego.screens.settings.SettingsFragment;
import de.evtavo.securego.screens.settings.accountdetails.SettingsAccountDetailsFragment;
import de.evtavo.securego.screens.settings.accountstransfer.SettingsChooseAccountsTransferFragment;
import de.evtavo.securego.screens.settings.info.InfoWebViewFragment;
import de.evtavo.securego.screens.transactioncode.TransactionCodeFragment;
import de.evtavo.securego.services.models.BankAccount;
import de.evtavo.securego.wl.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings jobs, each from the settings screen of the started app. The overview's settings button leads there on
 * a phone; here the overview throws on resume (its notification service name is a hidden string), so the tests open
 * the settings destination of the app's graph.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    MainActivity activity;

    @Before
    public void setUp() {
        Host.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every test begins on the settings screen, reached from whichever screen the app starts
        // on.
        NavHostFragment.findNavController(StartTest.screen(activity)).navigate(R.id.settingsFragment);
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    Fragment tap(String key) {
        // The key is a decimal string turned into a preference key through NativeUtil.get. The
        // cast fails unless settings is shown, and performClick throws if findPreference finds no
        // preference with that key and returns null.
        Preference preference = ((SettingsFragment) StartTest.screen(activity)).findPreference(NativeUtil.get(Integer.parseInt(key)));
        preference.performClick();
        return StartTest.screen(activity);
    }

    /** The shown screen is the transaction code screen, opened by the given one. */
    void asksForTheTransactionCodeFrom(int destination) {
        assertTrue(StartTest.screen(activity) instanceof TransactionCodeFragment);
        NavController nav = NavHostFragment.findNavController(StartTest.screen(activity));
        // Compares the entry directly below the code screen, so the given destination must have
        // pushed it. A missing previous entry fails with a NullPointerException.
        assertEquals(destination, nav.getPreviousBackStackEntry().getDestination().getId());
    }

    @Test
    public void accountsOverviewAsksForTheTransactionCodeFirst() {
        tap("9724"); // no biometrics: the code
        asksForTheTransactionCodeFrom(R.id.settingsAccountsOverviewFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(StartTest.screen(activity) instanceof TransactionCodeFragment); // no way back past the code
    }

    @Test
    public void creditCardAsksForTheTransactionCode() {
        tap("9723");
        asksForTheTransactionCodeFrom(R.id.settingsCreditCardFragment);
    }

    @Test
    public void theTransactionCodeChangesAfterTheCurrentOneOnBothDataCentres() {
        InProcessController[] both = Registered.activated(); // as after a setup
        // Both controllers start on the same code, which is then typed as the current one.
        both[0].code = both[1].code = "13572468";
        tap("9726");
        asksForTheTransactionCodeFrom(R.id.settingsFragment);
        Fragment ask = StartTest.screen(activity);
        ((TextView) ask.requireView().findViewById(R.id.transaction_code_input)).setText("13572468");
        ask.requireView().findViewById(R.id.btn_transaction_code_continue).performClick();
        Fragment change = StartTest.screen(activity);
        // String.valueOf labels a failure with the screen actually shown.
        assertTrue(String.valueOf(change), change instanceof SettingsTransactionCodeFragment);
        ((TextView) change.requireView().findViewById(R.id.transaction_code_new_input)).setText("Neu4Code9");
        ((TextView) change.requireView().findViewById(R.id.confirmation_new_input)).setText("Neu4Code9");
        StartTest.screen(activity);
        // Both fields hold the same new code, so the change button is expected to be enabled.
        assertTrue(change.requireView().findViewById(R.id.btn_transaction_code_change).isEnabled());
        change.requireView().findViewById(R.id.btn_transaction_code_change).performClick();
        StartTest.screen(activity);
        // After the click, both data centres' controllers hold the new code.
        assertEquals("Neu4Code9", both[0].code);
        assertEquals("Neu4Code9", both[1].code);
    }

    @Test
    public void accountsTransferShowsThisDevicesCodeOrTakesAnothersAfterTheTransactionCode() {
        Fragment choose = tap("9725");
        assertTrue(choose instanceof SettingsChooseAccountsTransferFragment);
        choose.requireView().findViewById(R.id.transfer_code_layout).performClick();
        // Showing this device's code is guarded by the transaction code, pushed from the transfer
        // code screen. The test then returns to settings to try the other choice.
        asksForTheTransactionCodeFrom(R.id.settingsAccountsTransferCodeFragment);
        NavHostFragment.findNavController(StartTest.screen(activity)).navigate(R.id.settingsFragment);
        tap("9725").requireView().findViewById(R.id.accounts_transfer_layout).performClick();
        // Taking another device's code is also guarded, this time from the accounts transfer
        // screen.
        asksForTheTransactionCodeFrom(R.id.accountsTransferFragment);
    }

    @Test
    public void infoPagesOpenTheirAddressInTheWebView() {
        Fragment info = tap("9729");
        assertTrue(info instanceof InfoWebViewFragment);
        WebView web = info.requireView().findViewById(R.id.webView);
        // Robolectric's WebView shadow records the last URL passed to it without fetching
        // anything, so this checks only which address was requested.
        assertEquals(activity.getString(R.string.url_imprint), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void resetAsksFirst() {
        tap("9733");
        // ShadowDialog returns the most recently created dialog, so this shows only that some
        // dialog is open after the tap, not its contents.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void accountDetailsShowTheNameAndDelete() {
        Bundle args = new Bundle();
        // The account goes in under the same NativeUtil.get key that ScreensTest and
        // SettingsRulesTest use for account details.
        args.putSerializable(NativeUtil.get(3433), new BankAccount("Giro", "DE00", BankAccount.Status.ACTIVE, "bank", null));
        NavHostFragment.findNavController(StartTest.screen(activity)).navigate(R.id.settingsAccountDetailsFragment, args);
        Fragment details = StartTest.screen(activity);
        assertTrue(details instanceof SettingsAccountDetailsFragment);
        assertEquals("Giro", ((TextView) details.requireView().findViewById(R.id.settings_account_name_input)).getText().toString());
        // The delete button only opens a dialog here; nothing in this test confirms it.
        details.requireView().findViewById(R.id.settings_account_btn_delete).performClick();
        StartTest.screen(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

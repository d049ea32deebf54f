/*
 * Drives the app's navigation graph under Robolectric. setUp starts the host and builds
 * MainActivity, and the helpers navigate through the nav host's controller and return the primary
 * navigation fragment after idling the main looper. open, tap and back share the one activity
 * field, so each returns the screen shown once queued main-thread work has run. The tests check
 * three things: each listed destination resumes with its view, arguments written by one screen are
 * read by the next, and some screens keep themselves on a back press.
 */
package de.evtavo.securego.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.evtavo.securego.Host;
import de.evtavo.securego.MainActivity;
import de.evtavo.securego.screens.accountactivation.AccountActivationFragment;
import de.evtavo.securego.screens.appcode.AppCodeFragment;
import de.evtavo.securego.screens.banksearch.BankItemClickHandler;
import de.evtavo.securego.screens.banksearch.BankSearchFragment;
import de.evtavo.securego.screens.banksearch.BankSearchSelectedBankFragment;
import de.evtavo.securego.screens.permission.PermissionFragment;
import de.evtavo.securego.screens.transactioncode.TransactionCodeFragment;
import de.evtavo.securego.screens.transactioncode.UseCase;
import de.evtavo.securego.services.models.BankAccount;
import de.evtavo.securego.services.models.BankSearchItem;
import de.evtavo.securego.wl.R;

import app.crash.NativeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of the navigation graph opened from the start, the arguments they read and their back handling.
 * Which screen the splash screen chooses for each setup state is tested by the splash screen's own test.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Host.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work queued on the main looper while the activity was set up, so each test
        // starts from the settled start screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * The arguments may be null for a destination that reads none; the returned fragment is looked
     * up only after the looper has run.
     */
    private Fragment open(int id, Bundle arguments) {
        host().getNavController().navigate(id, arguments);
        return screen();
    }

    /**
     * Idling comes first because navigation commits its fragment transaction through the main
     * looper; read earlier, the primary navigation fragment would still be the previous screen.
     */
    private Fragment screen() {
        shadowOf(Looper.getMainLooper()).idle();
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Fragment tap(int id) {
        screen().requireView().findViewById(id).performClick();
        return screen();
    }

    /**
     * The press goes through the activity, so a screen's back callback can consume it; screen()
     * then returns the same instance, which is what the back test compares by identity.
     */
    private Fragment back() {
        activity.onBackPressed();
        return screen();
    }

    /**
     * Every destination opens with the arguments its senders write, its layout inflated. Left out, as each stops at
     * a hidden string: belviVexFragment (getSystemService(9223) in onResume), errorFragment (getSystemService(3957)),
     * and so resultFragment and transactionDetailsFragment, which go on to those two.
     */
    @Test
    public void eachScreenOpensFromTheStart() {
        Bundle useCase = new Bundle();
        useCase.putParcelable(NativeUtil.get(10789), UseCase.DefaultUseCase.INSTANCE);
        Bundle bank = new Bundle();
        bank.putParcelable(NativeUtil.get(13454), new BankSearchItem("1", "Bank", "BIC", "d", "L", false));
        Bundle account = new Bundle();
        account.putSerializable(NativeUtil.get(3433), new BankAccount("n", "a", BankAccount.Status.ACTIVE, "t", null));
        Bundle url = new Bundle();
        url.putString(activity.getString(R.string.key_url), "about:blank");
        Bundle tan = new Bundle();
        tan.putString(activity.getString(R.string.key_result_json), "{}");
        // Destination id and argument bundle pairs, null where a screen needs none; each
        // destination opens on top of the one before it.
        Object[][] screens = {{R.id.appCodeFragment, null}, {R.id.welcomeFragment, null}, {R.id.torroNixFragment, null},
            {R.id.permissionFragment, null}, {R.id.setupSwitchFragment, null}, {R.id.setupAccountChooseActivationFragment, null},
            {R.id.accountActivationFragment, null}, {R.id.banksearchFragment, null}, {R.id.banksearchBankSelectedFragment, bank},
            {R.id.creditcardFragment, null}, {R.id.accountsTransferFragment, null}, {R.id.transactionCodeFragment, useCase},
            {R.id.tanFragment, tan}, {R.id.settingsFragment, null}, {R.id.settingsAppCodeFragment, null},
            {R.id.settingsAppCodeActivateFragment, null}, {R.id.settingsTransactionCodeFragment, null},
            {R.id.settingsAccountsOverviewFragment, null}, {R.id.settingsAccountDetailsFragment, account},
            {R.id.settingsChooseAccountsTransferFragment, null}, {R.id.settingsAccountsTransferCodeFragment, null},
            {R.id.settingsCreditCardFragment, null}, {R.id.infoWebViewFragment, url}};
        for (Object[] s : screens) {
            // Each destination gets a fresh list and a non-recursive listener, so only fragments
            // directly in the nav host are recorded, and only once they have a view, which shows
            // the layout was inflated. Listeners from earlier rounds stay registered but fill only
            // their own lists.
            final List<String> resumed = new ArrayList<>();
            host().getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentResumed(FragmentManager fm, Fragment f) {
                    if (f.getView() != null) resumed.add(f.getClass().getName());
                }
            }, false);
            open((Integer) s[0], (Bundle) s[1]);
            // The entry name labels the assertion. The expected class comes from the graph node,
            // and resumed.get(0) throws if no fragment resumed with a view.
            String name = activity.getResources().getResourceEntryName((Integer) s[0]);
            assertEquals(name, ((androidx.navigation.fragment.FragmentNavigator.Destination) host().getNavController().getGraph()
                .findNode((Integer) s[0])).getClassName(), resumed.get(0));
        }
    }

    /** Each screen reads its arguments under the keys its sender writes them. */
    @Test
    public void screensReadTheArgumentsTheirSendersWrite() {
        Bundle fromSettings = new Bundle();
        fromSettings.putBoolean(NativeUtil.get(10799), true);  // as SettingsAccountsOverviewFragment writes it
        open(R.id.setupAccountChooseActivationFragment, fromSettings);
        AccountActivationFragment activation = (AccountActivationFragment) tap(R.id.setup_account_choose_enter_code_layout);
        assertEquals(Boolean.TRUE, activation.isReturning);
        // Back on the choose screen, whose arguments still hold the flag, so the request-code row
        // hands it to bank search as fromSettings.
        host().getNavController().popBackStack();
        BankSearchFragment search = (BankSearchFragment) tap(R.id.setup_account_choose_request_code_layout);
        assertEquals(Boolean.TRUE, search.fromSettings);
        BankSearchItem item = new BankSearchItem("1", "Bank", "BIC", "d", "L", false);
        // Invokes the click handler with an item directly, skipping the search list. assertSame
        // checks that the very same BankSearchItem object reaches the selected-bank screen, and
        // fromAccounts checks that the settings flag went one screen further.
        new BankItemClickHandler(search).invoke(item);
        BankSearchSelectedBankFragment selected = (BankSearchSelectedBankFragment) screen();
        assertSame(item, selected.getArgs().bank);
        assertEquals(Boolean.TRUE, selected.getArgs().fromAccounts);
    }

    /** Screens that consume the back press stay; the others go back. */
    @Test
    public void onlyScreensThatConsumeBackStayOnBack() {
        Fragment permission = open(R.id.permissionFragment, null);
        assertSame(permission, back());
        Bundle useCase = new Bundle();
        useCase.putParcelable(NativeUtil.get(10789), UseCase.DefaultUseCase.INSTANCE);
        open(R.id.transactionCodeFragment, useCase);
        // Transaction code does not consume back: the press returns to the permission screen below
        // it.
        assertSame(permission, back());
        Fragment appCode = open(R.id.appCodeFragment, null);
        assertSame(appCode, back());
        Bundle settings = new Bundle();
        settings.putBoolean(NativeUtil.get(10409), true);  // as SettingsFragment writes it
        open(R.id.appCodeFragment, settings);
        // Opened with the flag SettingsFragment sends, the app code screen lets back through: the
        // new instance is popped and the first app code instance is shown again.
        assertSame(appCode, back());
    }
}

/*
 * Robolectric tests that store a setup state, build MainActivity and follow the screen the
 * navigation graph then shows, tapping and typing into views by id. The start, tap and type
 * helpers each end by calling StartTest.screen, which idles the main looper so the navigation and
 * view-model work from the last action has run before anything is read. Tests that build the
 * activity call Host.start first, and tearDown stops Koin. The CodeValidator test builds no
 * activity and checks the validation rules on their own, with boundary lengths and missing
 * character classes.
 */
package de.evtavo.securego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import app.crash.NativeUtil;
import app.navargs.NavArgsDefaults;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.CodeValidator.ValidationResult;

import com.google.android.material.textfield.TextInputLayout;

import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.repos.SetupStateRepository.SetupState;
import de.evtavo.securego.screens.accountactivation.AccountActivationFragment;
import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel.ActivationState;
import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel.CodeValidationError;
import de.evtavo.securego.screens.banksearch.BankSearchFragment;
import de.evtavo.securego.screens.permission.PermissionFragment;
import de.evtavo.securego.screens.setupaccount.SetupAccountFragment;
import de.evtavo.securego.screens.torronix.TorroNixFragment;
import de.evtavo.securego.screens.transactioncode.TransactionCodeFragment;
import de.evtavo.securego.screens.welcome.WelcomeFragment;
import de.evtavo.securego.wl.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Setting up the app and a first account, from the welcome screen on. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {
    /**
     * Each call to start replaces this field, so tap, type and error always act on the activity
     * built most recently.
     */
    private MainActivity activity;

    @After
    public void tearDown() {
        Host.stop();
    }

    /**
     * The state is written before the activity is built, so the splash screen reads it when
     * choosing where to go.
     */
    private Fragment start(SetupState stored) {
        new SetupStateRepository(RuntimeEnvironment.getApplication()).setSetupState(stored);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return StartTest.screen(activity);
    }

    /**
     * Returns the screen shown after the click, so a test can check where the tap led in a single
     * assertion.
     */
    private Fragment tap(int id) {
        activity.findViewById(id).performClick();
        return StartTest.screen(activity);
    }

    /**
     * The returned screen is not needed; the call is made only to idle the looper so that the text
     * watchers' work has finished.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        StartTest.screen(activity);
    }

    /**
     * getError returns null when no error is set, and String.valueOf turns that into "null", which
     * would not match any expected message.
     */
    private CharSequence error(int layout) {
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

    @Test
    public void aFreshInstallSetsUpTheAppAndAFirstAccount() {
        Host.start();
        assertTrue(start(SetupState.NOT_SETUP) instanceof WelcomeFragment);
        assertTrue(tap(R.id.btn_set_up) instanceof TorroNixFragment);
        // The two codes are each valid but differ in their last digit, so the confirmation field
        // gets the different-codes message.
        type(R.id.transaction_code_input, "Abcdefg1");
        type(R.id.confirmation_input, "Abcdefg2");
        tap(R.id.btn_transaction_code_continue);
        assertEquals(activity.getString(R.string.validate_transaction_code_different), String.valueOf(error(R.id.confirmation_layout)));

        // Device registration goes on at the SDK and the backend; a bound device resumes at the permission screen.
        assertTrue(start(SetupState.DEVICE_BINDING_DONE) instanceof PermissionFragment);
        // Continuing from the permission screen stores PERMISSIONS_DONE, which the next line reads
        // back through a new repository.
        assertTrue(tap(R.id.btn_permission_continue) instanceof SetupAccountFragment);
        assertEquals(SetupState.PERMISSIONS_DONE, new SetupStateRepository(activity).getSetupState());
        // Tapping the bank-account choice keeps the set-up screen shown and brings up the two
        // options tapped next; no bank app is installed here, unlike in the next test.
        tap(R.id.bank_account_layout);
        assertTrue(tap(R.id.setup_account_choose_request_code_layout) instanceof BankSearchFragment);
        // Going back returns to the set-up screen, so the enter-code option can be tapped from it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(tap(R.id.setup_account_choose_enter_code_layout) instanceof AccountActivationFragment);
        assertTrue(activity.findViewById(R.id.activation_code_input).isEnabled());
        // The field takes focus before the text is typed, so the done action that follows is
        // handled by this field.
        activity.findViewById(R.id.activation_code_input).requestFocus();
        // "ABCD123" has seven characters, one short of the eight an activation code needs.
        type(R.id.activation_code_input, "ABCD123");
        ((EditText) activity.findViewById(R.id.activation_code_input)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Idling after the editor action lets the validation it starts show its error on the
        // layout.
        StartTest.screen(activity);
        assertEquals(activity.getString(R.string.activation_code_validation_error_too_short), String.valueOf(error(R.id.activation_code_layout)));
    }

    @Test
    public void aBankAppNewerThanTheMinimumIsTakenForTheAccount() {
        Host.start();
        // The installed package is named from NavArgsDefaults.KEYS[0] plus a NativeUtil string, so
        // it matches the bank app the set-up screen looks for.
        PackageInfo bankApp = new PackageInfo();
        bankApp.packageName = NavArgsDefaults.KEYS[0] + NativeUtil.get(7894);
        bankApp.versionName = "10000"; // one digit more than the minimum (hidden 7895)
        bankApp.applicationInfo = new ApplicationInfo();
        bankApp.applicationInfo.packageName = bankApp.packageName;
        // The package is installed and also given a launcher activity with a MAIN/LAUNCHER filter,
        // so it shows up as installed and as launchable.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bankApp);
        ComponentName launcher = new ComponentName(bankApp.packageName, "Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        // PERMISSIONS_DONE makes the splash screen open the account set-up screen directly.
        start(SetupState.PERMISSIONS_DONE);
        assertTrue(tap(R.id.bank_account_layout) instanceof SetupAccountFragment); // no manual activation
    }

    /**
     * The cases mark the boundaries: 8 and 20 characters pass, 7 ("Abcdef1") and 21 fail, and a
     * code needs upper case, lower case and a digit, since each one that lacks one of these fails.
     */
    @Test
    public void aTransactionCodePairPassesOnlyWhenValidAndTypedTwice() {
        CodeValidator validator = new CodeValidator();
        assertNull(validator.validateCodes("Abcdefg1", "Abcdefg1"));
        // "Abcdefghijklmnopqr12" is 18 letters plus 2 digits, which is 20 characters, the longest
        // length that passes.
        assertNull(validator.validateCodes("Abcdefghijklmnopqr12", "Abcdefghijklmnopqr12"));
        assertEquals(ValidationResult.DIFFERENT_CODES, validator.validateCodes("Abcdefg1", "Abcdefg2"));
        // A confirmation of only a space counts as empty, not as a different code.
        assertEquals(ValidationResult.CONFIRMATION_EMPTY, validator.validateCodes("Abcdefg1", " "));
        // An empty first code is reported as CODE_EMPTY even though the confirmation is valid.
        assertEquals(ValidationResult.CODE_EMPTY, validator.validateCodes("", "Abcdefg1"));
        assertEquals(ValidationResult.INCORRECT_FORMAT, validator.validateCodes("Abcdef1", "Abcdef1"));
        // Nineteen letters plus two digits makes 21 characters, one past the limit.
        assertEquals(ValidationResult.INCORRECT_FORMAT, validator.validateCodes("Abcdefghijklmnopqrs12", "Abcdefghijklmnopqrs12"));
        assertEquals(ValidationResult.INCORRECT_FORMAT, validator.validateCodes("abcdefg1", "abcdefg1"));
        assertEquals(ValidationResult.INCORRECT_FORMAT, validator.validateCodes("ABCDEFG1", "ABCDEFG1"));
        assertEquals(ValidationResult.INCORRECT_FORMAT, validator.validateCodes("Abcdefgh", "Abcdefgh"));
    }

    /**
     * Each start builds a new activity within the same test. Without the extra flag that
     * Registered.store also writes, ACCOUNT_SETUP_DONE alone leads to the transaction-code screen
     * and not to the overview.
     */
    @Test
    public void theSplashScreenResumesTheSetUpWhereItWasKept() {
        Host.start();
        assertTrue(start(SetupState.NOT_SETUP) instanceof WelcomeFragment);
        assertTrue(start(SetupState.DEVICE_BINDING_DONE) instanceof PermissionFragment);
        assertTrue(start(SetupState.PERMISSIONS_DONE) instanceof SetupAccountFragment);
        // An account set up before the device was bound at both data centers asks for the transaction code again.
        assertTrue(start(SetupState.ACCOUNT_SETUP_DONE) instanceof TransactionCodeFragment);
    }

    @Test
    public void anActivationCodeCountsFromEightCharacters() {
        Host.start();
        start(SetupState.PERMISSIONS_DONE);
        tap(R.id.bank_account_layout);
        AccountActivationFragment screen = (AccountActivationFragment) tap(R.id.setup_account_choose_enter_code_layout);
        type(R.id.activation_code_input, "ABCD123");
        assertTrue(screen.getViewModel().state.getValue() instanceof ActivationState.CodeIncomplete);
        // With an incomplete code, the continue button stays disabled.
        assertTrue(!activity.findViewById(R.id.btn_bank_account_qr_continue).isEnabled());
        // Eight characters are the first length that counts as valid: the state carries the code
        // and the button is enabled.
        type(R.id.activation_code_input, "ABCD1234");
        assertEquals("ABCD1234", ((ActivationState.CodeValid) screen.getViewModel().state.getValue()).code);
        assertTrue(activity.findViewById(R.id.btn_bank_account_qr_continue).isEnabled());
        screen.getViewModel().validateCode("ABCD123");
        assertEquals(CodeValidationError.CODE_TOO_SHORT, ((ActivationState.ApiFailure) screen.getViewModel().state.getValue()).error);
        // After a failure, validating an eight-character code puts the state back to CodeValid.
        screen.getViewModel().validateCode("ABCD1234");
        assertTrue(screen.getViewModel().state.getValue() instanceof ActivationState.CodeValid);
    }
}

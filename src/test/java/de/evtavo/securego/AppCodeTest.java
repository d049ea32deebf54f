/*
 * Robolectric tests for the app-code lock and biometric unlock, driven through MainActivity. Each
 * test calls Host.start to bring up the app's services, and tearDown stops them afterwards.
 * Helpers fetch EncryptedSettings from Koin's root scope and put a derived key straight into its
 * state to simulate a stored code. They also switch biometric availability on the shadow
 * BiometricManager and drain the main looper so posted work runs before assertions. Settings are
 * changed before the activity is built whenever the lock decision depends on them at start.
 */
package de.evtavo.securego;

import static de.evtavo.securego.StartTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import app.keystore.EncryptedSettings;

import de.evtavo.securego.screens.appcode.AppCodeFragment;
import de.evtavo.securego.screens.welcome.WelcomeFragment;
import de.evtavo.securego.wl.R;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app code and biometric unlock (the switch-off of an unavailable biometric unlock: SecuritySdkTest). Saving a code derives its key under a hidden algorithm name
 * (EncryptedSettings.deriveKey, 5116), so a stored code is put in place as savePassword leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCodeTest {
    @After
    public void tearDown() {
        // Pairs with each test's Host.start so the next test begins without the previous services.
        Host.stop();
    }

    private static <T> T koin(Class<T> type) {
        // Looks the type up with no qualifier or parameters, the same lookup the app's own
        // injection makes for an unqualified type.
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static EncryptedSettings settings() {
        return koin(EncryptedSettings.class);
    }

    private static void storeCode() {
        // The tests only need a derived key to be present, which is what marks a code as stored.
        // Setting it on the state avoids savePassword's derivation.
        settings().state.derivedKey = new EncryptedSettings.DerivedKey(new byte[16], new byte[32]);
    }

    private static void biometrics(boolean available) {
        ShadowBiometricManager manager = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // Drives whether the app sees biometrics as usable when it decides to show the prompt.
        manager.setCanAuthenticate(available);
    }

    private static void idle() {
        // Runs everything posted to the main looper, such as navigation and LiveData updates,
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View view(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void aStoredCodeLocksTheStartedAppAndBiometricsUnlockIt() {
        Host.start();
        biometrics(true);
        // Biometric unlock is enabled and a code is stored before buildActivity, so the started
        // activity opens on the lock screen with the prompt.
        settings().setEnabled(true);
        storeCode();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(screen(activity) instanceof AppCodeFragment);
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.failCurrentSessionOnce(); // a finger not recognised: the prompt stays for another
        idle();
        // Only a successful authentication moves on. The failed attempt above left the app code
        // screen in place.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertTrue(screen(activity) instanceof WelcomeFragment);
    }

    @Test
    public void theAppLocksAgainOnlyAfterThreeMinutesAway() {
        Host.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue("no code stored: no lock", screen(controller.get()) instanceof WelcomeFragment);
        storeCode();
        // The app reads the wall clock, which the looper's clock does not move: the pause is moved back instead.
        controller.pause().stop();
        // Setting the pause 179,000 ms back plus the near-zero real time between pause and resume
        // stays under three minutes, so no lock follows.
        controller.get().lastPauseTime -= 179_000L;
        controller.restart().start().resume();
        assertTrue(screen(controller.get()) instanceof WelcomeFragment);
        controller.pause().stop();
        // Another 180,000 ms back reaches the limit, so resuming now shows the app code screen.
        controller.get().lastPauseTime -= 180_000L;
        controller.restart().start().resume();
        assertTrue(screen(controller.get()) instanceof AppCodeFragment);
    }

    @Test
    public void noAttemptsLeftResetsTheApp() {
        Host.start();
        storeCode();
        // Counting the attempts down compares a derived key (hidden 5116): the count is set at zero (read back in
        // SecuritySdkTest).
        settings().state.maxAttempts = 0;
        // With zero attempts left, the lock screen opens already exhausted: the enter button stays
        // disabled and the reset dialog is shown at once.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppCodeFragment fragment = (AppCodeFragment) screen(activity);
        assertFalse(view(activity, R.id.btn_app_code_enter).isEnabled());
        // The fragment is marked to notify again when it resumes.
        assertTrue(fragment.shouldNotifyOnResume);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.appcode_attempts_app_reset_message), message.getText().toString());
    }

    @Test
    public void aNewCodeMustMeetTheRequirementsAndMatchItsConfirmation() {
        Host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settings are reached through the home screen, which stops at a hidden service name (BelviVexFragment, 9223).
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.settingsAppCodeActivateFragment);
        idle();
        // Each pair matches its confirmation, so only the code rules refuse it. The refused pairs
        // lack upper case, lack lower case, lack a digit, are too short at 7 characters, or are
        // too long at 21 characters.
        String[][] refused = {{"abcdefg1", "abcdefg1"}, {"ABCDEFG1", "ABCDEFG1"}, {"Abcdefgh", "Abcdefgh"}, {"Abcdef1", "Abcdef1"},
            {"Abcdefghijklmnopqrs12", "Abcdefghijklmnopqrs12"}};
        for (String[] pair : refused) {
            type(activity, pair);
            assertFalse(pair[0], view(activity, R.id.btn_appcode_activate).isEnabled());
        }
        // Twenty characters with upper case, lower case and a digit are accepted, so 20 is the
        // longest length allowed.
        type(activity, new String[] {"Abcdefghijklmnopqr12", "Abcdefghijklmnopqr12"});
        assertTrue(view(activity, R.id.btn_appcode_activate).isEnabled());
        // Both codes meet the rules but differ, so the mismatch is reported only after the click,
        // as an error on the confirmation field.
        type(activity, new String[] {"Secret123", "Secret124"});
        view(activity, R.id.btn_appcode_activate).performClick();
        idle();
        assertEquals(activity.getString(R.string.validate_app_code_different),
            ((com.google.android.material.textfield.TextInputLayout) view(activity, R.id.appcode_new_confirmation_layout)).getError().toString());
        assertFalse(view(activity, R.id.btn_appcode_activate).isEnabled());
        // A refused confirmation stores no key, so no code becomes active.
        assertNull(settings().state.derivedKey);
    }

    /**
     * Both fields are set before the looper is drained, so the button's state reflects the
     * complete pair.
     */
    private static void type(MainActivity activity, String[] pair) {
        ((TextView) view(activity, R.id.appcode_new_input)).setText(pair[0]);
        ((TextView) view(activity, R.id.appcode_new_confirmation_input)).setText(pair[1]);
        idle();
    }
}

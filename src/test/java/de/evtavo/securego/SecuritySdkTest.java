/*
 * Robolectric tests that build MainActivity under Koin, take AuthManager and the two
 * InProcessController instances behind EncapControllers, then drive them directly or through the
 * screens and check what the controllers and settings record. setUp calls Host.start before it
 * builds the activity, and tearDown stops Koin so the next test's application can start its own.
 * Tests steer the controllers by setting their fields (activated, tokenKind) or by putting
 * recording controllers into EncapControllers. They pass NOW as the continuation and read each
 * suspending call's result as its plain return value.
 */
package de.evtavo.securego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.hardware.biometrics.BiometricManager;

import androidx.navigation.fragment.NavHostFragment;

import app.accounts.EncapControllers;
import app.crash.t_2;
import app.keystore.AuthManager;
import app.keystore.DataCenterStore;
import app.keystore.EncryptedSettings;
import app.session.AuthCallback;
import app.session.OperationResult;
import app.torronix.TorroNixViewModel;

import com.ixlevan.encap.android.client.api.InProcessController;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import de.evtavo.securego.repos.DataCenter;
import de.evtavo.securego.screens.appcode.AppCodeFragment;
import de.evtavo.securego.screens.appcode.AppCodeViewModel;
import de.evtavo.securego.screens.torronix.TorroNixFragment;
import de.evtavo.securego.wl.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** The security SDK as AuthManager, EncryptedSettings and the app-code screen drive it. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySdkTest {
    /** The stand-in answers at once, so no suspending call here ever suspends. */
    public static final Continuation<Object> NOW = new Continuation<Object>() {
        // An empty context carries no dispatcher or job; that is enough here because these calls
        // return without suspending.
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        // The result is dropped, so if a call ever did suspend, its outcome would be lost and the
        // caller would get Kotlin's suspension marker in place of a value.
        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * setUp assigns these fresh for every test, so a field a test changes does not carry over to
     * the next one.
     */
    MainActivity activity;
    AuthManager auth;
    InProcessController dc1;
    InProcessController dc2;

    /**
     * The Koin lookups come after the activity is built, so the test works on the same AuthManager
     * and controllers that the screens use.
     */
    @Before
    public void setUp() {
        Host.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        auth = KoinJavaComponent.get(AuthManager.class);
        EncapControllers controllers = KoinJavaComponent.get(EncapControllers.class);
        // Both casts need EncapControllers to hold InProcessController instances; any other
        // implementation would throw ClassCastException here.
        dc1 = (InProcessController) controllers.primaryController;
        dc2 = (InProcessController) controllers.secondaryController;
    }

    @After
    public void tearDown() {
        // Stopping Koin lets the next test's application start Koin again without a clash.
        Host.stop();
    }

    /**
     * The welcome screen's set-up button opens the transaction-code screen, and the same code is
     * typed into both fields.
     */
    @Test
    public void settingUpTheTransactionCodeAsksTheSdkAndThenRegistersTheDeviceAtTheBackend() {
        activity.findViewById(R.id.btn_set_up).performClick();
        // StartTest.screen idles the main looper, so the navigation from the tap has finished
        // before the screen is read.
        TorroNixFragment screen = (TorroNixFragment) StartTest.screen(activity);
        ((android.widget.EditText) activity.findViewById(R.id.transaction_code_input)).setText("Abcdefg12");
        ((android.widget.EditText) activity.findViewById(R.id.confirmation_input)).setText("Abcdefg12");
        // "Abcdefg12" has nine characters with upper case, lower case and a digit, so it passes
        // CodeValidator and the view model goes on to the SDK.
        activity.findViewById(R.id.btn_transaction_code_continue).performClick();
        TorroNixViewModel viewModel = screen.getViewModel();
        // The SDK found no registration under way at data centre 1 (a SessionException), so the set-up went on to
        // register the device at the backend; that call stops at Retrofit's hidden base URL.
        assertTrue(viewModel.isRegistrationRequestAvailable.get());
        assertNotNull(viewModel.pendingParams);
        // Data centre 1 stays inactive, which shows the step ended at the backend registration and
        // did not activate the SDK.
        assertFalse(dc1.activated);
    }

    /**
     * The setting is switched on before the screen opens, so the screen's check starts from an
     * enabled unlock.
     */
    @Test
    public void anUnavailableBiometricUnlockIsSwitchedOffAndTheAppCodeAttemptsAreKept() {
        EncryptedSettings settings = KoinJavaComponent.get(EncryptedSettings.class);
        settings.setEnabled(true);
        // the phone's biometrics become unusable
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        // The global action is used so the app-code screen opens from whatever screen is currently
        // shown.
        NavHostFragment.findNavController(StartTest.screen(activity)).navigate(R.id.action_global_appCodeFragment);
        AppCodeViewModel viewModel = ((AppCodeFragment) StartTest.screen(activity)).getViewModel();
        // the screen switches the unlock off, for good
        assertFalse(settings.state.enabled);
        // reread builds a second EncryptedSettings over the stored preferences, so this shows the
        // switch-off was persisted and not only changed in memory.
        assertFalse(reread(settings).state.enabled);
        // The view model reports Enabled(false) to the screen after it turns the unlock off.
        assertEquals(new AppCodeViewModel.CodeResult.Enabled(false), viewModel.result.getValue());

        // An accepted code (any, while no app code is stored: comparing one needs the hidden PBKDF2 algorithm name)
        // restores the attempts where the settings read them.
        settings.prefs.edit().putInt(t_2.a(5099), 0).apply(); // no attempt left, as EncryptedSettings reads it
        // This checks that a fresh reader sees the stored zero before any code is submitted.
        assertEquals(0, reread(settings).state.maxAttempts);
        viewModel.submitCode("1357", false);
        // After an accepted code, maxAttempts is 5 both in the live instance and, on the next
        // line, in the stored preferences.
        assertEquals(5, settings.state.maxAttempts);
        assertEquals(5, reread(settings).state.maxAttempts);
        // An empty code is refused as CODE_EMPTY, even straight after an accepted one.
        viewModel.submitCode("", false);
        assertEquals(new AppCodeViewModel.CodeResult.Failure(AppCodeViewModel.CodeStatus.CODE_EMPTY), viewModel.result.getValue());
    }

    @Test
    public void onlyTheTokenKindIsCachedAndForThreeMinutes() {
        dc1.activated = true;
        dc2.activated = true;
        // With the default token kind, the returned token is also stored in auth.token, which
        // makes isTokenValid true.
        assertEquals("token-default-1", auth.authenticateWithToken("code", (Continuation) NOW));
        assertEquals("token-default-1", auth.token);
        assertTrue(auth.isTokenValid());
        // Moving lastAuthTime back 181,000 ms, just past the three minutes in the test's name, is
        // enough for isTokenValid to return false.
        auth.lastAuthTime -= 181_000;
        assertFalse(auth.isTokenValid());

        // The cache is cleared first, so the null token afterwards shows that the "other" kind was
        // not stored, rather than an old token being left behind.
        auth.clearToken();
        dc1.tokenKind = "other";
        assertEquals("token-default-2", auth.authenticateWithToken("code", (Continuation) NOW));
        assertNull(auth.token);
        assertFalse(auth.isTokenValid());
    }

    @Test
    public void callsGoToTheCurrentDataCentreAndBiometricsChangeAtDataCentre1First() {
        dc1.activated = true;
        dc2.activated = true;
        // With data centre 2 selected, the token call reaches only the secondary controller: dc1
        // counts 0 calls and dc2 counts 1.
        KoinJavaComponent.<DataCenterStore>get(DataCenterStore.class).setDataCenter(DataCenter.DATA_CENTER_2);
        auth.authenticateWithToken("code", (Continuation) NOW);
        assertEquals(0, dc1.tokenCount);
        assertEquals(1, dc2.tokenCount);

        List<String> calls = new ArrayList<>();
        EncapControllers controllers = KoinJavaComponent.get(EncapControllers.class);
        // Swapping the controllers works only because AuthManager reads them from EncapControllers
        // on each call; the filled list proves that it does.
        controllers.primaryController = recording("dc1", calls, false);
        controllers.secondaryController = recording("dc2", calls, false);
        auth.setBiometricEnabled(true, (Continuation) NOW);
        // Enabling biometrics reaches data centre 1 first and then data centre 2.
        assertEquals(List.of("dc1", "dc2"), calls);

        calls.clear();
        // Only the primary controller is replaced by a refusing one, so the secondary would still
        // record a call if it were reached.
        controllers.primaryController = recording("dc1", calls, true);
        try {
            auth.setBiometricEnabled(false, (Continuation) NOW);
            fail();
        } catch (Exception refused) {
            // data centre 1 refused: data centre 2 is left as it is
            assertTrue(refused instanceof ErrorCodeException);
        }
        // The single entry shows that the refusal at data centre 1 stopped the change before data
        // centre 2 was asked.
        assertEquals(List.of("dc1"), calls);
    }

    /**
     * The name is recorded before the refuse check, so a refused call still shows up in the list.
     * On refusal the ErrorCodeException goes through the callback; otherwise the base
     * startRecovery produces the normal result.
     */
    static InProcessController recording(String name, List<String> calls, boolean refuse) {
        return new InProcessController(name) {
            @Override
            public void startRecovery(boolean enabled, AuthCallback<OperationResult> callback) {
                calls.add(name);
                if (refuse) {
                    callback.onFailure(new ErrorCodeException("refused", ErrorCode.clientErrorUnexpected));
                } else {
                    super.startRecovery(enabled, callback);
                }
            }
        };
    }

    /**
     * The new instance reuses the first one's keyProvider, so it can read the same stored
     * preferences and show what was persisted rather than the first instance's in-memory state.
     */
    static EncryptedSettings reread(EncryptedSettings settings) {
        return new EncryptedSettings(RuntimeEnvironment.getApplication(), settings.keyProvider, null, 4);
    }
}

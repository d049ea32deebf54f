/*
 * Drives device setup for transaction codes. It activates an activation token at two data centers,
 * obtains a management token, registers the device at the second center, optionally turns on
 * biometric confirmation at both centers, and then records the binding as done. Each suspending
 * method is a resumable state machine: its continuation keeps a label and the locals needed after
 * each pause, so one logical call walks its steps in order and picks up where it stopped. Results
 * reach the UI through paired MutableLiveData and read-only LiveData fields, while
 * SetupExceptionHandler turns failures in launched coroutines into setup states or recovery
 * coroutines. The biometric flags must be set before completeRegistration reaches its biometric
 * step.
 */
package app.torronix;

import app.crash.NativeUtil;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.UserNotAuthenticatedException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import com.ixlevan.encap.android.client.api.exception.AuthenticationFailedException;
import com.ixlevan.encap.android.client.api.exception.LockedException;
import com.ixlevan.encap.android.client.api.exception.SessionException;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.DataCenter;
import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.services.models.RegistrationRequest;
import de.evtavo.securego.services.models.RegistrationResult;

import encap.errors.CauselessException;
import encap.errors.StatusCodeException;
import encap.errors.StatusException;

import app.platform.helpers.BiometricHelper;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.DeviceInfoProvider;
import app.platform.helpers.Event;
import app.platform.helpers.PasswordRequirements;
import app.platform.helpers.PasswordRequirementsChecker;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.keystore.AuthManager;
import app.keystore.DataCenterStore;
import app.keystore.EncryptedSettings;
import app.keystore.PrefsStore;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger2;

import kotlin.ResultKt;

import app.session.ActivationToken;
import app.session.AuthToken;
import app.session.CodeInput;
import app.session.SetupConfig;

import app.crash.t_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * ViewModel for the transaction code setup flow.
 */
public final class TorroNixViewModel extends ViewModel {
    
    public final EncryptedSettings encryptedSettings;
     
    /**
     * completeDeviceBinding saves the DEVICE_BINDING_DONE state here and also writes a boolean
     * straight into this repository's preferences.
     */
    public final SetupStateRepository setupStateRepository;
    
    
    /**
     * Only its context is used in the code here, to store the auth medium ID returned by
     * startRegisteringDevice.
     */
    public final PrefsStore prefsRepository;
     
   
    /**
     * Serves three calls: the management-token request, registration with a token, and auth-medium
     * registration through its per-data-center apiFactory.
     */
    public final AccountRepo accountRepository;
      
    /**
     * Handles token activation, session opening, management-token fetching, biometric method state
     * and registration fetching at both data centers. Its managementToken field is read right
     * after requestManagementToken finishes.
     */
    public final AuthManager encapRepository;
    
   
    /**
     * Queried only by updateBiometricAvailability, whose result gates the biometric steps of
     * completeRegistration.
     */
    public final BiometricHelper biometricManager;
    
    
    public final CodeValidator codeValidator;
   
    public final PasswordRequirementsChecker passwordRequirementsProvider;
    
    /**
     * Set to DATA_CENTER_1 just before a management token is requested, so that request targets
     * the first center.
     */
    public final DataCenterStore dataCenterManager;
  
    /**
     * Supplies the device name put into both kinds of RegistrationRequest.
     */
    public final DeviceInfoProvider deviceInfoProvider;
    
    /**
     * Starts as Idle. The exception handler and the error helpers write it, and it is exposed
     * read-only through setupState, which is the same object.
     */
    public final MutableLiveData<SetupState> _setupState = new MutableLiveData<SetupState>(SetupState.Idle.INSTANCE);
    public final LiveData<SetupState> setupState = _setupState;
    /**
     * completeDeviceBinding posts NavigateNext here once binding is recorded, including on the
     * recoverable-error path.
     */
    public final MutableLiveData<NavigationEvent> navigationEvent = new MutableLiveData();
    public final LiveData<NavigationEvent> navigationEventLiveData = navigationEvent;
    /**
     * Holds the last result of checkAvailability. The boolean biometricAvailable is derived from
     * the same call.
     */
    public final MutableLiveData<BiometricHelper.Availability> biometricAvailability = new MutableLiveData();
    public final LiveData<BiometricHelper.Availability> biometricAvailabilityLiveData = biometricAvailability;
    public final MutableLiveData<Boolean> biometricActive = new MutableLiveData();
    public final LiveData<Boolean> biometricActiveLiveData = biometricActive;
    /**
     * Each success is posted as a new Event wrapping the shared RegistrationSuccess instance.
     */
    public final MutableLiveData<Event<RegistrationState>> registrationState = new MutableLiveData();
    public final LiveData<Event<RegistrationState>> registrationStateLiveData = registrationState;
    public final MutableLiveData<PasswordRequirements> passwordRequirements = new MutableLiveData();
    public final LiveData<PasswordRequirements> passwordRequirementsLiveData = passwordRequirements;
   
    /**
     * Token and two code inputs of a setup that has not finished. completeDeviceBinding resets it
     * to null.
     */
    public SetupParams pendingParams;

    /**
     * Read by completeRegistration after activation at the second center. If it is false, both
     * biometric activations are skipped.
     */
    public boolean biometricActivationRequested;

    /**
     * True only when the last availability check returned AVAILABLE. It is the second gate for the
     * biometric steps.
     */
    public boolean biometricAvailable;
    
    public boolean tokenReceived = false;
    
   
    public boolean registrationInProgress = false;
   
    public AtomicBoolean isRegistrationRequestAvailable = new AtomicBoolean(false);
    
 
    /**
     * Passed to every launch in this class, so failures in recovery coroutines come back through
     * the same mapping.
     */
    public final CoroutineExceptionHandler exceptionHandler;
    
   
    public TorroNixViewModel(EncryptedSettings encryptedSettings, SetupStateRepository setupStateRepository, PrefsStore prefsRepository, AccountRepo accountRepository, 
                                       AuthManager encapRepository, BiometricHelper biometricManager, CodeValidator codeValidator, PasswordRequirementsChecker passwordRequirementsProvider, 
                                       DataCenterStore dataCenterManager, DeviceInfoProvider deviceInfoProvider) {
        this.encryptedSettings = encryptedSettings;
        this.setupStateRepository = setupStateRepository;
        this.prefsRepository = prefsRepository;
        this.accountRepository = accountRepository;
        this.encapRepository = encapRepository;
        this.biometricManager = biometricManager;
        this.codeValidator = codeValidator;
        this.passwordRequirementsProvider = passwordRequirementsProvider;
        this.dataCenterManager = dataCenterManager;
        this.deviceInfoProvider = deviceInfoProvider;
        // The handler is registered under CoroutineExceptionHandler.Key, which is how a coroutine
        // context finds it as its exception handler. It keeps a reference back to this view model
        // to post states.
        this.exceptionHandler = new SetupExceptionHandler(CoroutineExceptionHandler.Key, this);
    }

    /**
     * Binds the device at both data centers and, if requested and available, activates biometrics.
     */
    public static final Object completeRegistration(TorroNixViewModel viewModel, String token, CodeInput primaryKey, CodeInput secondaryKey, Continuation continuation) {
        CompleteRegistrationContinuation setupContinuation;
        block1: {
            // A continuation of this method's own state type whose label has the high bit set
            // means invokeSuspend is resuming the call. The bit is stripped and the saved state
            // reused. Any other continuation, including the caller's on a first call, is wrapped
            // in a fresh state object that will resume it at the end.
            if (continuation instanceof CompleteRegistrationContinuation) {
                setupContinuation = (CompleteRegistrationContinuation) continuation;
                int label = setupContinuation.label;
                // Example: a resumed label of 0x80000003 minus Integer.MIN_VALUE wraps to 3, so
                // the switch continues after the DC2 registration step. Subtracting MIN_VALUE is
                // the same as clearing the top bit.
                if ((label & 0x80000000) != 0) {
                    setupContinuation.label = label - Integer.MIN_VALUE;
                    break block1;
                }
            }
            setupContinuation = new CompleteRegistrationContinuation(viewModel, continuation);
        }
        Object result = setupContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TorroNixViewModel model;
        CodeInput secondary;
        String currentToken;
        block2: {
            CodeInput primary;
            block3: {
                block4: {
                    block5: {
                        // Labels mark the last finished step. 0 means not started. 1 follows DC1
                        // activation, 2 the management token, 3 DC2 registration and 4 DC2
                        // activation. 5 and 6 follow biometric activation at DC1 and DC2.
                        switch (setupContinuation.label) {
                            case 0: {
                                // throwOnFailure rethrows if the value passed on resume is a
                                // failure. A failed step therefore ends the whole sequence, and
                                // the exception goes to the caller.
                                ResultKt.throwOnFailure(result);
                                ActivationToken activationToken = new ActivationToken(token);
                                DataCenter center = DataCenter.DATA_CENTER_1;
                                // The arguments are saved before the call because a suspended call
                                // returns COROUTINE_SUSPENDED and loses its locals. Each case
                                // below reads them back from these slots.
                                setupContinuation.viewModel = viewModel;
                                setupContinuation.token = token;
                                setupContinuation.primaryKey = primaryKey;
                                setupContinuation.secondaryKey = secondaryKey;
                                setupContinuation.label = 1;
                                Object activated = viewModel.encapRepository.activate(activationToken, center, setupContinuation);
                                // A non-suspending return is reduced to Unit. Only the suspend
                                // marker makes this method return early and wait to be resumed.
                                if ((activated != suspended ? Unit.INSTANCE : activated) == suspended) {
                                    return suspended;
                                }
                                break;
                            }
                            // Case 1 restores the four values and leaves the switch. It then joins
                            // the immediate path from case 0 at the management-token step.
                            case 1:
                                secondaryKey = (CodeInput) setupContinuation.secondaryKey;
                                primaryKey = (CodeInput) setupContinuation.primaryKey;
                                token = (String) setupContinuation.token;
                                viewModel = (TorroNixViewModel) setupContinuation.viewModel;
                                ResultKt.throwOnFailure(result);
                                break;
                            case 2:
                                secondary = (CodeInput) setupContinuation.secondaryKey;
                                primary = (CodeInput) setupContinuation.primaryKey;
                                currentToken = (String) setupContinuation.token;
                                model = (TorroNixViewModel) setupContinuation.viewModel;
                                ResultKt.throwOnFailure(result);
                                // Each labeled break lands just after the step that label stands
                                // for. block5 skips to DC2 registration, block4 to DC2 activation,
                                // block3 to the biometric check, and block2 to the DC2 biometric
                                // step.
                                break block5;
                            case 3:
                                secondary = (CodeInput) setupContinuation.secondaryKey;
                                primary = (CodeInput) setupContinuation.primaryKey;
                                currentToken = (String) setupContinuation.token;
                                model = (TorroNixViewModel) setupContinuation.viewModel;
                                ResultKt.throwOnFailure(result);
                                break block4;
                            case 4:
                                secondary = (CodeInput) setupContinuation.secondaryKey;
                                primary = (CodeInput) setupContinuation.primaryKey;
                                currentToken = (String) setupContinuation.token;
                                model = (TorroNixViewModel) setupContinuation.viewModel;
                                ResultKt.throwOnFailure(result);
                                break block3;
                            case 5:
                                secondary = (CodeInput) setupContinuation.primaryKey;
                                currentToken = (String) setupContinuation.token;
                                model = (TorroNixViewModel) setupContinuation.viewModel;
                                ResultKt.throwOnFailure(result);
                                break block2;
                            case 6: {
                                model = (TorroNixViewModel) setupContinuation.viewModel;
                                ResultKt.throwOnFailure(result);
                                model.completeDeviceBinding();
                                return Unit.INSTANCE;
                            }
                            default:
                                throw new IllegalStateException(t_2.a(5772));
                        }
                        // Reached either straight from case 0 or on resume at label 1. Both paths
                        // have viewModel, token and both keys in their original parameters.
                        setupContinuation.viewModel = viewModel;
                        setupContinuation.token = token;
                        setupContinuation.primaryKey = primaryKey;
                        setupContinuation.secondaryKey = secondaryKey;
                        setupContinuation.label = 2;
                        // The activation token string is passed as the authMediumID argument. If a
                        // management token already exists, that call returns at once without a
                        // request.
                        if (viewModel.requestManagementToken(token, setupContinuation) == suspended) {
                            return suspended;
                        }
                        model = viewModel;
                        secondary = secondaryKey;
                        currentToken = token;
                        primary = primaryKey;
                    }
                    DataCenter center = DataCenter.DATA_CENTER_2;
                    // Reads the management token that the previous step stored on the repository.
                    // checkNotNull throws NullPointerException if it is still null, so the flow
                    // stops before registering at DC2.
                    String managementToken = model.encapRepository.managementToken;
                    Intrinsics.checkNotNull(managementToken);
                    setupContinuation.viewModel = model;
                    setupContinuation.token = currentToken;
                    setupContinuation.primaryKey = primary;
                    setupContinuation.secondaryKey = secondary;
                    setupContinuation.label = 3;
                    // The returned SetupConfig is not kept. Only the step's completion matters
                    // here.
                    if (model.startDeviceRegistrationAndActivationForToken(center, managementToken, setupContinuation) == suspended) {
                        return suspended;
                    }
                }
                // The same token string already activated at DC1 is now activated at DC2, after
                // the device was registered there.
                ActivationToken activationToken = new ActivationToken(currentToken);
                DataCenter center = DataCenter.DATA_CENTER_2;
                setupContinuation.viewModel = model;
                setupContinuation.token = currentToken;
                setupContinuation.primaryKey = primary;
                setupContinuation.secondaryKey = secondary;
                setupContinuation.label = 4;
                Object activated = model.encapRepository.activate(activationToken, center, setupContinuation);
                if ((activated != suspended ? Unit.INSTANCE : activated) == suspended) {
                    return suspended;
                }
            }
            // Both flags must be true. Example: requested is true but availability was not
            // AVAILABLE. The binding then completes right after DC2 activation, and no biometric
            // call is made.
            if (!model.biometricActivationRequested || !model.biometricAvailable) {
                model.completeDeviceBinding();
                return Unit.INSTANCE;
            }
            Object[] objectArray = new Object[0];
            Logger2.d(t_2.a(5773), objectArray);
            DataCenter center = DataCenter.DATA_CENTER_1;
            setupContinuation.viewModel = model;
            setupContinuation.token = currentToken;
            // Only the token and the secondary key are needed after this step. The secondary key
            // moves into the primaryKey slot, which is why case 5 reads it from there, and the old
            // slot is cleared.
            setupContinuation.primaryKey = secondary;
            setupContinuation.secondaryKey = null;
            setupContinuation.label = 5;
            // The DC1 activation uses the primary code input. The DC2 activation below uses the
            // secondary one.
            if (model.activateBiometric(currentToken, primary, center, setupContinuation) == suspended) {
                return suspended;
            }
        }
        DataCenter center = DataCenter.DATA_CENTER_2;
        setupContinuation.viewModel = model;
        // After label 6 only the model is needed. The token slot is cleared even though this pass
        // still uses the local currentToken for the call.
        setupContinuation.token = null;
        setupContinuation.primaryKey = null;
        setupContinuation.label = 6;
        if (model.activateBiometric(currentToken, secondary, center, setupContinuation) == suspended) {
            return suspended;
        }
        // Binding completes here on the non-suspending path, or in case 6 after resuming.
        model.completeDeviceBinding();
        return Unit.INSTANCE;
    }

    /**
     * Deactivates the biometric and fingerprint methods that are active at either data center.
     */
    public static final Object deactivateBiometric(TorroNixViewModel viewModel, Continuation continuation) {
        DeactivateBiometricContinuation removeContinuation;
        block1: {
            if (continuation instanceof DeactivateBiometricContinuation) {
                removeContinuation = (DeactivateBiometricContinuation) continuation;
                int label = removeContinuation.label;
                if ((label & 0x80000000) != 0) {
                    removeContinuation.label = label - Integer.MIN_VALUE;
                    break block1;
                }
            }
            removeContinuation = new DeactivateBiometricContinuation(viewModel, continuation);
        }
        Object result = removeContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Labels: 1 follows the DC1 fingerprint deactivation, 2 the DC2 fingerprint one, 3 the DC1
        // biometric-prompt one, and 4 the DC2 biometric-prompt one.
        int label = removeContinuation.label;
        block2: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Resuming at 3 jumps past block2 to the DC2 biometric-prompt step,
                        // skipping the fingerprint branch.
                        if (label == 3) {
                            viewModel = (TorroNixViewModel) removeContinuation.viewModel;
                            ResultKt.throwOnFailure(result);
                            break block2;
                        }
                        // Labels 2 and 4 are final steps, so after the failure check the method
                        // returns Unit.
                        if (label != 4) {
                            throw new IllegalStateException(t_2.a(5774));
                        }
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                viewModel = (TorroNixViewModel) removeContinuation.viewModel;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                Object[] objectArray = new Object[0];
                Logger2.d(t_2.a(5775), objectArray);
                // On API 28 and above, the biometric-prompt method is deactivated at both centers.
                // On older versions the fingerprint method is deactivated at both. The two kinds
                // are never mixed in one pass.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    DataCenter center = DataCenter.DATA_CENTER_1;
                    // areEqual against TRUE counts a null answer as not activated, so that center
                    // is skipped without calling deactivate.
                    if (Intrinsics.areEqual(viewModel.encapRepository.isBiometricActivated(center), Boolean.TRUE)) {
                        removeContinuation.viewModel = viewModel;
                        removeContinuation.label = 3;
                        if (AuthManager.deactivate(viewModel.encapRepository, com.ixlevan.encap.android.client.api.AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT, center, null, removeContinuation, 4) == suspended) {
                            return suspended;
                        }
                    }
                    // Example on API 30: DC1 reports false and DC2 reports true. The DC1 step is
                    // skipped, the break leads to the prompt branch for DC2, and deactivate runs
                    // there with label 4.
                    break block2;
                }
                DataCenter center = DataCenter.DATA_CENTER_1;
                if (Intrinsics.areEqual(viewModel.encapRepository.isBiometricActivated(center), Boolean.TRUE)) {
                    removeContinuation.viewModel = viewModel;
                    removeContinuation.label = 1;
                    if (AuthManager.deactivate(viewModel.encapRepository, com.ixlevan.encap.android.client.api.AuthMethod.DEVICE_ANDROID_FINGERPRINT, center, null, removeContinuation, 4) == suspended) {
                        return suspended;
                    }
                }
            }
            DataCenter center = DataCenter.DATA_CENTER_2;
            if (Intrinsics.areEqual(viewModel.encapRepository.isBiometricActivated(center), Boolean.TRUE)) {
                // Nothing is needed after the last step, so the view model slot is cleared before
                // suspending.
                removeContinuation.viewModel = null;
                removeContinuation.label = 2;
                if (AuthManager.deactivate(viewModel.encapRepository, com.ixlevan.encap.android.client.api.AuthMethod.DEVICE_ANDROID_FINGERPRINT, center, null, removeContinuation, 4) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
        DataCenter center = DataCenter.DATA_CENTER_2;
        if (Intrinsics.areEqual(viewModel.encapRepository.isBiometricActivated(center), Boolean.TRUE)) {
            removeContinuation.viewModel = null;
            removeContinuation.label = 4;
            if (AuthManager.deactivate(viewModel.encapRepository, com.ixlevan.encap.android.client.api.AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT, center, null, removeContinuation, 4) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
     
    /**
     * Checks and updates biometric availability.
     */
    public final void updateBiometricAvailability() {
        BiometricHelper.Availability availability = this.biometricManager.checkAvailability();
        // Any result other than AVAILABLE turns the flag off, which makes
        // completeRegistration skip both biometric steps.
        this.biometricAvailable = availability == BiometricHelper.Availability.AVAILABLE;
        // postValue may be called from any thread, and observers see the value later on the main
        // thread. The flag above is already updated synchronously.
        this.biometricAvailability.postValue(availability);
    }
    
    /**
     * Completes the device binding process.
     */
    public final void completeDeviceBinding() {
        Object[] objectArray = new Object[0];
        Logger2.d(t_2.a(5782), objectArray);
        // pendingParams is cleared before the events go out, so observers reacting to them find no
        // pending setup.
        this.pendingParams = null;
        // The saved state and the boolean written next go to the same repository. editor.apply
        // commits to disk asynchronously and reports no failure.
        this.setupStateRepository.saveState(SetupStateRepository.SetupState.DEVICE_BINDING_DONE);
        SharedPreferences.Editor editor = this.setupStateRepository.preferences.edit();
        editor.putBoolean(NativeUtil.get(15627), true);
        editor.apply();
        // Success and navigation go out on two separate LiveData fields, in this order, each
        // through postValue.
        this.registrationState.postValue(new Event(RegistrationState.RegistrationSuccess.INSTANCE));
        this.navigationEvent.postValue(NavigationEvent.NavigateNext.INSTANCE);
    }
    
    /**
     * Requests a management token and authenticates with the encapRepository.
     */
    public final Object requestManagementToken(String authMediumID, Continuation<? super Unit> completion) {
        @DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel", f = "TorroNixViewModel.kt", l = {225,
                226, 227}, m = "requestManagementToken")
        final class RequestTokenContinuation extends ContinuationImpl {
            public Object viewModel;
            public Object authMediumID;
            public Object result;
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the high bit lets the re-entered call tell a resume from a fresh call
                // that happens to pass this continuation type.
                this.label |= 0x80000000;
                return TorroNixViewModel.this.requestManagementToken(null, this);
            }

            public RequestTokenContinuation(Continuation completion) {
                super(completion);
            }
        }
        RequestTokenContinuation continuation;
        block1: {
            if ((Object) completion instanceof RequestTokenContinuation) {
                continuation = (RequestTokenContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break block1;
                }
            }
            continuation = new RequestTokenContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        TorroNixViewModel viewModel;
        block2: {
            // Labels: 1 follows the account-repository request and leads to opening a session, 2
            // follows the session and leads to the fetch, and 3 means done.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw new IllegalStateException(t_2.a(5781));
                        }
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    authMediumID = (String) continuation.authMediumID;
                    viewModel = (TorroNixViewModel) continuation.viewModel;
                    ResultKt.throwOnFailure(result);
                    break block2;
                }
                authMediumID = (String) continuation.authMediumID;
                viewModel = (TorroNixViewModel) continuation.viewModel;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // With a management token already present, nothing is requested and the current
                // data center is left unchanged.
                if (this.encapRepository.hasManagementToken()) {
                    return Unit.INSTANCE;
                }
                // The steps run in a fixed order: select DC1, request through the account
                // repository, open a session, then fetch the token with authMediumID. Each one
                // starts only after the previous one finished without failure.
                this.dataCenterManager.setCurrent(DataCenter.DATA_CENTER_1);
                AccountRepo accountRepo = this.accountRepository;
                continuation.viewModel = this;
                continuation.authMediumID = authMediumID;
                continuation.label = 1;
                if (accountRepo.requestManagementToken(continuation) == suspended) {
                    return suspended;
                }
                viewModel = this;
            }
            AuthManager authManager = viewModel.encapRepository;
            continuation.viewModel = viewModel;
            continuation.authMediumID = authMediumID;
            continuation.label = 2;
            if (authManager.openSession(continuation) == suspended) {
                return suspended;
            }
        }
        AuthManager authManager = viewModel.encapRepository;
        // The saved slots are cleared before the last call because nothing is read after it.
        continuation.viewModel = null;
        continuation.authMediumID = null;
        continuation.label = 3;
        if (authManager.fetchManagementToken(authMediumID, continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
        
    /**
     * Activates biometric login for the given data center.
     */
    public final Object activateBiometric(String token, CodeInput primaryKey, DataCenter dataCenter, Continuation<? super Unit> completion) {
        @DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel", f = "TorroNixViewModel.kt", l = {237,
                239}, m = "activateBiometric")
        final class ActivateBiometricContinuation extends ContinuationImpl {
            public Object viewModel;
            public Object token;
            public Object primaryKey;
            public Object center;
            public Object result;
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= 0x80000000;
                // The null arguments are placeholders. On resume the token, key and data center
                // come from the continuation's slots.
                return TorroNixViewModel.this.activateBiometric(null, null, null, this);
            }

            public ActivateBiometricContinuation(Continuation completion) {
                super(completion);
            }
        }
        ActivateBiometricContinuation continuation;
        block1: {
            if ((Object) completion instanceof ActivateBiometricContinuation) {
                continuation = (ActivateBiometricContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break block1;
                }
            }
            continuation = new ActivateBiometricContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        TorroNixViewModel viewModel;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(t_2.a(5779));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            dataCenter = (DataCenter) continuation.center;
            primaryKey = (CodeInput) continuation.primaryKey;
            token = (String) continuation.token;
            viewModel = (TorroNixViewModel) continuation.viewModel;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Logs a fixed prefix followed by the data center's string form.
            Logger2.d(Intrinsics.stringPlus(NativeUtil.a(5780), dataCenter));
            AuthManager authManager = this.encapRepository;
            continuation.viewModel = this;
            continuation.token = token;
            continuation.primaryKey = primaryKey;
            continuation.center = dataCenter;
            continuation.label = 1;
            // Methods are refreshed for this data center first. confirmAction runs only after that
            // refresh completes without failure.
            if (authManager.refreshMethods(null, dataCenter, continuation) == suspended) {
                return suspended;
            }
            viewModel = this;
        }
        // The token string that completeRegistration wraps as an ActivationToken is wrapped
        // as an AuthToken here.
        AuthToken authToken = new AuthToken(token);
        AuthManager authManager = viewModel.encapRepository;
        continuation.viewModel = null;
        continuation.token = null;
        continuation.primaryKey = null;
        continuation.center = null;
        continuation.label = 2;
        // confirmAction receives the same code input the caller chose for this data center: the
        // primary one for DC1, the secondary one for DC2 in completeRegistration.
        if (authManager.confirmAction(authToken, primaryKey, dataCenter, continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Starts device registration and activation for a specific token.
     */
    public final Object startDeviceRegistrationAndActivationForToken(DataCenter dataCenter, String token, Continuation<? super SetupConfig> completion) {
        @DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel", f = "TorroNixViewModel.kt", l = {199,
                200}, m = "startDeviceRegistrationAndActivationForToken")
        final class RegistrationContinuation extends ContinuationImpl {
            public Object viewModel;
            public Object center;
            public Object result;
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= 0x80000000;
                return TorroNixViewModel.this.startDeviceRegistrationAndActivationForToken(null, null, this);
            }

            public RegistrationContinuation(Continuation completion) {
                super(completion);
            }
        }
        AccountRepo accountRepo;
        RegistrationContinuation continuation;
        block1: {
            if ((Object) completion instanceof RegistrationContinuation) {
                continuation = (RegistrationContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break block1;
                }
            }
            continuation = new RegistrationContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        TorroNixViewModel viewModel;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(t_2.a(5784));
                }
                ResultKt.throwOnFailure(result);
                // On the resume after fetchRegistration, that result is returned as is. It is
                // declared as a SetupConfig.
                return result;
            }
            dataCenter = (DataCenter) continuation.center;
            viewModel = (TorroNixViewModel) continuation.viewModel;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            continuation.viewModel = this;
            continuation.center = dataCenter;
            // The label is set before the logging and request building. Nothing suspends between
            // them and the register call.
            continuation.label = 1;
            Object[] args = {dataCenter};
            Logger2.d(t_2.a(5785), args);
            // Despite the local's name, it holds the device name from getDeviceName.
            String osVersion = this.deviceInfoProvider.getDeviceName();
            String connectionInfo = t_2.a(5786);
            accountRepo = this.accountRepository;
            // The register result variable serves both for the suspend check and as the
            // RegistrationResult once the call completes.
            result = accountRepo.register(new RegistrationRequest(osVersion, connectionInfo), token, dataCenter, continuation);
            if (result == suspended) {
                return suspended;
            }
            viewModel = this;
        }
        // The activation code from the registration result is what fetchRegistration is called
        // with, for the same data center.
        String deviceIdentifier = ((RegistrationResult) result).getActivationCode();
        continuation.viewModel = null;
        continuation.center = null;
        continuation.label = 2;
        result = viewModel.encapRepository.fetchRegistration(deviceIdentifier, dataCenter, continuation);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }
    
    /**
     * Starts device registration.
     */
    public final Object startRegisteringDevice(DataCenter dataCenter, Continuation<? super RegistrationResult> completion) {
        @DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel", f = "TorroNixViewModel.kt", l = 206, m = "startRegisteringDevice")
        final class RegisteringDeviceContinuation extends ContinuationImpl {
            public Object viewModel;
            public Object result;
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= 0x80000000;
                return TorroNixViewModel.this.startRegisteringDevice(null, this);
            }

            public RegisteringDeviceContinuation(Continuation completion) {
                super(completion);
            }
        }
        AccountRepo accountRepo;
        RegisteringDeviceContinuation continuation;
        block1: {
            if ((Object) completion instanceof RegisteringDeviceContinuation) {
                continuation = (RegisteringDeviceContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break block1;
                }
            }
            continuation = new RegisteringDeviceContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        TorroNixViewModel viewModel;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(t_2.a(5787));
            }
            viewModel = (TorroNixViewModel) continuation.viewModel;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Object[] args = {dataCenter};
            Logger2.d(t_2.a(5788), args);
        
            // Device info
        
            String osVersion = this.deviceInfoProvider.getDeviceName();
            String connectionInfo = t_2.a(5789);
            RegistrationRequest request = new RegistrationRequest(osVersion, connectionInfo);
            accountRepo = this.accountRepository;
            continuation.viewModel = this;
            continuation.label = 1;
            Logger2.log(t_2.a(5790) + dataCenter + t_2.a(5791));
            // Unlike startDeviceRegistrationAndActivationForToken, this path takes no token. It
            // registers an auth medium through the data center's own API from apiFactory.
            result = accountRepo.apiFactory.apiFor(dataCenter).registerAuthMedium(request, continuation);
            if (result == suspended) {
                return suspended;
            }
            viewModel = this;
        }
        
        RegistrationResult registrationResult = (RegistrationResult) result;
        
        String authMediumId = registrationResult.getAuthMediumID();
        PrefsStore prefsStore = viewModel.prefsRepository;
        String elementPublicKeyID = authMediumId;
        // A missing auth medium ID throws NullPointerException here, before anything is written to
        // preferences.
        Intrinsics.checkNotNull(elementPublicKeyID);
        // Mode 0 is Context.MODE_PRIVATE. The ID is written under a fixed key, and apply returns
        // before the disk write finishes.
        SharedPreferences.Editor editor = prefsStore.context.getSharedPreferences(NativeUtil.a(5546), 0).edit();
        editor.putString(NativeUtil.a(5547), elementPublicKeyID);
        editor.apply();
        
        // The result is returned unchanged so the caller can still read its activation code.
        return registrationResult;
    }
    
    /**
     * Registers and activates a device in one flow using separate registration and activation calls.
     */
    public static final Object startDeviceRegistrationAndActivation(TorroNixViewModel viewModel, DataCenter dataCenter, Continuation continuation) {
        StartDeviceRegistrationContinuation registrationContinuation;
        block1: {
            if (continuation instanceof StartDeviceRegistrationContinuation) {
                registrationContinuation = (StartDeviceRegistrationContinuation) continuation;
                int phase = registrationContinuation.phase;
                if ((phase & 0x80000000) != 0) {
                    registrationContinuation.phase = phase - Integer.MIN_VALUE;
                    break block1;
                }
            }
            registrationContinuation = new StartDeviceRegistrationContinuation(viewModel, continuation);
        }
        Object result = registrationContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int phase = registrationContinuation.phase;
        if (phase != 0) {
            if (phase != 1) {
                if (phase != 2) {
                    throw new IllegalStateException(t_2.a(5778));
                }
                ResultKt.throwOnFailure(result);
                return result;
            }
            dataCenter = (DataCenter) registrationContinuation.center;
            // Between phases, the slot named registrationResult holds the view model, not a
            // registration result.
            viewModel = (TorroNixViewModel) registrationContinuation.registrationResult;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            registrationContinuation.registrationResult = viewModel;
            registrationContinuation.center = dataCenter;
            registrationContinuation.phase = 1;
            result = viewModel.startRegisteringDevice(dataCenter, registrationContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // Two steps: startRegisteringDevice stores the auth medium ID and returns the result, then
        // its activation code is passed to fetchRegistration for the same center.
        RegistrationResult activationCode = (RegistrationResult) result;
        registrationContinuation.registrationResult = null;
        registrationContinuation.center = null;
        registrationContinuation.phase = 2;
        result = viewModel.encapRepository.fetchRegistration(activationCode.getActivationCode(), dataCenter, registrationContinuation);
        if (result == suspended) {
            return suspended;
        }
        // Returns whatever fetchRegistration produced, either directly or, after resuming at phase
        // 2, from the resume value.
        return result;
    }
    
    /**
     * Handles errors that might be recoverable by re-registering biometrics.
     */
    public static final void onRecoverableError(TorroNixViewModel viewModel) {
        Object[] objectArray = new Object[0];
        Logger2.d(t_2.a(5776), objectArray);
        // launch returns without waiting for the recovery coroutine. ReturnToStart is posted and
        // binding is completed right away, so observers also receive RegistrationSuccess and
        // NavigateNext on this path.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.exceptionHandler, CoroutineStart.DEFAULT, new HandleBiometricErrorContinuation(viewModel, null));
        viewModel._setupState.postValue(SetupState.ReturnToStart.INSTANCE);
        viewModel.completeDeviceBinding();
    }
    
    public static final void onUnauthenticatedUser(TorroNixViewModel viewModel) {
        Object[] objectArray = new Object[0];
        Logger2.d(t_2.a(5777), objectArray);
        // Only starts the retry coroutine. No setup state or binding change is made here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.exceptionHandler, CoroutineStart.DEFAULT, new RetryBiometryWithPromptContinuation(viewModel, null));
    }
    
    public static final void showGenericError(TorroNixViewModel viewModel) {
        // Every generic failure, including IOException, ends in the Completed state.
        viewModel._setupState.postValue(SetupState.Completed.INSTANCE);
    }
    
    /**
     * Input of a pending setup.
     */
    public static final class SetupParams {
        /**
         * Fields take the constructor arguments in order: authMediumID becomes token, password
         * becomes primaryKey, and potPin becomes secondaryKey.
         */
        public final String token;
        public final CodeInput primaryKey;
        public final CodeInput secondaryKey;
        
        public SetupParams(String authMediumID, CodeInput password, CodeInput potPin) {
            this.token = authMediumID;
            this.primaryKey = password;
            this.secondaryKey = potPin;
        }
        
        /**
         * areEqual compares null-safely through equals. Two params are equal only when all three
         * fields match.
         */
        public boolean equals(Object it) {
            if (this == it) {
                return true;
            }
            if (!(it instanceof SetupParams)) {
                return false;
            }
            SetupParams setupParams = (SetupParams)it;
            SetupParams setupParams2 = setupParams;
            if (!Intrinsics.areEqual(this.token, setupParams2.token)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.primaryKey, setupParams2.primaryKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.secondaryKey, setupParams2.secondaryKey)) {
                return false;
            }
            return true;
        }
        
        public int hashCode() {
            // Combines the field hashes as 31*(31*a+b)+c. Example: hashes 1, 2, 3 give 31*(31+2)+3
            // = 1026. Each field's hashCode is called, so all three must be non-null.
            int n = 31 * this.token.hashCode();
            n = 31 * (n + this.primaryKey.hashCode());
            return n + this.secondaryKey.hashCode();
        }
        
        public String toString() {
            // Joins the three fields between fixed text fragments and closes with ')'.
            return t_2.a(3286) + this.token + t_2.a(3287) + this.primaryKey + t_2.a(3288) + this.secondaryKey + ')';
        }
    }
    
    /**
     * Registration state updates.
     */
    public static abstract class RegistrationState {
        /**
         * Subclasses call this constructor with super(null). The marker argument is ignored.
         */
        public RegistrationState(DefaultConstructorMarker marker) {
        }

        public RegistrationState() {
        }
        
        public static final class RegistrationSuccess
        extends RegistrationState {
            public static final RegistrationSuccess INSTANCE = new RegistrationSuccess();
            
            public RegistrationSuccess() {
                super(null);
            }
        }
    }
    
    /**
     * Setup outcomes observed through setupState. Variants without data expose a shared INSTANCE,
     * while AuthFailed and CodeRejected carry a value and define equality on it.
     */
    public static abstract class SetupState {
        public SetupState(DefaultConstructorMarker marker) {
        }

        public SetupState() {
        }
        
        public static final class Idle extends SetupState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }
        
        public static final class Loading extends SetupState {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }
        
        public static final class Ready extends SetupState {
            public static final Ready INSTANCE = new Ready();

            public Ready() {
                super(null);
            }
        }
        
        public static final class AuthFailed extends SetupState {
            /**
             * The remaining-attempt count from AuthenticationFailedException, or 0 when a
             * LockedException is mapped.
             */
            public final int attempts;
            
            public AuthFailed(int attempts) {
                super(null);
                this.attempts = attempts;
            }
            
            /**
             * Equal when the attempt counts match. Example: AuthFailed(3) equals another
             * AuthFailed(3), and both hash to 3.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AuthFailed)) {
                    return false;
                }
                int thisLabel = this.attempts;
                if (thisLabel != ((AuthFailed)other).attempts) {
                    return false;
                }
                return true;
            }
            
            public int hashCode() {
                return this.attempts;
            }
            
            public String toString() {
                return t_2.a(9480) + this.attempts + ')';
            }
        }
        
        public static final class CodeRejected extends SetupState {
            public final CodeValidator.ValidationResult code;
            
            public CodeRejected(CodeValidator.ValidationResult code) {
                super(null);
                this.code = code;
            }
            
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CodeRejected)) {
                    return false;
                }
                // Compared by reference. That suffices for the shared ValidationResult constants
                // such as CODE_INCORRECT.
                if (this.code != ((CodeRejected)other).code) {
                    return false;
                }
                return true;
            }
            
            public int hashCode() {
                return this.code.hashCode();
            }
            
            public String toString() {
                return t_2.a(9941) + this.code + ')';
            }
        }
        
        public static final class Error extends SetupState {
            public boolean equals(Object it) {
                if (this == it) {
                    return true;
                }
                if (!(it instanceof Error)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }
                return true;
            }
            
            public int hashCode() {
                throw null;
            }
            
            public String toString() {
                return t_2.a(10153);
            }
        }
        
        public static final class Cancelled extends SetupState {
            public static final Cancelled INSTANCE = new Cancelled();
            
            public Cancelled() {
                super(null);
            }
        }
        
        public static final class Completed extends SetupState {
            public static final Completed INSTANCE = new Completed();
            
            public Completed() {
                super(null);
            }
        }
        
        public static final class ReturnToStart extends SetupState {
            public static final ReturnToStart INSTANCE = new ReturnToStart();
            
            public ReturnToStart() {
                super(null);
            }
        }
    }
    
    public static abstract class NavigationEvent {
        public NavigationEvent(DefaultConstructorMarker marker) {
        }

        public NavigationEvent() {
        }
        
        public static final class NavigateNext extends NavigationEvent {
            public static final NavigateNext INSTANCE = new NavigateNext();
            
            public NavigateNext() {
                super(null);
            }
        }
        
        public static final class NavigateBack extends NavigationEvent {
            public static final NavigateBack INSTANCE = new NavigateBack();
            
            public NavigateBack() {
                super(null);
            }
        }
    }
    
    /**
     * Coroutine exception handler for setup errors.
     */
    public static final class SetupExceptionHandler
    extends AbstractCoroutineContextElement
    implements CoroutineExceptionHandler {
        public final TorroNixViewModel viewModel;
        
        public SetupExceptionHandler(CoroutineExceptionHandler.Key key, TorroNixViewModel viewModel) {
            super(key);
            this.viewModel = viewModel;
        }
        
        @Override
        public void handleException(CoroutineContext coroutineContext, Throwable thrown) {
            // Checks run in order and the first match wins. The cause-specific status checks must
            // come before the plain ones. Example: a StatusException caused by
            // UserNotAuthenticatedException goes to onUnauthenticatedUser. One caused by an
            // IOException goes to onRecoverableError, because the IOException test looks only at
            // the thrown exception itself.
            if (thrown instanceof IOException) {
                TorroNixViewModel.showGenericError(this.viewModel);
            } else if (thrown instanceof AuthenticationFailedException) {
                // setValue applies the state synchronously, and LiveData allows it only on the
                // main thread. The CauselessException branch uses postValue instead.
                this.viewModel._setupState.setValue(new SetupState.AuthFailed(((AuthenticationFailedException)thrown).remaining));
            } else if (thrown instanceof LockedException) {
                this.viewModel._setupState.setValue(new SetupState.AuthFailed(0));
            } else if (thrown instanceof SessionException) {
                Object[] objectArray = new Object[0];
                Logger2.d(t_2.a(3489), objectArray);
                // The timeout coroutine is launched with this same handler, so its own failures
                // pass through this mapping again.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), this.viewModel.exceptionHandler, CoroutineStart.DEFAULT, new HandleEncapTimeoutContinuation(this.viewModel, null));
            } else if (thrown instanceof StatusException && thrown.getCause() instanceof UserNotAuthenticatedException) {
                TorroNixViewModel.onUnauthenticatedUser(this.viewModel);
            } else if (thrown instanceof StatusException) {
                TorroNixViewModel.onRecoverableError(this.viewModel);
            } else if (thrown instanceof StatusCodeException && thrown.getCause() instanceof UserNotAuthenticatedException) {
                TorroNixViewModel.onUnauthenticatedUser(this.viewModel);
            } else if (thrown instanceof StatusCodeException) {
                TorroNixViewModel.onRecoverableError(this.viewModel);
            } else if (thrown instanceof CauselessException) {
                // A CauselessException is treated as a wrong code and posted as CodeRejected with
                // CODE_INCORRECT.
                this.viewModel._setupState.postValue(new SetupState.CodeRejected(CodeValidator.ValidationResult.CODE_INCORRECT));
            } else {
                TorroNixViewModel.showGenericError(this.viewModel);
            }
        }
    }
}

/*
 * Turns callback-based controller requests into suspend calls: a method creates a
 * CompletableDeferred, starts a request on the controller that repository returns for a DataCenter
 * (config.dataCenter when none is passed), lets the callback complete it with the data or an
 * error, and awaits it with the caller's continuation. Authentication can cache a token with its
 * time, which isTokenValid accepts for 180 seconds and clearToken wipes; fetchManagementToken
 * keeps a separate token. Fingerprint checks look for fingerprint or biometric-prompt methods in
 * each controller's own list. Below API 28 a FingerprintDialog is shown and updated as callbacks
 * arrive.
 */
package app.keystore;

import android.app.Dialog;
import android.os.Build;

import app.accounts.EncapControllers;
import app.platform.helpers.AuthCancelHelper;
import app.platform.helpers.AuthCancelHelperCompat;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.FingerprintDialog;
import app.strings.StringCipher;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import app.session.ActivationToken;
import app.session.AuthCallback;
import app.session.AuthToken;
import app.session.CodeInput;
import app.session.CodeInputPrompt;
import app.session.SetupConfig;

import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.ProtocolMessage;
import com.ixlevan.encap.android.client.api.exception.BiometricPromptException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.FingerprintException;

import de.evtavo.securego.repos.DataCenter;
import de.evtavo.securego.repos.models.PreContextPayload;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;

import java.util.List;
import java.util.Objects;

import session.Credentials;
import session.ExtraParams;
import app.session.TrimTask;
import session.Uploader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class AuthManager {
    public final EncapControllers repository;
    public final CodeValidator settings;
    public final DataCenterStore config;

    // Allowed and available methods from the most recent refreshMethods call.
    public List<? extends AuthMethod> allowedMethods;
    /**
     * Both lists are replaced together, and only when refreshMethods receives non-null params; the
     * fingerprint checks below read the controller's getAuthMethods instead of these fields.
     */
    public List<? extends AuthMethod> availableMethods;

    // Default error for onError callbacks that deliver no exception.
    public final ErrorCodeException defaultError;

    // Auth token cache
    public String token;
    /**
     * Epoch milliseconds from System.currentTimeMillis, written together with token in
     * authenticate and cleared with it; isTokenValid needs both to be non-null.
     */
    public Long lastAuthTime;

    // Token of the management session, fetched by fetchManagementToken.
    public String managementToken;

    public AuthManager(EncapControllers repository, CodeValidator settings, DataCenterStore config) {
        this.repository = repository;
        this.settings = settings;
        this.config = config;
        // One exception instance is built here and reused by every anonymous callback in this
        // class whose onFailure receives null, so await always has a non-null error to throw.
        ErrorCode clientErrorInvalidResponse =
                ErrorCode.clientErrorInvalidResponse;
        String message = StringCipher.decode(5350);
        defaultError = new ErrorCodeException(message, clientErrorInvalidResponse);
    }

    /**
     * Passes the given auth method to the controller of a DataCenter and waits for the result.
     */
    public static Object activateAuthMethod(AuthManager manager, AuthMethod method,
            DataCenter dc, Function0 onComplete, Continuation continuation, int mask) {
        // Whatever the deferred resolves to is dropped. The caller gets either the suspension
        // marker or Unit.INSTANCE.
        Timber.d(StringCipher.decode(5351) + dc + " ");
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        // The deferred is local and handed only to this DataCenterCallback, so the await below
        // ends only when that callback completes it.
        manager.repository.controllerFor(dc).startAuthMethod(method, new DataCenterCallback(dc, deferred, onComplete, manager));
        Object result = deferred.await(continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Builds the right prompt type for the runtime API level.
     * `cancelLabel` is the text of the negative button.
     */
    public final Credentials buildPrompt(String title, String cancelLabel, androidx.fragment.app.FragmentActivity activity) {
        Credentials prompt;
        // API 28 is where the platform BiometricPrompt starts; below it the compat helper with its
        // own FingerprintDialog is used, and authenticate shows that dialog because it checks for
        // AuthCancelHelperCompat.
        if (Build.VERSION.SDK_INT < 28) {
            AuthCancelHelperCompat compat = new AuthCancelHelperCompat(activity);
            prompt = compat;
            FingerprintDialog dialog = compat.authHelper;
            dialog.title = title;
            // Unlike title and cancel label, the subtitle is a fixed StringCipher entry and cannot
            // be set by the caller.
            dialog.subtitle = StringCipher.decode(5353);
            compat.authHelper.cancelLabel = cancelLabel;
        } else {
            CodeInputPrompt params = new CodeInputPrompt(activity, activity);
            prompt = params;
            params.title = title;
            params.cancelLabel = cancelLabel;
        }
        return prompt;
    }

    /**
     * Set biometric auth enabled + disabled, first on the primary and then on the secondary controller
     */
    public final Object setBiometricEnabled(boolean enabled, Continuation<? super Unit> continuation) {
        Timber.d(StringCipher.decode(5354) + enabled);
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        // The secondary controller is only asked after the primary reports success, so a primary
        // failure fails the whole call and leaves the secondary untouched.
        repository.getPrimaryController().startRecovery(enabled, new AuthCallback() {
            @Override
            public void onSuccess(Object data) {
                Timber.d(StringCipher.decode(11914));
                // On this path the deferred is completed by EncapFallbackCallback, not by
                // this method.
                repository.getSecondaryController().startRecovery(enabled, new EncapFallbackCallback(deferred, AuthManager.this));
            }

            @Override
            public void onFailure(ErrorCodeException err) {
                String message = err == null ? null : err.getLocalizedMessage();
                Timber.e(StringCipher.decode(11915) + message);
                deferred.completeExceptionally(err == null ? defaultError : err);
            }
        });
        // If the deferred was completed exceptionally, await throws that error here instead of
        // returning.
        Object result = deferred.await(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Check whether the cached auth token is valid:
     * true if token exists and last auth was at most 3 minutes ago
     */
    public final boolean isTokenValid() {
        if (token == null) {
            Timber.i(StringCipher.decode(5360));
            return false;
        }
        if (lastAuthTime == null) {
            Timber.i(StringCipher.decode(5361));
            return false;
        }
        long now = System.currentTimeMillis();
        Long authTime = lastAuthTime;
        // Integer division truncates: 180,999 ms gives 180 and still passes, while 181,000 ms
        // gives 181 and fails; a clock set back gives a negative value, which also passes.
        long elapsedSeconds = (now - authTime) / 1000;
        if (elapsedSeconds > 180L) {
            Timber.i(StringCipher.decode(5362) + elapsedSeconds + StringCipher.decode(5363));
            return false;
        }
        Timber.i(StringCipher.decode(5364) + elapsedSeconds + StringCipher.decode(5365));
        return true;
    }

    /**
     * Clear in memory auth token
     */
    public final void clearToken() {
        Timber.i(StringCipher.decode(5366));
        // Either field being null alone already makes isTokenValid false, but both are cleared so
        // the pair stays consistent.
        token = null;
        lastAuthTime = null;
    }

    /**
     * Authenticate with a prompt built for the given activity
     */
    public final Object authenticateWithDialog(String title, String negativeText, androidx.fragment.app.FragmentActivity activity,
            Continuation<? super String> continuation) {
        Timber.d(StringCipher.decode(5357));
        // Below API 28 this path shows a FingerprintDialog; from 28 on the CodeInputPrompt goes to
        // the controller with no dialog handled here.
        return authenticate(buildPrompt(title, negativeText, activity), continuation);
    }

    /**
     * Authenticate with the given token
     */
    public final Object authenticateWithToken(String authToken, Continuation<? super String> continuation) {
        Timber.d(StringCipher.decode(5358));
        // No dialog is shown for this request, since an AuthToken is not an
        // AuthCancelHelperCompat.
        return authenticate(new AuthToken(authToken), continuation);
    }

    /**
     * Authenticate on the current DataCenter; caches the result as token for one response type
     */
    public final Object authenticate(Credentials authRequest, Continuation<? super String> continuation) {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        // The holder is filled only for the compat prompt; for any other Credentials it stays null
        // and every dialog call in the callback is skipped.
        Ref.ObjectRef<FingerprintDialog> dialogRef = new Ref.ObjectRef<>();
        if (authRequest instanceof AuthCancelHelperCompat) {
            FingerprintDialog dialog = ((AuthCancelHelperCompat) authRequest).authHelper;
            dialogRef.element = dialog;
            // The dialog is shown before activate is called, so it is already on screen when the
            // first callback arrives.
            dialog.show();
            dialogRef.element.updateViews();
        }
        repository.controllerFor(config.dataCenter).activate(authRequest, new AuthCallback() {
            @Override
            public void onSuccess(Object data) {
                // A null payload is accepted: the deferred is completed with null, so the caller
                // receives null rather than an exception.
                ProtocolMessage result = (Uploader) data;
                FingerprintDialog dialog = dialogRef.element;
                if (dialog != null) {
                    dialog.showSuccess();
                }
                if (result == null) {
                    Timber.e(StringCipher.decode(11598));
                    deferred.complete(null);
                } else {
                    ProtocolMessage.ContentType resultType = result.contentType;
                    Timber.d(StringCipher.decode(11599) + resultType);
                    String responseString = result.getDataAsString().toString();
                    String responseKind = result.text;
                    // Only a message whose text equals this fixed constant is cached as token with
                    // the current time; any other kind is still returned to the caller but leaves
                    // the cache as it was.
                    if (Objects.equals(StringCipher.decode(11601), responseKind)) {
                        Timber.d(StringCipher.decode(11602));
                        token = responseString;
                        lastAuthTime = System.currentTimeMillis();
                    }
                    deferred.complete(responseString);
                }
            }

            @Override
            public void onFailure(ErrorCodeException err) {
                Timber.e(androidx.activity.c_2.a(StringCipher.decode(11603)).append(err == null ? null : err.errorCode)
                        .append(StringCipher.decode(11604))
                        .append(err != null ? (Object) err.getLocalizedMessage() : (Object) null).toString());
                // Local fingerprint errors only update the dialog and local biometric-prompt
                // errors only log; neither completes the deferred, so the await stays pending
                // until a later onSuccess or onFailure of this request completes it.
                if (err instanceof FingerprintException && err.isLocalAuthError()) {
                    FingerprintDialog dialog = dialogRef.element;
                    if (dialog != null) {
                        dialog.showError();
                    }
                    Timber.d(StringCipher.decode(11605));
                } else if (err instanceof BiometricPromptException && err.isLocalAuthError()) {
                    Timber.d(StringCipher.decode(11606));
                } else {
                    // Any other error, a null one included, dismisses the dialog and fails the
                    // call.
                    FingerprintDialog dialog = dialogRef.element;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    deferred.completeExceptionally(err == null ? defaultError : err);
                }
            }
        });
        // The response string, null, or the suspension marker is returned as is, unlike the
        // Unit-returning methods that map a finished await to Unit.
        return deferred.await(continuation);
    }

    /**
     * Confirm an action on the given DataCenter; shows the fingerprint dialog unless suppressed
     */
    public final Object confirmAction(Credentials authRequest, CodeInput authToken, DataCenter dc,
            Continuation<? super Unit> continuation) {
        String message = StringCipher.decode(5356);
        Timber.d(message + dc);
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        Timber.d(message + dc);
        Ref.ObjectRef<FingerprintDialog> dialogRef = new Ref.ObjectRef<>();
        // Unlike authenticate, the dialog comes from the CodeInput argument, and a helper with
        // suppressDialog set runs the same request with no dialog at all.
        if (authToken instanceof AuthCancelHelper) {
            AuthCancelHelper helper = (AuthCancelHelper) authToken;
            if (!helper.suppressDialog) {
                FingerprintDialog dialog = helper.authHelper;
                dialogRef.element = dialog;
                dialog.show();
                dialogRef.element.updateViews();
            }
        }
        repository.controllerFor(dc).authenticate(authRequest, authToken, new AuthCallback() {
            @Override
            public void onSuccess(Object data) {
                Timber.d(StringCipher.decode(11540));
                FingerprintDialog dialog = dialogRef.element;
                if (dialog != null) {
                    dialog.showSuccess();
                }
                deferred.complete(Unit.INSTANCE);
            }

            @Override
            public void onFailure(ErrorCodeException err) {
                String errorMessage = err == null ? null : err.getLocalizedMessage();
                Timber.e(StringCipher.decode(11541) + errorMessage);
                // Same split as in authenticate: local fingerprint and biometric-prompt errors
                // leave the deferred open, everything else dismisses the dialog and fails the
                // call.
                if (err instanceof FingerprintException && err.isLocalAuthError()) {
                    FingerprintDialog dialog = dialogRef.element;
                    if (dialog != null) {
                        dialog.showError();
                    }
                    Timber.d(StringCipher.decode(11542));
                } else if (err instanceof BiometricPromptException && err.isLocalAuthError()) {
                    Timber.d(StringCipher.decode(11543));
                } else {
                    FingerprintDialog dialog = dialogRef.element;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    deferred.completeExceptionally(err == null ? defaultError : err);
                }
            }
        });
        Object result = deferred.await(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // A failed deferred makes the await above throw, so reaching this line means the
        // controller reported success.
        return Unit.INSTANCE;
    }

    /**
     * Get [PreContextPayload] data for the current DataCenter
     */
    public final Object fetchPreContext(Continuation<? super PreContextPayload> continuation) {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        // The configured DataCenter is used rather than a parameter; dc.name() throws a
        // NullPointerException when config.dataCenter is null.
        DataCenter dc = config.dataCenter;
        String dcName = dc.name();
        Timber.d(StringCipher.decode(5368) + dcName);
        // The pre-context is obtained through the controller's cancelSession request, and its
        // success data is cast to TrimTask.
        repository.controllerFor(dc).cancelSession(new AuthCallback() {
            @Override
            public void onSuccess(Object data) {
                TrimTask result = (TrimTask) data;
                byte[] payloadBytes = result.preContext.data;
                // The bytes are read as UTF-8 whatever the content type, and the same text feeds
                // both branches below.
                String payloadText = new String(payloadBytes, kotlin.text.Charsets.UTF_8);
                CharSequence payloadType = result.preContext.text;
                Timber.i(StringCipher.decode(11430) + payloadText);
                PreContextPayload payload;
                // Only the matching content type is parsed as JSON; any other type keeps the raw
                // text as the first PreContextPayload field with the other three null.
                if (Objects.equals(StringCipher.decode(11432), payloadType)) {
                    Timber.d(StringCipher.decode(11433));
                    // Json instance derived from the default configuration
                    Json defaultJson = Json.Default;
                    JsonConfiguration defaults = defaultJson.getConfiguration();
                    // These checks validate Json.Default's own configuration before it is copied;
                    // each failing check throws IllegalArgumentException with a StringCipher
                    // message.
                    if (defaults.getUseArrayPolymorphism() && !Objects.equals(defaults.getClassDiscriminator(), StringCipher.decode(11436))) {
                        throw new IllegalArgumentException(StringCipher.decode(11437));
                    }
                    boolean matchesDefault = Objects.equals(defaults.getPrettyPrintIndent(), StringCipher.decode(11438));
                    // When prettyPrint is false, prettyPrintIndent must equal the expected string
                    // exactly.
                    if (!defaults.getPrettyPrint()) {
                        if (!matchesDefault) {
                            throw new IllegalArgumentException(StringCipher.decode(11439));
                        }
                    } else if (!matchesDefault) {
                        // only space, tab, carriage return and newline are accepted
                        boolean onlyWhitespace = true;
                        // The loop stops at the first character outside the accepted set, and the
                        // throw below puts the whole indent into its message.
                        for (int index = 0; index < defaults.getPrettyPrintIndent().length(); index++) {
                            char ch = defaults.getPrettyPrintIndent().charAt(index);
                            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                                onlyWhitespace = false;
                                break;
                            }
                        }
                        if (!onlyWhitespace) {
                            throw new IllegalArgumentException(StringCipher.decode(11440) + defaults.getPrettyPrintIndent());
                        }
                    }
                    // This copies the default configuration unchanged except for ignoreUnknownKeys,
                    // which is forced to true.
                    Json json = JsonKt.Json(defaultJson, builder -> {
                        // With this flag, keys in the payload that PreContextPayload does not
                        // declare are skipped instead of failing the decode.
                        builder.setIgnoreUnknownKeys(true);
                        return Unit.INSTANCE;
                    });
                    try {
                        // SerializationException extends IllegalArgumentException, so malformed
                        // JSON or a missing required field lands in the catch and fails the
                        // deferred instead of escaping onSuccess.
                        payload = (PreContextPayload) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                                Reflection.typeOf(PreContextPayload.class)), payloadText);
                    } catch (IllegalArgumentException e) {
                        deferred.completeExceptionally(e);
                        return;
                    }
                } else {
                    Timber.d(StringCipher.decode(11441));
                    payload = new PreContextPayload(payloadText, null, null, null);
                }
                deferred.complete(payload);
            }

            @Override
            public void onFailure(ErrorCodeException err) {
                String message = err == null ? null : err.getLocalizedMessage();
                Timber.w(StringCipher.decode(11442) + message);
                deferred.completeExceptionally(err == null ? defaultError : err);
            }
        });
        // The parsed payload, or the suspension marker, is returned directly.
        return deferred.await(continuation);
    }

    /**
     * Register a key on the given DataCenter
     */
    public final Object registerKey(CodeInput authRequest, DataCenter dc, Continuation<? super Unit> continuation) {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        Timber.d(StringCipher.decode(5355));
        // The key is registered through the controller's recover request; its success data is
        // ignored and the call completes with Unit.
        repository.controllerFor(dc).recover(authRequest, new AuthCallback() {
            @Override
            public void onSuccess(Object data) {
                Timber.d(androidx.activity.c_2.a(StringCipher.decode(11877)).append(dc)
                        .append(StringCipher.decode(11878)).toString());
                deferred.complete(Unit.INSTANCE);
            }

            @Override
            public void onFailure(ErrorCodeException err) {
                String message = err == null ? null : err.getLocalizedMessage();
                Timber.e(StringCipher.decode(11879) + message);
                deferred.completeExceptionally(err == null ? defaultError : err);
            }
        });
        Object result = deferred.await(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetch registration data for the given token
     */
    public final Object fetchRegistration(String token, DataCenter dc, Continuation<? super SetupConfig> continuation) {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        Timber.d(StringCipher.decode(5367));
        // The token goes to signMessage and the success data is cast to SetupConfig, so a null
        // result completes the deferred with null.
        repository.controllerFor(dc).signMessage(token, new AuthCallback() {
            @Override
            public void onSuccess(Object data) {
                SetupConfig registration = (SetupConfig) data;
                Timber.d(androidx.activity.c_2.a(StringCipher.decode(11495)).append(dc)
                        .append(StringCipher.decode(11496)).toString());
                deferred.complete(registration);
            }

            @Override
            public void onFailure(ErrorCodeException err) {
                String message = err == null ? null : err.getLocalizedMessage();
                Timber.e(StringCipher.decode(11497) + message);
                deferred.completeExceptionally(err == null ? defaultError : err);
            }
        });
        return deferred.await(continuation);
    }

    /**
     * Refresh lists of allowed and available auth methods
     */
    public final Object refreshMethods(String token, DataCenter dc, Continuation<? super Unit> continuation) {
        Timber.d(StringCipher.decode(5369) + dc);
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        // The token argument is not passed on; loadConfig receives null as its first argument.
        repository.controllerFor(dc).loadConfig(null, new AuthCallback() {
            @Override
            public void onSuccess(Object data) {
                ExtraParams params = (ExtraParams) data;
                // A null params object keeps the previous lists, yet the call still completes
                // normally, so callers see the same result either way.
                if (params != null) {
                    allowedMethods = params.allowedMethods;
                    availableMethods = params.availableMethods;
                    Timber.d(StringCipher.decode(11684));
                } else {
                    Timber.e(StringCipher.decode(11685));
                }
                deferred.complete(Unit.INSTANCE);
            }

            @Override
            public void onFailure(ErrorCodeException err) {
                String message = err == null ? null : err.getLocalizedMessage();
                Timber.e(StringCipher.decode(11686) + message);
                deferred.completeExceptionally(err == null ? defaultError : err);
            }
        });
        Object result = deferred.await(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * True if we have fingerprint or biometric allowed methods for both DataCenters
     */
    public final Boolean isFingerprintAvailable() {
        Boolean yes = Boolean.TRUE;
        // Objects.equals against TRUE turns a null (no method list) into false, and && skips
        // DATA_CENTER_2 when DATA_CENTER_1 fails; for example DC1 with a fingerprint method and
        // DC2 with no list gives true && false, so false. The result is never null.
        return Objects.equals(yes, hasFingerprintMethods(DataCenter.DATA_CENTER_1))
                && Objects.equals(yes, hasFingerprintMethods(DataCenter.DATA_CENTER_2));
    }

    /**
     * True if we have fingerprint or biometric allowed methods for a DC, null without a method list
     */
    public final Boolean hasFingerprintMethods(DataCenter dc) {
        // Reads the controller's current list on each call, not the allowedMethods field filled by
        // refreshMethods.
        List<AuthMethod> methods = repository.controllerFor(dc).getAuthMethods();
        Boolean result;
        if (methods == null) {
            result = null;
        } else {
            boolean found = false;
            for (AuthMethod method : methods) {
                // An empty list leaves found false, so the result is false, not null; the
                // two-element list is rebuilt for every method checked.
                if (kotlin.collections.CollectionsKt.listOf(new AuthMethod[]{
                        AuthMethod.DEVICE_ANDROID_FINGERPRINT,
                        AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT})
                        .contains(method)) {
                    found = true;
                    break;
                }
            }
            result = found;
        }
        return result;
    }
    /**
     * True after a fetchManagementToken whose response carried data; clearToken does not touch
     * this field.
     */
    public final boolean hasManagementToken() {
        return managementToken != null;
    }

    /**
     * Authenticates with the auth medium's id on the current DataCenter and keeps the answer as
     * management token.
     */
    public final Object fetchManagementToken(String authMediumId, Continuation<? super Unit> continuation) {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        // Sent through activate like authenticateWithToken, but the answer goes to managementToken
        // with no content-type check, and token and lastAuthTime stay unchanged.
        repository.controllerFor(config.dataCenter).activate(new AuthToken(authMediumId), new AuthCallback() {
            @Override
            public void onSuccess(Object data) {
                CharSequence response = data == null ? null : ((Uploader) data).getDataAsString();
                // A null response overwrites any earlier management token with null, so
                // hasManagementToken then returns false.
                managementToken = response == null ? null : response.toString();
                deferred.complete(Unit.INSTANCE);
            }

            @Override
            public void onFailure(ErrorCodeException err) {
                deferred.completeExceptionally(err == null ? defaultError : err);
            }
        });
        Object result = deferred.await(continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Opens the session of the pending operation: fetches its pre-context.
     */
    public final Object openSession(Continuation<? super PreContextPayload> continuation) {
        // openSession, the no-argument prepare and resetRegistration all run fetchPreContext, so
        // each call sends a new cancelSession request on the configured DataCenter.
        return fetchPreContext(continuation);
    }

    public final Object prepare(Continuation<? super PreContextPayload> continuation) {
        return fetchPreContext(continuation);
    }

    public final Object resetRegistration(Continuation<? super PreContextPayload> continuation) {
        return fetchPreContext(continuation);
    }

    public final Object prepare(String token, DataCenter dc, Continuation<? super Unit> continuation) {
        // This prepare overload refreshes the method lists of the given DataCenter instead of
        // fetching a pre-context.
        return refreshMethods(token, dc, continuation);
    }

    /**
     * Confirms with the code and registers the biometric input on the given DataCenter.
     */
    public final Object activate(ActivationToken code, CodeInput input, DataCenter dc, Continuation<? super Unit> continuation) {
        // The activation code is wrapped as the Credentials and the biometric input becomes the
        // CodeInput, so the dialog comes from that input unless it is suppressed.
        return confirmAction(new AuthToken(code.code), input, dc, continuation);
    }

    /**
     * Confirms with the current code and registers the new one on the given DataCenter.
     */
    public final Object activate(ActivationToken newCode, AuthToken currentCode, DataCenter dc, Continuation<? super Unit> continuation) {
        // Here the roles swap: the current code is the Credentials and newCode, an
        // ActivationToken, is passed as the CodeInput.
        return confirmAction(currentCode, newCode, dc, continuation);
    }

    /**
     * Completes the registration of the given DataCenter with the code.
     */
    public final Object activate(ActivationToken code, DataCenter dc, Continuation<? super Unit> continuation) {
        // The ActivationToken serves as the CodeInput of registerKey.
        return registerKey(code, dc, continuation);
    }

    public final Object activate(String title, String negativeText, androidx.fragment.app.FragmentActivity activity,
            Continuation<? super String> continuation) {
        // Both title-based overloads run the dialog-based authenticate flow and return its
        // response string.
        return authenticateWithDialog(title, negativeText, activity, continuation);
    }

    public final Object authenticate(String title, String negativeText, androidx.fragment.app.FragmentActivity activity,
            Continuation<? super String> continuation) {
        return authenticateWithDialog(title, negativeText, activity, continuation);
    }

    /**
     * Switches biometrics off on the controller of a DataCenter and waits for the result. The
     * controller drops its biometric methods as a whole, the given one among them.
     */
    public static Object deactivate(AuthManager manager, AuthMethod method, DataCenter dc, Function0 onComplete,
            Continuation continuation, int mask) {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        // Only the controller of dc is switched off here, whereas setBiometricEnabled(false) calls
        // startRecovery(false) on the primary and then the secondary controller.
        manager.repository.controllerFor(dc).startRecovery(false, new DataCenterCallback(dc, deferred, onComplete, manager));
        Object result = deferred.await(continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public final Boolean isActivated(DataCenter dc) {
        return repository.controllerFor(dc).isReady();
    }

    public final Boolean isBiometricActivated(DataCenter dc) {
        // Null when the controller has no method list, unlike the two-DataCenter checks below,
        // which turn null into false.
        return hasFingerprintMethods(dc);
    }

    public final Boolean isBiometricEnabled() {
        // These getters all rerun the check on both DataCenters at each call; nothing is cached.
        return isFingerprintAvailable();
    }

    public final Boolean getRegistration() {
        return isFingerprintAvailable();
    }

    public final Boolean getAccount() {
        return isFingerprintAvailable();
    }

    public final Boolean getCheckResult() {
        return isFingerprintAvailable();
    }

    public final boolean isAuthenticated() {
        // Each of these checks re-evaluates the cached token's age at the moment of the call, so
        // the answer can turn false after 180 seconds with no other change.
        return isTokenValid();
    }

    public final boolean isActivating() {
        return isTokenValid();
    }

    public final boolean isLocked() {
        return isTokenValid();
    }

    public final boolean isLoggedIn() {
        return isTokenValid();
    }

    public final boolean isCheckSkipped() {
        return isTokenValid();
    }

    public final void invalidateSession() {
        // Both reset methods clear only the auth token and its time; managementToken and the
        // method lists stay.
        clearToken();
    }

    public final void reset() {
        clearToken();
    }

    /**
     * Declines the pending transaction: its session is dropped, so nothing is signed.
     */
    public final Object declineTransaction(Continuation<? super Unit> continuation) {
        // No controller is contacted: only the cached auth token is cleared, and Unit is returned
        // at once without suspending.
        clearToken();
        return Unit.INSTANCE;
    }
}

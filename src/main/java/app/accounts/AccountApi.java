/*
 * Declares the Retrofit endpoints for auth medium registration, authentication and status, device
 * accounts, credit card accounts, migration tokens and account takeover. Each method is a Kotlin
 * suspend function seen from Java. The trailing Continuation receives the decoded response, and
 * the Object return may be the coroutine suspension marker rather than a result. DataCenterApis
 * builds one implementation per data center, so the same call can go to either center. Most calls
 * take a raw Authorization header value on each call. registerAuthMedium, authenticateAuthMedium
 * and getAuthMediumStatus send no Authorization header.
 */
package app.accounts;

import de.evtavo.securego.services.models.ActivationRequest;
import de.evtavo.securego.services.models.AuthMediumStatus;
import de.evtavo.securego.services.models.CreditCardAddress;
import de.evtavo.securego.services.models.DeleteAccountRequest;
import de.evtavo.securego.services.models.DeleteAccountResponse;
import de.evtavo.securego.services.models.DeviceAccounts;
import de.evtavo.securego.services.models.ManagementTokenRequest;
import de.evtavo.securego.services.models.MigrationTokenResult;
import de.evtavo.securego.services.models.RegistrationRequest;
import de.evtavo.securego.services.models.RegistrationResult;
import de.evtavo.securego.services.models.RenameBankAccountRequest;
import de.evtavo.securego.services.models.SubmitTransferCodeRequest;
import de.evtavo.securego.services.models.TransferCodeResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Web service for account, device and auth medium endpoints.
 */
public interface AccountApi {

    /**
     * Same path as registerAuthMediumAuthorized below, but this variant sends no Authorization
     * header.
     */
    @POST("auth-medium/registration")
    Object registerAuthMedium(@Body RegistrationRequest request, Continuation<? super RegistrationResult> continuation);

    @POST("auth-medium/registration")
    Object registerAuthMediumAuthorized(@Header("Authorization") String authorization, @Body RegistrationRequest request, Continuation<? super RegistrationResult> continuation);

    /**
     * A Continuation typed Unit means any response body is ignored, so only the success or failure
     * of the call reaches the caller.
     */
    @POST("auth-medium/authentication")
    Object authenticateAuthMedium(@Body ManagementTokenRequest request, Continuation<? super Unit> continuation);

    @POST("devices/activate-account-device")
    Object activateAccountDevice(@Header("Authorization") String authorization, @Body ActivationRequest request, Continuation<? super Unit> continuation);

    @DELETE("auth-medium/creditcard-account/{creditCardAddress}")
    Object deleteCreditCardAccount(@Header("Authorization") String authorization, @Path("creditCardAddress") String creditCardAddress, Continuation<? super Unit> continuation);

    @GET("auth-medium/creditcard-account")
    Object getCreditCardAccount(@Header("Authorization") String authorization, Continuation<? super CreditCardAddress> continuation);

    @GET("devices/accounts")
    Object getDeviceAccounts(@Header("Authorization") String authorization, Continuation<? super DeviceAccounts> continuation);

    @POST("devices/accounts/rename-bank-account")
    Object renameBankAccount(@Header("Authorization") String authorization, @Body RenameBankAccountRequest request, Continuation<? super Unit> continuation);

    @POST("auth-medium/migration/token")
    Object requestMigrationToken(@Header("Authorization") String authorization, Continuation<? super MigrationTokenResult> continuation);

    @HTTP(hasBody = true, method = "DELETE", path="devices/accounts")
    Object deleteDeviceAccounts(@Header("Authorization") String authorization, @Body DeleteAccountRequest request, Continuation<? super DeleteAccountResponse> continuation);

    @POST("account/takeover/request")
    Object requestTakeover(@Header("Authorization") String authorization, Continuation<? super TransferCodeResponse> continuation);

    /**
     * Takes the same SubmitTransferCodeRequest type as confirmTakeover, so one request object can
     * serve both calls.
     */
    @POST("account/takeover/validate-code")
    Object validateTransferCode(@Header("Authorization") String authorization, @Body SubmitTransferCodeRequest request, Continuation<? super Unit> continuation);

    @POST("account/takeover/confirm")
    Object confirmTakeover(@Header("Authorization") String authorization, @Body SubmitTransferCodeRequest request, Continuation<? super Unit> continuation);

    /**
     * Sends Accept-Language instead of Authorization, so the status is fetched by the auth medium
     * id alone.
     */
    @GET("auth-medium/{authMediumId}/status")
    Object getAuthMediumStatus(@Header("Accept-Language") String language, @Path("authMediumId") String authMediumId, Continuation<? super AuthMediumStatus> continuation);
}

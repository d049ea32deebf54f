package app.accounts;

import de.evtavo.securego.services.models.BankSearchResponse;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

/**
 * Web service for list of banks.
 */
public interface BankApi {

    /**
     * No Authorization header is sent for this call.
     */
    @GET("banks")
    Object getBanks(Continuation<? super BankSearchResponse> continuation);
}

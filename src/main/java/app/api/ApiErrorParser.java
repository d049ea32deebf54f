package app.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.evtavo.securego.services.ApiError;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Reads the backend's error body ({code, message}, the fields of ApiError) from a failed call. A
 * missing or unreadable body, or an unknown code, gives ApiError.EMPTY_API_ERROR (TECHNICAL_ERROR).
 */
public final class ApiErrorParser {
    private ApiErrorParser() {
    }

    public static ApiError parse(HttpException exception) {
        try {
            Response<?> response = exception.response();
            ResponseBody body = response == null ? null : response.errorBody();
            if (body == null) {
                return ApiError.EMPTY_API_ERROR;
            }
            JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
            ApiError.ErrorCode code = ApiError.ErrorCode.valueOf(json.get("code").getAsString());
            JsonElement message = json.get("message");
            return new ApiError(code, message == null || message.isJsonNull() ? null : message.getAsString());
        } catch (Exception e) {
            return ApiError.EMPTY_API_ERROR;
        }
    }
}

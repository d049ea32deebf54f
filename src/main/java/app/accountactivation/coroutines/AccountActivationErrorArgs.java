/*
 * Holds the arguments of the navigation action from the account-activation screen to the error
 * screen and packs them into a Bundle when navigation asks for them. Three of the keys are string
 * resources, read from a Context that Koin provides at call time, so getArguments needs Koin
 * started; the fourth key comes from NativeUtil.decode. getActionId names the action the
 * navigation controller follows.
 */
package app.accountactivation.coroutines;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.crash.NativeUtil;

import de.evtavo.securego.wl.R;

import org.koin.java.KoinJavaComponent;

/**
 * Navigation directions for {@link de.evtavo.securego.wl.R.id#action_accountActivationFragment_to_errorFragment},
 * with the error screen's arguments under its own keys: the ErrorType name, a message resource id
 * (0 for none), a message text and the connection-check flag.
 */
public final class AccountActivationErrorArgs implements NavDirections {
    public final String errorType;
    public final int messageId;
    public final String message;
    public final boolean checkConnection;

    public AccountActivationErrorArgs(String errorType, int messageId, String message, boolean checkConnection) {
        this.errorType = errorType;
        this.messageId = messageId;
        this.message = message;
        this.checkConnection = checkConnection;
    }

    @Override
    public Bundle getArguments() {
        // The Context is fetched on each call rather than kept, so these args hold only plain
        // values.
        Context context = (Context) KoinJavaComponent.get(Context.class);
        Bundle bundle = new Bundle();
        bundle.putString(context.getString(R.string.key_error), this.errorType);
        bundle.putInt(context.getString(R.string.key_error_message_id), this.messageId);
        bundle.putString(context.getString(R.string.key_error_message_text), this.message);
        bundle.putBoolean(NativeUtil.decode(3956), this.checkConnection);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_accountActivationFragment_to_errorFragment;
    }
}

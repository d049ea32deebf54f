/*
 * Navigation directions from the transfer screen to the error screen, carrying an error message, a
 * message resource code and a retryable flag. getArguments writes the three values into a new
 * Bundle under keys resolved at call time. equals and hashCode treat two instances with the same
 * three values as equal, and the null message is handled in both.
 */
package app.transfer;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.c_2;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.p_2;

import de.evtavo.securego.wl.R;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;

import org.koin.java.KoinJavaComponent;

public final class TransferErrorArgs implements NavDirections {
    public final int code;
    public final String message;
    public final boolean retryable;

    /**
     * Defaults are a null message, code 0 and not retryable.
     */
    public TransferErrorArgs() {
        this(null, 0, false);
    }

    public TransferErrorArgs(String str, int i, boolean z) {
        this.message = str;
        this.code = i;
        this.retryable = z;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys are the error screen's: its string resources (reached through the app context) and
        // its connection-check flag.
        Context context = (Context) KoinJavaComponent.get(Context.class);
        bundle.putString(context.getString(R.string.key_error), this.message);
        bundle.putInt(context.getString(R.string.key_error_message_id), this.code);
        bundle.putBoolean(NativeUtil.decode(3956), this.retryable);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_accountsTransferFragment_to_errorFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferErrorArgs)) {
            return false;
        }
        TransferErrorArgs transferErrorArgs = (TransferErrorArgs) obj;
        // areEqual lets two null messages count as equal.
        if (!Intrinsics.areEqual(this.message, transferErrorArgs.message)) {
            return false;
        }
        if (this.code != transferErrorArgs.code) {
            return false;
        }
        return this.retryable == transferErrorArgs.retryable;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        // Example: a null message, code 5 and retryable true give (0 * 31 + 5) * 31 + 1 = 156.
        int hashCode = (((message == null ? 0 : message.hashCode()) * 31) + this.code) * 31;
        boolean retryable = this.retryable;
        int retryableHash = retryable ? 1 : 0;
        if (retryableHash != 0) {
            retryableHash = 1;
        }
        return hashCode + retryableHash;
    }

    @Override
    public String toString() {
        // Appends the message and code between fixed text pieces, then hands the builder, the
        // retryable flag and a closing parenthesis to a helper.
        return p_2.a(c_2.a(NativeUtil.a(7576)).append((Object) this.message).append(NativeUtil.a(7577)).append(this.code)
                .append(NativeUtil.a(7578)), this.retryable, ')');
    }
}

/*
 * Describes one navigation step from the transaction code screen to the error screen. It carries
 * an optional message and a retry flag as the destination's arguments. Equality and hash depend on
 * both values, so two actions with the same message and flag compare equal.
 */
package app.transactioncode2;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.evtavo.securego.wl.R;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

import org.koin.java.KoinJavaComponent;

public final class ErrorNavAction implements NavDirections {

  public final String message;
  public final boolean canRetry;

  /**
   * With no arguments, the message is null and the flag is false.
   */
  public ErrorNavAction()
  {
    this.message = null;
    this.canRetry = false;
  }

  public ErrorNavAction(String message, boolean canRetry)
  {
    this.message = message;
    this.canRetry = canRetry;
  }

  @Override
  public Bundle getArguments() {
    // Koin must already be started, because the Context is taken from its global container each
    // time the arguments are built.
    Bundle result = new Bundle();
    // The error screen's keys: its string resource (reached through the app context) and its
    // connection-check flag.
    Context context = (Context) KoinJavaComponent.get(Context.class);
    result.putString(context.getString(R.string.key_error), message);
    result.putBoolean(NativeUtil.decode(3956), canRetry);
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_transactionCodeFragment_to_errorFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ErrorNavAction)) {
      return false;
    }
    ErrorNavAction other = (ErrorNavAction)object;
    if (!Intrinsics.areEqual(this.message, other.message)) {
      return false;
    }
    if (this.canRetry != other.canRetry) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: a null message with canRetry true gives 0 * 31 + 1 = 1.
    int result = (this.message == null ? 0 : this.message.hashCode()) * 31;
    return result + (this.canRetry ? 1 : 0);
  }

  @Override
  public String toString() {
    return new StringBuilder(NativeUtil.decode(16007)).append(this.message).append(NativeUtil.decode(16008)).append(this.canRetry).append(')').toString();
  }
}

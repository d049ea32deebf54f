/*
 * Packs an error screen's title, numeric code and a flag into a Bundle for the action from
 * transaction details to the error screen. equals, hashCode and toString work on those three
 * fields. The observer builds instances with code -1 and chooses the title and flag per error
 * event.
 */
package app.transactiondetails;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.c_2;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.p_2;

import de.evtavo.securego.wl.R;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

import org.koin.java.KoinJavaComponent;

/**
 * Navigation directions for {@link de.evtavo.securego.wl.R.id#action_transactionDetailsFragment_to_errorFragment}.
 */
public final class ErrorFragmentArgs implements NavDirections {

  public final String title;
  public final int errorCode;
  public final boolean closeable;

  /**
   * Defaults are a null title, code -1 and false.
   */
  public ErrorFragmentArgs() {
    this(null, -1, false);
  }

  public ErrorFragmentArgs(String title, int errorCode, boolean closeable) {
    this.title = title;
    this.errorCode = errorCode;
    this.closeable = closeable;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The keys are the error screen's: its string resources (reached through the app context) and
    // its connection-check flag.
    Context context = (Context) KoinJavaComponent.get(Context.class);
    bundle.putString(context.getString(R.string.key_error), this.title);
    bundle.putInt(context.getString(R.string.key_error_message_id), this.errorCode);
    // Unlike the other two keys, this one comes from NativeUtil rather than from a string
    // resource.
    bundle.putBoolean(NativeUtil.decode(3956), this.closeable);
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_transactionDetailsFragment_to_errorFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof ErrorFragmentArgs)) return false;
    ErrorFragmentArgs that = (ErrorFragmentArgs) object;
    if (!Intrinsics.areEqual(this.title, that.title)) return false;
    if (this.errorCode != that.errorCode) return false;
    if (this.closeable != that.closeable) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: null title, code -1 and closeable true give ((0 * 31) + -1) * 31 + 1 = -30.
    return (((((this.title == null) ? 0 : this.title.hashCode()) * 31) + this.errorCode) * 31) + (this.closeable ? 1 : 0);
  }

  @Override
  public String toString() {
    // The builder receives title, a separator, errorCode and another separator, and is then passed
    // to p_2.a together with closeable and the closing parenthesis.
    return p_2.a(c_2.a(NativeUtil.getString(11630))
        .append((Object) this.title)
        .append(NativeUtil.getString(11631))
        .append(this.errorCode)
        .append(NativeUtil.getString(11632)), this.closeable, ')');
  }
}

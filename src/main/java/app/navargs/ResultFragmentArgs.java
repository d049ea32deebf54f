/*
 * Carries two nullable strings to the result screen through the global result action. getArguments
 * packs them into a new Bundle under keys read from string resources, and getActionId names the
 * action. equals, hashCode and toString work on both fields, so two instances holding equal
 * strings compare as equal.
 */
package app.navargs;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.c_2;
import androidx.navigation.NavDirections;

import de.evtavo.securego.wl.R;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

import org.koin.java.KoinJavaComponent;

/**
 * Navigation directions for {@link de.evtavo.securego.wl.R.id#action_global_resultFragment}.
 */
public final class ResultFragmentArgs implements NavDirections {

  public final String primaryValue;
  public final String secondaryValue;

  /**
   * Both values default to null, and getArguments still writes both keys, with null values.
   */
  public ResultFragmentArgs() {
    this(null, null);
  }

  public ResultFragmentArgs(String primaryValue, String secondaryValue) {
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The result screen's keys, its string resources (reached through the app context).
    Context context = (Context) KoinJavaComponent.get(Context.class);
    bundle.putString(context.getString(R.string.key_result), this.primaryValue);
    bundle.putString(context.getString(R.string.key_result_message), this.secondaryValue);
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_global_resultFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof ResultFragmentArgs)) return false;
    ResultFragmentArgs that = (ResultFragmentArgs) object;
    if (!Intrinsics.areEqual(this.primaryValue, that.primaryValue)) return false;
    if (!Intrinsics.areEqual(this.secondaryValue, that.secondaryValue)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with primaryValue null and secondaryValue hashing to 7, the result is 0 * 31
    // + 7 = 7; swapping the two values generally changes the hash.
    return (((this.primaryValue == null) ? 0 : this.primaryValue.hashCode()) * 31) + ((this.secondaryValue == null) ? 0 : this.secondaryValue.hashCode());
  }

  @Override
  public String toString() {
    // The builder chain appends primaryValue, a separator from NativeUtil, secondaryValue and a
    // closing parenthesis; a null field is appended as the text null.
    return c_2.a(NativeUtil.getString(12938))
        .append((Object) this.primaryValue)
        .append(NativeUtil.getString(12939))
        .append((Object) this.secondaryValue)
        .append(')')
        .toString();
  }
}

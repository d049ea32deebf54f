/*
 * Samples a state from a sticky broadcast. refresh passes a null receiver to registerReceiver to
 * read the current sticky intent, then sets charging when its int extra is 1 or 2; a missing extra
 * reads as -1, which gives false. getValue reports the flag as text, and reports false until
 * refresh has run.
 */
package app.crypto;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reads an int extra from a sticky broadcast; the values 1 and 2 count as true.
 */
public final class ChargingStateProbe extends BaseProperty {

  public boolean charging;
  public Context context;

  public ChargingStateProbe(final String phoneId, final Context context) {
    super(phoneId);
    this.context = context;
  }

  @Override
  public final void refresh() {
    final Intent intent = context.registerReceiver(null, new IntentFilter(zxdzng.t_2.a(10976)));
    final int state = intent.getIntExtra(zxdzng.t_2.a(10977), -1);

    charging = (state == 1) || (state == 2);
  }

  @Override
  public final String getValue() {
    return Boolean.toString(charging);
  }
}

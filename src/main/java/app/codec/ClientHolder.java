/*
 * Builds its store as an i3.c_2 from the context and a g3.o_2 made from a decoded string. The
 * counter starts at -1 and is written by FailureCallback.
 */
package app.codec;

import android.content.Context;
import app.crash.StringDecoder;
import java.util.concurrent.atomic.AtomicLong;

public final class ClientHolder {
  public final g3.n_2 store;

  public final AtomicLong counter = new AtomicLong(-1L);

  public ClientHolder(Context context, String str) {
    final g3.o_2 storeKey = g3.o_2.b;
    final g3.o_2 key = new g3.o_2(StringDecoder.decode(6633));
    final i3.c_2 persister = new i3.c_2(context, key);
    this.store = persister;
  }
}

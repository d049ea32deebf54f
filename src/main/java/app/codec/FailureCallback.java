package app.codec;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureCallback implements OnFailureListener {
  public final ClientHolder holder;
  public final long value;

  public FailureCallback(ClientHolder holder, long value) {
    this.holder = holder;
    this.value = value;

  }

  /**
   * Any reported failure stores value into the holder's counter. The exception itself is ignored.
   */
  @Override
  public final void onFailure(Exception e) {
    holder.counter.set(value);
  }
}

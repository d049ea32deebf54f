/*
 * Failure callback that writes its fixed value into the holder's counter each time c runs. The
 * exception itself is not examined.
 */
package app.codec;

public final class FailureCallback implements c4.e_2 {
  public final ClientHolder holder;
  public final long value;

  public FailureCallback(ClientHolder holder, long value) {
    this.holder = holder;
    this.value = value;

  }

  @Override
  public final void c(Exception e) {
    holder.counter.set(value);
  }
}

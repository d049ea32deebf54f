package app.payload;

import com.google.android.datatransport.Priority;

/**
 * A {@code Payload<T>} is an object that includes a non-{@code null} {@code T} value along with
 * a code and a priority.
 */
public abstract class Payload<T> {

  /** Creates a payload with the given value with {@link Priority#VERY_LOW} and no code. */
  public static <T> Payload<T> of(final T value) {
    return new SimplePayload<>(null, value, Priority.VERY_LOW);
  }

  public abstract Integer getCode();

  public abstract T getValue();

  public abstract Priority getPriority();

}

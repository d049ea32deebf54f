/*
 * Abstract read-only view of a name, an enabled flag and a size; AutoSpec implements it.
 */
package app.util;

public abstract class Spec {
  public abstract String getName();

  public abstract boolean isEnabled();

  public abstract int getSize();
}

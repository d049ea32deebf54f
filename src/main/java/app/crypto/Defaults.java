/*
 * Holds a shared default ExtractionTask and a shared SharedBuffer, each created once when the
 * class is initialized.
 */
package app.crypto;

public final class Defaults {

  public static ExtractionTask defaultSequence = new ExtractionTask();

  public static SharedBuffer defaultBuffer = new SharedBuffer();
}

package app.encoders;

/**
 * equals and hashCode are overridden as a pair; a change to one must keep the other consistent.
 */
public final class PairKey {
  @Override
  public boolean equals(Object other) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }
}

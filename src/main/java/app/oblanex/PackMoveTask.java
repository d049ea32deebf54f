package app.oblanex;

import app.crypto.TaggedValue;

/**
 * A task to move a pack in to the correct location.
 */
public final class PackMoveTask extends TaggedValue {

  public final int fromVersion;
  public final int toVersion;
  public final long versionTag;

  /**
   * super keeps the int and the name. PackFinalizer2 reads them back as tag and value.
   */
  public PackMoveTask(
      int packStorageDir, String packName, int fromVersion, int toVersion, long versionTag) {
    super(packStorageDir, packName);
    this.fromVersion = fromVersion;
    this.toVersion = toVersion;
    this.versionTag = versionTag;
  }
}

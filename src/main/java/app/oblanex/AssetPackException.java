/*
 * Unchecked exception for asset pack failures that carries an integer error code; the constructors
 * that take no code set it to -1.
 */
package app.oblanex;

public class AssetPackException extends RuntimeException {

  public final int errorCode;

  public AssetPackException(String msg) {
    super(msg);
    this.errorCode = -1;
  }

  public AssetPackException(String msg, int errorCode) {
    super(msg);
    this.errorCode = errorCode;
  }

  public AssetPackException(String msg, Exception e) {
    super(msg, e);
    this.errorCode = -1;
  }

  public AssetPackException(String msg, Exception e, int errorCode) {
    super(msg, e);
    this.errorCode = errorCode;
  }
}

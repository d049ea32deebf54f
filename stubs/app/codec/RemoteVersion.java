package app.codec;

/**
 * Stand-in for the static of the scanner creator's AIDL stub that RemoteDetector reads before the lookup
 * (like BaseResult.DEFAULT_VALUE of the legacy stub); nothing sets it, so it stays 0.
 */
public final class RemoteVersion {
    public static int version;

    private RemoteVersion() {
    }
}

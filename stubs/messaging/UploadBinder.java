package messaging;

/**
 * Stand-in for firebase-messaging's WithinAppServiceBinder (package-private there): runtime.misc.ActionHolder
 * reads only its static {@code state} before it finishes a bind request.
 */
public final class UploadBinder {
    public static int state;

    private UploadBinder() {
    }
}

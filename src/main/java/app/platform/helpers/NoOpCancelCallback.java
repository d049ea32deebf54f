/*
 * Dismiss listener for FingerprintDialog that does nothing on dismiss.
 */
package app.platform.helpers;

public final class NoOpCancelCallback implements FingerprintDialog.DismissListener {
    @Override
    public void onDismiss() {
    }
}

/*
 * Callback with one method taking an androidx.appcompat.widget.j_2 value.
 */
package app.encoders;

public interface Listener {
    void onEvent(final androidx.appcompat.widget.j_2 sdkEvent);
}

package app.crypto;

/**
 * The security SDK's controller event under the name LoginTask uses (UiEvent, core.Event).
 */
public interface OperationTask extends UiEvent {
}

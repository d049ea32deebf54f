package app.crypto;

/**
 * The security SDK's controller event (core.Event) under the name AuthSession and AuthTask use.
 */
public interface UiEvent extends core.Event {
}

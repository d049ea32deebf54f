package app.oblanex;

/**
 * Play Core's pending-intent handler of the asset-pack copy under the name ComponentFactory2 gives it:
 * PendingIntentHandler.
 */
public class LogUploader extends PendingIntentHandler {
}

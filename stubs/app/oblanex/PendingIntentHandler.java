package app.oblanex;

/**
 * Stand-in for Play Core's handler of the pending intent a pack-state broadcast may carry (asset-pack
 * copy, PackStateReceiver); the copy only checks that one is there. StateUpdater takes the same
 * binding as its SupervisorFactory.
 */
public class PendingIntentHandler extends SupervisorFactory {
}

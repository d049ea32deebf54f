package messaging;

/**
 * Stand-in for firebase-messaging's GmsRpc (package-private there), named only as the parameter of one
 * runtime.misc.ActionHolder constructor (type 13); nothing is called on it.
 */
public class MessagingRpc {
}

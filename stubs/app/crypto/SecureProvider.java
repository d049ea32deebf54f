package app.crypto;

/**
 * Stand-in for the provider type app/oblanex/ProgressButtonUtils.createProvider chooses and returns;
 * written from that caller, which calls nothing on it.
 */
public interface SecureProvider {
}

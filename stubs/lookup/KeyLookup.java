package lookup;

/**
 * Stand-in for the security SDK's lookup of the key record a host token names, written from AuthSession (the
 * operation's field B), which resolves the token the server answers with.
 */
public interface KeyLookup {
    KeyRecord resolve(String hostToken);
}

package app.crypto;

/**
 * Stand-in for the security SDK's key holder that Wrapper wraps, written from Wrapper, which only compares and
 * hashes it.
 */
public class RequestBuilder {
}

package app.availability;

/** Stand-in for the certificate state of play-services-basement's GoogleCertificates; the copies only hold it. */
public final class SharedState {
}

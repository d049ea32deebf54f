package remote;

/**
 * A play-services-basement class of which ServiceAvailability only reads the static int VALUE (its reads are
 * kept, their values unused).
 */
public final class ExtractionException {
    public static int VALUE;

    private ExtractionException() {
    }
}

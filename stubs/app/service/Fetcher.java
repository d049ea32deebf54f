package app.service;

import java.io.IOException;

/** Stand-in for the Firebase/ML Kit copy's value source that ImageTask's kinds 0 to 2 call. */
public interface Fetcher {

    Object fetch() throws IOException;
}

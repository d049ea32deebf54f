package app.image;

import java.io.InputStream;
import java.net.URL;

/** Stand-in for Firebase Messaging's image download request (ImageDownload): the URL and the open stream. */
public class ImageRequest {

    public URL url;
    public InputStream stream;

    public ImageRequest(URL url) {
        this.url = url;
    }
}

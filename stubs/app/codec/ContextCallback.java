package app.codec;

import android.content.Context;

import app.crypto.Asn1InputStream;

/**
 * Stand-in for ML Kit's Firelog sender, the Callback that CompositeListener adds when logging is on; written
 * from its callers. Like the sender, it encodes each delivered event in the request's format; there is no
 * transport here, so the last encoded event is kept instead of being sent.
 */
public final class ContextCallback implements Callback {
    public final Context context;
    public final CacheRequest request;
    public byte[] last;

    public ContextCallback(Context context, CacheRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void deliver(Asn1InputStream stream) {
        last = stream.encode(request.format, false);
    }
}

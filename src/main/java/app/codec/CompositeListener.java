/*
 * Fans one Asn1InputStream out to each Callback in its list in insertion order; the constructor
 * adds a ContextCallback only when the CacheRequest is enabled, so otherwise deliver does nothing.
 */
package app.codec;

import android.content.Context;

import app.crypto.Asn1InputStream;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener implements Callback {
    public final List<Callback> listeners = new ArrayList<>();

    @Override
    public void deliver(Asn1InputStream asn1In) {
        for (Callback l : listeners) {
            l.deliver(asn1In);
        }
    }
    
    public CompositeListener(Context context, CacheRequest cacheRequest) {
        if (cacheRequest.isEnabled()) {
            listeners.add(new ContextCallback(context, cacheRequest));
        }
    }
}

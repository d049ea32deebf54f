/*
 * The constructor initializes the datatransport TransportRuntime with the context, creates a
 * transport factory for the CCT destination, and looks up whether that destination's supported
 * encodings include one named by a decoded string.
 */
package app.util;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import app.crash.NativeUtil;
import app.payload.Tag;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.Set;

public final class ModuleInitializer implements Uploader {

    public ModuleInitializer(Context context, Spec spec) {
        CCTDestination registry = CCTDestination.INSTANCE;
        // initialize must run before getInstance, which throws if the runtime has not been
        // initialized.
        TransportRuntime.initialize(context);
        TransportRuntime hub = TransportRuntime.getInstance();
        hub.newFactory(registry);
        Set<Encoding> tags = registry.getSupportedEncodings();
        Encoding tag = Encoding.of(NativeUtil.decode(13183));
        if (tags.contains(tag)) {

        }
    }
}

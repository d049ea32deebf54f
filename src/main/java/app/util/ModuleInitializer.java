package app.util;

import android.content.Context;

import app.backend.Registry;
import app.crash.NativeUtil;
import app.payload.Tag;
import app.runtime.Hub;

import java.util.Set;

public final class ModuleInitializer implements Uploader {

    public ModuleInitializer(Context context, Spec spec) {
        Registry registry = Registry.INSTANCE;
        // Initialises the hub with the context before its instance is fetched and the registry is
        // registered with it.
        Hub.init(context);
        Hub hub = Hub.instance();
        hub.register(registry);
        Set<Tag> tags = Registry.TAGS;
        Tag tag = new Tag(NativeUtil.decode(13183));
        if (tags.contains(tag)) {

        }
    }
}

package app.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IInterface;
import util.Logger;

/**
 * Play Core's bound-service manager under the name AssetPackServiceClient gives it:
 * core.ServiceBinding; the last argument (a listener, null here) is not read.
 */
public class ServiceConnector<T extends IInterface> extends core.ServiceBinding<T> {
    public ServiceConnector(Context context, Logger logger, String name, Intent intent, Converter converter,
            Object listener) {
        super(context, logger, name, intent, converter);
    }
}

package handler;

import android.os.Looper;

/** play-services-base's handler base (internal.base.zau) under the name app/availability/ErrorHandler extends. */
public class BaseHandler extends com.google.android.gms.internal.base.zau {

    public BaseHandler(Looper looper) {
        super(looper);
    }
}

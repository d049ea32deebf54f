/*
 * Shared failure listener that logs each task exception at severe level through StateUpdater's
 * logger, formatted into a fixed decoded template.
 */
package app.oblanex;

import strings.StringDecoder;
import com.google.android.gms.tasks.OnFailureListener;

public final class ExceptionReporter implements OnFailureListener {
    public static final ExceptionReporter INSTANCE = new ExceptionReporter();

    @Override
    public final void onFailure(Exception e) {
        StateUpdater.LOGGER.severe(String.format(StringDecoder.decode(2780), e));
    }
}

/*
 * A handler that reruns the availability check when it receives message 1. For codes 1, 2, 3 and 9
 * it posts an error notification carrying a PendingIntent for the resolution intent.
 * AvailabilityHelper.showErrorNotification schedules this message two minutes ahead when it sees
 * code 18.
 */
package app.availability;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.crash.NativeUtil;
import handler.BaseHandler;
import lombok.val;

@SuppressLint({"HandlerLeak"})
public final class ErrorHandler extends BaseHandler {
    public final AvailabilityHelper availability;
    public final Context context;

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            return;
        }
        val availabilityCode = availability.getAvailabilityCode(context);
        Objects.requireNonNull(availability);
        AtomicBoolean checking = Flags.checking;
        // Only these four codes lead toward a notification, so success (0) or a still-pending
        // install (18) does nothing here. Code 9 has no resolution intent, so pendingIntent is
        // null and showErrorNotification returns without posting.
        val b = availabilityCode == 1 || availabilityCode == 2 || availabilityCode == 3 || availabilityCode == 9;
        Context context1 = context;
        AvailabilityHelper h = availability;
        Context ctx = context1;
        if (b) {
            Intent resolutionIntent = h.getResolutionIntent(context1, availabilityCode, NativeUtil.get(11637));
            // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
            // FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent instead of creating
            // a new one.
            PendingIntent pendingIntent = null == resolutionIntent ? null : PendingIntent.getActivity(ctx, 0, resolutionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            h.showErrorNotification(ctx, availabilityCode, null, pendingIntent);
        }
    }

    public ErrorHandler(AvailabilityHelper availabilityHelper, Context context) {
        // Runs on the calling thread's looper when it has one and on the main looper otherwise.
        // Only the application context is kept, so no activity is held while the message waits.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availabilityHelper;
        this.context = context.getApplicationContext();
    }
}

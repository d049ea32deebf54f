package notification;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** androidx.core's NotificationCompat.Action under the name AvailabilityHelper uses. */
public class NotificationAction extends NotificationCompat.Action {

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}

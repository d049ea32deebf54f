package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * androidx.core's NotificationCompat.Builder under the name app/availability/AvailabilityHelper uses, with the
 * builder fields it sets by the names it gives them: actions is the real builder's action list; build hands
 * localOnly, priority, contentIntent, channelId and the icon, ticker and time set on notification on to the real
 * builder before it builds.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public boolean localOnly;
    public int priority;
    public PendingIntent contentIntent;
    public String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<NotificationCompat.Action> actions = this.mActions;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        setLocalOnly(this.localOnly);
        setPriority(this.priority);
        setContentIntent(this.contentIntent);
        if (this.channelId != null) {
            setChannelId(this.channelId);
        }
        if (this.notification.icon != 0) {
            setSmallIcon(this.notification.icon);
        }
        if (this.notification.tickerText != null) {
            setTicker(this.notification.tickerText);
        }
        if (this.notification.when != 0L) {
            setWhen(this.notification.when);
        }
        return super.build();
    }
}

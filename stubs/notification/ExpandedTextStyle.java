package notification;

import androidx.core.app.NotificationCompat;

/** androidx.core's NotificationCompat.BigTextStyle under the name AvailabilityHelper uses; setText is bigText. */
public class ExpandedTextStyle extends NotificationCompat.BigTextStyle {

    public ExpandedTextStyle setText(CharSequence text) {
        bigText(text);
        return this;
    }
}

/*
 * Extends ServiceAvailability with two ways of reporting an availability code to the user: a modal
 * error dialog hosted in a fragment, or a status-bar notification. getAvailabilityCode runs the
 * inherited check against the fixed SERVICE_VERSION. showErrorDialog builds an AlertDialog whose
 * positive button is a DialogRedirect wrapping the resolution intent, then hands the dialog to the
 * support or platform dialog fragment depending on the activity class. showErrorNotification
 * either schedules a delayed recheck through ErrorHandler for code 18, or posts a notification
 * that opens the supplied PendingIntent. INSTANCE is the shared instance built in the static
 * block.
 */
package app.availability;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.fragment.app.FragmentActivity;

import de.evtavo.securego.wl.R;

import java.util.Objects;

import collection.SimpleMap;
import app.crash.NativeUtil;
import lombok.val;
import notification.ExpandedTextStyle;
import notification.NotificationAction;
import notification.NotificationBuilder;
import remote.DialogRedirect;
import util.DeviceUtils;
import util.VersionUtils;

public class AvailabilityHelper extends ServiceAvailability {
    public static final Object lock;
    public static final AvailabilityHelper INSTANCE;
    /**
     * Copied from ServiceAvailability.SERVICE_VERSION in the static block, so it holds 12451000.
     */
    public static final int SERVICE_VERSION_CODE;

    /**
     * Passes the fixed SERVICE_VERSION (12451000) as the required version. The result is one of
     * the codes resolveAvailability returns: 0 when the service package is present, new enough and
     * enabled, 1 when it is missing, 2 when it is too old, 3 when it is disabled, 9 when a package
     * check fails, or 18 when an install is pending.
     */
    public int getAvailabilityCode(@RecentlyNonNull Context context) {
        return this.resolveAvailability(context, ServiceAvailability.SERVICE_VERSION);
    }

    /**
     * Returns false and shows nothing when code is 0, because no dialog is built for it. Otherwise
     * it shows the dialog in a fragment and returns true. requestCode travels with the resolution
     * intent inside the DialogRedirect used as the positive button's listener.
     */
    public boolean showErrorDialog(@RecentlyNonNull Activity activity, int code, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        // The inherited getResolutionIntent builds an intent only for codes 1, 2 and 3, so for any
        // other code intent is null.
        val intent = super.getResolutionIntent(activity, code, NativeUtil.get(11443));
        val redirect = new DialogRedirect(intent, activity, requestCode);
        Dialog errorDialog = null;
        if (code != 0) {
            val typedValue = new TypedValue();
            activity.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
            val resEntryName = activity.getResources().getResourceEntryName(typedValue.resourceId);
            AlertDialog.Builder builder = null;
            // When the theme's alertDialogTheme resolves to the resource entry named by this
            // string, the builder is created with theme value 5. That is the platform's
            // THEME_DEVICE_DEFAULT_LIGHT. In every other case the default constructor is used.
            if (NativeUtil.get(11444).equals(resEntryName)) {
                builder = new AlertDialog.Builder(activity, 5);
            }
            if (builder == null) {
                builder = new AlertDialog.Builder(activity);
            }
            builder.setMessage(com.google.android.gms.common.internal.f_2.b(activity, code));
            builder.setOnCancelListener(cancelListener);
            final Resources resources = activity.getResources();
            final String text;
            // Chooses the button label. Code 1 gives the install label, 2 the update label, 3 the
            // enable label, and every other code the platform OK string.
            switch (code) {
                default:
                    text = resources.getString(android.R.string.ok);
                    break;
                case 1:
                    text = resources.getString(R.string.common_google_play_services_install_button);
                    break;
                case 2:
                    text = resources.getString(R.string.common_google_play_services_update_button);
                    break;
                case 3:
                    text = resources.getString(R.string.common_google_play_services_enable_button);
                    break;
            }
            if (text != null) {
                builder.setPositiveButton(text, redirect);
            }
            // The title lookup can return null for a code, and the dialog is then shown untitled.
            val title = com.google.android.gms.common.internal.f_2.a(activity, code);
            if (title != null) {
                builder.setTitle(title);
            }
            String.format(NativeUtil.get(11445), code);
            new IllegalArgumentException();
            errorDialog = builder.create();
        }
        if (errorDialog == null) {
            return false;
        }
        // Both fragment kinds use the same tag, so either manager can find the dialog by it.
        final String dialogTag = NativeUtil.get(11446);
        // the support fragment classes may be missing at runtime
        boolean isFragmentActivity;
        try {
            isFragmentActivity = activity instanceof FragmentActivity;
        } catch (NoClassDefFoundError e) {
            isFragmentActivity = false;
        }
        // The dialog's own cancel and dismiss listeners are cleared and cancelListener is handed
        // to the fragment, whose onCancel forwards to it. The fragment is then shown with the
        // shared tag.
        if (isFragmentActivity) {
            val supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            val supportErrorDialogFragment = new SupportErrorDialogFragment();
            errorDialog.setOnCancelListener(null);
            errorDialog.setOnDismissListener(null);
            supportErrorDialogFragment.dialog = errorDialog;
            supportErrorDialogFragment.cancelListener = cancelListener;
            supportErrorDialogFragment.show(supportFragmentManager, dialogTag);
            return true;
        }
        // Path for activities that are not FragmentActivity, using the platform fragment manager
        // with the same steps as the support path.
        val fragmentManager = activity.getFragmentManager();
        val errorDialogFragment = new ErrorDialogFragment();
        errorDialog.setOnCancelListener(null);
        errorDialog.setOnDismissListener(null);
        errorDialogFragment.dialog = errorDialog;
        errorDialogFragment.cancelListener = cancelListener;
        errorDialogFragment.show(fragmentManager, dialogTag);
        return true;
    }

    /**
     * Code 18 is checked before intent, so a recheck is scheduled even when intent is null:
     * message 1 goes to ErrorHandler with a 120000 ms (two-minute) delay and nothing is posted
     * now. For any other code a null intent means nothing happens. Otherwise the title comes from
     * a lookup by code, or by a fixed key for code 6, and falls back to the ticker string.
     */
    @TargetApi(20)
    public final void showErrorNotification(Context context, int code, String s, PendingIntent intent) {
        String string;
        {
            String.format(NativeUtil.get(11447), code, null);
            new IllegalArgumentException();
            if (code == 18) {
                new ErrorHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
                return;
            }
            if (intent == null) {
                return;
            }
            if (code == 6) {
                string = com.google.android.gms.common.internal.f_2.e(context, NativeUtil.get(11448));
            } else {
                string = com.google.android.gms.common.internal.f_2.a(context, code);
            }
            if (string == null) {
                string = context.getResources().getString(R.string.common_google_play_services_notification_ticker);
            }
            String message;
            // Codes 6 and 19 build the message from the service package name instead of from the
            // code.
            if (code != 6 && code != 19) {
                message = com.google.android.gms.common.internal.f_2.b(context, code);
            } else {
                final String playServicesPackageName = com.google.android.gms.common.internal.f_2.c(context);
                message = com.google.android.gms.common.internal.f_2.d(context, NativeUtil.get(11449), playServicesPackageName);
            }
            val resources = context.getResources();
            final Object systemService = context.getSystemService(NativeUtil.get(11450));
            Objects.requireNonNull(systemService, NativeUtil.get(11451));
            final NotificationManager notificationManager = (NotificationManager) systemService;
            final NotificationBuilder builder = new NotificationBuilder(context, null);
            builder.localOnly = true;
            builder.setAutoCancel(true);
            builder.setContentTitle(string);
            final ExpandedTextStyle style = new ExpandedTextStyle();
            style.setText(message);
            builder.setStyle(style);
            // Wearables get the app icon and priority 2. A standalone wearable gets an
            // open-on-phone action carrying intent, while other wearables open intent on tap. All
            // other devices get the system warning icon, a length-limited ticker, the current
            // time, the message as content text, and intent on tap.
            if (DeviceUtils.isWearable(context)) {
                builder.notification.icon = context.getApplicationInfo().icon;
                builder.priority = 2;
                if (DeviceUtils.isStandaloneWearable(context)) {
                    builder.actions.add(new NotificationAction(R.drawable.common_full_open_on_phone, resources.getString(R.string.common_open_on_phone), intent));
                } else {
                    builder.contentIntent = intent;
                }
            } else {
                builder.notification.icon = android.R.drawable.stat_sys_warning;
                builder.notification.tickerText = NotificationBuilder.limitLength(resources.getString(R.string.common_google_play_services_notification_ticker));
                builder.notification.when = System.currentTimeMillis();
                builder.contentIntent = intent;
                builder.setContentText(message);
            }
            // From Android O a channel is needed. The channel named by this string is created on
            // first use with importance 4 (IMPORTANCE_HIGH). It is registered again only when its
            // stored name differs from the current localized name, for example after a locale
            // change.
            if (VersionUtils.isAtLeastO()) {
                com.google.android.gms.common.internal.d_2.h(VersionUtils.isAtLeastO());
                synchronized (lock) {
                }
                final String name = NativeUtil.get(11452);
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(name);
                final SimpleMap<String, String> cache = com.google.android.gms.common.internal.f_2.a;
                final String name2 = context.getResources().getString(R.string.common_google_play_services_notification_channel_name);
                if (notificationChannel == null) {
                    notificationChannel = new NotificationChannel(name, name2, 4);
                    notificationManager.createNotificationChannel(notificationChannel);
                } else if (!name2.contentEquals(notificationChannel.getName())) {
                    notificationChannel.setName(name2);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                builder.channelId = name;
            }
            final Notification notification = builder.build();
            // Codes 1, 2 and 3 share notification id 10436, and every other code uses id 39789. A
            // later notification in the same group therefore replaces the earlier one. The first
            // group also clears Flags.checking.
            if (code == 1 || code == 2 || code == 3) {
                Flags.checking.set(false);
                code = 10436;
            } else {
                code = 39789;
            }
            notificationManager.notify(code, notification);
        }
    }

    @Override
    @RecentlyNullable
    public Intent getResolutionIntent(Context context, int code, String s) {
        return super.getResolutionIntent(context, code, s);
    }

    @Override
    public int resolveAvailability(@RecentlyNonNull Context context, int servicVersion) {
        return super.resolveAvailability(context, servicVersion);
    }

    static {
        // SERVICE_VERSION_CODE can read ServiceAvailability.SERVICE_VERSION here because the
        // superclass's static block runs before this one.
        INSTANCE = new AvailabilityHelper();
        SERVICE_VERSION_CODE = ServiceAvailability.SERVICE_VERSION;
        lock = new Object();
    }
}

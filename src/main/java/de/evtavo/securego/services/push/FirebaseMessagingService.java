/*
 * Receives messages from Firebase Cloud Messaging. Each message is logged in full, then a shared
 * AtomicBoolean from the Koin root scope is consulted, which can swallow a single message.
 * Otherwise a high-priority "new transaction" notification that opens MainActivity is posted. A
 * PushEvent is then delivered to every listener in the OverviewHub, which is where resumed
 * PushNotificationPresenter instances register. New tokens are only logged.
 */
package de.evtavo.securego.services.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import de.evtavo.securego.MainActivity;
import de.evtavo.securego.wl.R;

import logging.Logger2;

import kotlin.text.StringsKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.registry.ScopeRegistry;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import overview.OverviewHub;
import overview.OverviewHubProvider;
import overview.OverviewListener;
import overview.PushEvent;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;

public final class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
	
	@Override
	public void onMessageReceived(RemoteMessage firebaseMessage) {
		// Builds one debug line from an intent extra, the whole message, its notification, its
		// data map and a second intent extra.
		StringBuilder builder = new StringBuilder();
		builder.append(NativeUtil.get(5886));
		builder.append(firebaseMessage.toIntent().getExtras().getString(NativeUtil.get(5887)));
		builder.append(NativeUtil.get(5888));
		builder.append(firebaseMessage);
		builder.append(NativeUtil.get(5889));

		RemoteMessage.Notification notification = firebaseMessage.getNotification();
		// getNotification builds it from the bundle when needed, so the log also shows one that
		// arrived only inside the bundle.
		builder.append(notification);
		builder.append(NativeUtil.get(5890));

		builder.append(firebaseMessage.getData());
		builder.append(NativeUtil.get(5891));

		Bundle extras = firebaseMessage.toIntent().getExtras();
		builder.append(extras.getString(NativeUtil.get(5892)));

		Logger2.debug(builder.toString());

		// The flag is looked up by a string qualifier in the root scope, so any component
		// resolving the same qualifier shares this instance.
		String qualifierName = NativeUtil.get(15678);
		StringQualifier session = new StringQualifier(qualifierName);
		ScopeRegistry scopeRegistry = ComponentCallbackExtKt.getKoin(this).getScopeRegistry();
		AtomicBoolean flag = (AtomicBoolean) scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(AtomicBoolean.class), session, null);

		// getAndSet(false) reads and clears the flag in one atomic step. Setting it once therefore
		// suppresses exactly one message, even when messages race.
		boolean wasSet = flag.getAndSet(false);
		if (wasSet) {
			Object[] objArr = new Object[0];
			Logger2.debugFormat(NativeUtil.get(5894), objArr);
			return;
		}

		Object[] objArr2 = new Object[0];
		Logger2.debugFormat(NativeUtil.get(5895), objArr2);

		Map data = firebaseMessage.getData();
		String dataValue = (String) data.get(NativeUtil.get(5896));
		if (dataValue != null) {
			StringsKt.contains(dataValue, NativeUtil.get(5897), false);
		}

		Object[] objArr3 = new Object[0];
		Logger2.debugFormat(NativeUtil.get(5898), objArr3);

		// Title and body come from fixed string resources, so the notification text does not
		// depend on the payload.
		String title = getString(R.string.push_notification_new_transaction);
		String checkMessage = NativeUtil.get(5899);
		Intrinsics.checkNotNullExpressionValue(title, checkMessage);

		String text = getString(R.string.push_notification_approve_transaction);
		Intrinsics.checkNotNullExpressionValue(text, NativeUtil.get(5900));

		// FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a service. CLEAR_TASK
		// discards any existing task, so MainActivity opens as the new root.
		Intent intent = new Intent(this, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// Request code 0 makes every notification share one PendingIntent.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

		SpannableString spannableString = new SpannableString(title);
		// Bolds the whole title.
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// The same id names the builder's channel and the channel created below, so the two must
		// stay in step.
		String channelId = getString(R.string.default_notification_channel_id);
		Intrinsics.checkNotNullExpressionValue(channelId, NativeUtil.get(5901));

		String channelName = getString(R.string.default_notification_channel_name);
		Intrinsics.checkNotNullExpressionValue(channelName, NativeUtil.get(5902));

		Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
		// The priority only takes effect below API 26, where channels do not
		// exist.
		notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
		notificationBuilder.setSmallIcon(R.drawable.ic_notification);
		notificationBuilder.setContentTitle(spannableString);
		notificationBuilder.setContentText(text);
		notificationBuilder.setSound(defaultUri);

		BigTextStyle bigTextStyle = new BigTextStyle();
		bigTextStyle.bigText(text);

		notificationBuilder.setStyle(bigTextStyle);
		notificationBuilder.setContentIntent(contentIntent);
		notificationBuilder.setAutoCancel(true);

		String systemServiceKey = NativeUtil.get(5903);
		Object systemService = getSystemService(systemServiceKey);
		// Throws if the service lookup returns null, before the cast.
		Objects.requireNonNull(systemService, NativeUtil.get(5904));
		NotificationManager notificationManager = (NotificationManager) systemService;

		// Channels exist from API 26. Creating an existing
		// channel id again leaves its importance unchanged, so calling this per message is
		// harmless.
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
			notificationManager.createNotificationChannel(channel);
		}

		// The fixed id 0 makes each new message replace the previous notification instead of
		// adding another one.
		notificationManager.notify(0, notificationBuilder.build());

		// The same title string is fetched again and passed to PushEvent with true as its second
		// argument.
		String eventText = getString(R.string.push_notification_new_transaction);
		Intrinsics.checkNotNullExpressionValue(eventText, checkMessage);
		PushEvent pushEvent = new PushEvent(eventText, true);

		// A new lazy is built and read immediately for each message, so the provider runs on every
		// call.
		OverviewHub subscribers = (OverviewHub) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new OverviewHubProvider(this, null, null)).getValue();

		Objects.requireNonNull(subscribers);
		// Listeners are called synchronously on the thread that delivered the message.
		// PushNotificationPresenter moves its own work to the main thread.
		Iterator it = subscribers.listeners.iterator();
		while (it.hasNext()) {
			OverviewListener subscriber = (OverviewListener) it.next();
			subscriber.onPushEvent(pushEvent);
		}
	}

	@Override
	public void onNewToken(String value) {
		// The token is only logged and is not passed on from here.
		Intrinsics.checkNotNullParameter(value, NativeUtil.get(5905));
		Logger2.debug(Intrinsics.stringPlus(NativeUtil.get(5906), value));
	}
}

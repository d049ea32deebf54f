/*
 * Remote service stub that holds the context, storage, state updater and extraction connection. It
 * looks up the system NotificationManager once, at construction.
 */
package app.oblanex;

import android.app.NotificationManager;
import android.content.Context;

import app.crash.StringDecoder;
import app.internal.RemoteServiceStub;
import util.Logger;

public final class ExtractionNotifier extends RemoteServiceStub {
  public final Logger logger = new Logger(
          StringDecoder.decode(3684), 3);
  public final CacheManager storage;
  public final StateUpdater settings;

  public final ExtractionServiceConnection connection;

  public final Context context;
  public final NotificationManager notificationManager;

  public ExtractionNotifier(
      Context context, CacheManager storage, StateUpdater settings, ExtractionServiceConnection connection) {
    this.context = context;
    this.storage = storage;
    this.settings = settings;
    this.connection = connection;
    // The cast throws ClassCastException if the service under that name is of another type.
    this.notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(3685));
  }

}

/*
 * ServiceConnection for a foreground extraction service. On connect, it takes the service object
 * from the binder, promotes it to the foreground with the stored notification, and then delivers
 * every queued callback.
 */
package app.oblanex;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;
import app.crash.StringDecoder;
import app.internal.ParcelUtils;
import app.internal.RemoteCallback;
import util.Logger;
import com.google.android.play.core.assetpacks.ExtractionForegroundService;

import java.util.ArrayList;
import java.util.List;

public final class ExtractionServiceConnection implements ServiceConnection {

  public final Context context;
  public final Logger logger =
      new Logger(StringDecoder.decode(15661), 3);
  /**
   * Guarded by its own monitor in flushPending.
   */
  public final List<RemoteCallback> pendingMessages = new ArrayList<>();

  public Notification notification;
  public ExtractionForegroundService foregroundService;


  public ExtractionServiceConnection(Context context) {
    this.context = context;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    logger.debug(StringDecoder.decode(15663), new Object[0]);
    // The binder must be a ForegroundServiceBinder, meaning an in-process service; any other
    // binder type throws ClassCastException.
    foregroundService = ((ForegroundServiceBinder) service).service;
    // Uses the notification field as it stands at connect time, so it must be assigned before the
    // service connects.
    foregroundService.startForeground(-1883842196, notification);
    flushPending();
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
  }

  public final void flushPending() {
    List<RemoteCallback> flushCopy;
    // Snapshots and clears the queue under the lock. The transactions then run without holding it,
    // and callbacks added meanwhile wait for the next flush.
    synchronized (pendingMessages) {
      flushCopy = new ArrayList<>(pendingMessages);
      pendingMessages.clear();
    }
    for (int i = 0, n = flushCopy.size(); i < n; i++) {
      BinderProxy p = flushCopy.get(i);
      try {
        // keeps the RemoteException handler reachable for the compiler
        if (false) {
          throw (RemoteException) null;
        }
        Bundle b = new Bundle();
        Bundle extras = new Bundle();
        Parcel parcel = p.obtainData();
        int marker = ParcelUtils.LOADED;
        // Each Bundle is preceded by 1, the usual non-null marker for a parcelable in a Parcel.
        // Each callback receives transaction code 2.
        parcel.writeInt(1);
        b.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        extras.writeToParcel(parcel, 0);
        p.transact(2, parcel);
      } catch (RemoteException e) {
        // A failed callback is logged, and the loop continues with the rest.
        logger.error(StringDecoder.decode(15662));
      }
    }
  }
}

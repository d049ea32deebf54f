/*
 * Binder that gives a bound client the ExtractionForegroundService instance itself through its
 * service field.
 */
package app.oblanex;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public final class ForegroundServiceBinder extends Binder {
  public final ExtractionForegroundService service;

  public ForegroundServiceBinder(ExtractionForegroundService service) {
    this.service = service;
  }
}

package app.review;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import binder.ReviewService;
import binder.ServiceAvailability;
import binder.ServiceConnector;

import logging.TagLogger;

import app.crash.NativeUtil;

@SuppressLint("RestrictedApi")
public final class ReviewManager {

  public static final TagLogger logger = new TagLogger(NativeUtil.getString(14954), 3);

  public ServiceConnector<ReviewService> client;

  public final String packageName;

  public ReviewManager(final Context context) {
    this.packageName = context.getPackageName();

    if (ServiceAvailability.isAvailable(context)) {
      final Intent intent = new Intent(NativeUtil.getString(14955)).setPackage(NativeUtil.getString(14956));
      final Object lock = ServiceConnector.lock;
      this.client = new ServiceConnector<>(
        context,
        logger,
        NativeUtil.getString(14957),
        intent,
        ReviewServiceConverter.INSTANCE,
        null
      );
    }
  }
}

package binder;

import android.content.Context;
import android.content.Intent;

import logging.TagLogger;

/**
 * Stand-in for Play Core's connection manager to a bound Play Store service: it keeps what it is
 * given and binds nothing, so service stays null.
 */
public final class ServiceConnector<T> {

    public static final Object lock = new Object();

    public final Context context;
    public final TagLogger logger;
    public final String name;
    public final Intent intent;
    public final BinderConverter converter;
    public T service;

    public ServiceConnector(Context context, TagLogger logger, String name, Intent intent, BinderConverter converter, Object listener) {
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.intent = intent;
        this.converter = converter;
    }
}

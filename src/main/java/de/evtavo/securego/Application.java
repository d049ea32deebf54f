package de.evtavo.securego;

import app.di.AppModules;
import app.keystore.AndroidKeyStoreStandIn;
import app.logging.LogBridge;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.context.DefaultContextExtKt;

import timber.log.Timber;

/**
 * The app's start: Koin with the Android context, Koin's fragment factory and the app's modules;
 * log lines of INFO and above go to the reporting SDK (LogBridge). On a host without Android's key
 * store its stand-in is installed first (EncryptedSettings keeps its master key there).
 */
public class Application extends android.app.Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AndroidKeyStoreStandIn.install();
        DefaultContextExtKt.startKoin(app -> {
            KoinExtKt.androidContext(app, this);
            KoinApplicationExtKt.fragmentFactory(app);
            app.modules(AppModules.modules);
            return Unit.INSTANCE;
        });
        Timber.plant(new LogBridge.ReportingTree());
    }
}

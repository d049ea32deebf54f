package de.evtavo.securego;

import app.di.AppModules;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.context.DefaultContextExtKt;

/**
 * The app's start: Koin with the Android context, Koin's fragment factory and the app's modules.
 */
public class Application extends android.app.Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DefaultContextExtKt.startKoin(app -> {
            KoinExtKt.androidContext(app, this);
            KoinApplicationExtKt.fragmentFactory(app);
            app.modules(AppModules.modules);
            return Unit.INSTANCE;
        });
    }
}

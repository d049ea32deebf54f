/*
 * Builds a RequestData and hands it on, in one of two forms chosen by kind. Kind 0 fills it from a
 * CacheEntry and delivers the Asn1InputStream through the entry's callback. Kind 1 fills it from
 * AppMetadata and passes the wrapper to the metadata's listener. Both branches store the config on
 * the holder the request carries and pick a url or app id with a fallback string. They then take a
 * process-wide locale list built once under a class lock, choose a source, and attach the data to
 * the request before delivering it.
 */
package app.codec;

import android.content.res.Resources;

import androidx.appcompat.widget.j_2;

import app.crash.NativeUtil;
import app.encoders.AppMetadata;
import app.encoders.AppRecord;
import app.encoders.Fallbacks;
import app.encoders.ImmutableList;
import app.encoders.Ordering;
import app.encoders.RegularImmutableList;
import app.encoders.SessionConfig;
import app.encoders.SessionData;
import app.encoders.SessionHolder;
import app.crypto.Asn1InputStream;
import app.crypto.RequestData;
import app.remote.LogTag;

import compat.ConfigurationCompat;
import compat.LocaleListCompat;

import log.LogConstants;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class InitTask implements Runnable {
    /**
     * Set to 0 by the CacheEntry constructor and to 1 by the AppMetadata one; run() sends any
     * nonzero value down the AppMetadata branch.
     */
    public final int kind;
    
    public final Object owner;
    public final Object request;
    public final Object config;
    public final String key;

    /**
     * The Asn1InputStream's stream must hold a PrefsHolder, since run() casts it and stores
     * container on it.
     */
    public InitTask(CacheEntry cacheEntry, Asn1InputStream asn1In, ConfigBundle container, String keyId) {
        this.kind = 0;
        this.owner = cacheEntry;
        this.request = asn1In;
        this.config = container;
        this.key = keyId;
    }

    /**
     * The wrapper's S field must hold a SessionHolder, which run() casts and updates with
     * sessionConfig.
     */
    public InitTask(AppMetadata appIdManager, j_2 wrapper, SessionConfig sessionConfig, String keyId) {
        this.kind = 1;
        this.owner = appIdManager;
        this.request = wrapper;
        this.config = sessionConfig;
        this.key = keyId;
    }
    
    @Override // java.lang.Runnable
    public void run() {
        // Both branches mask this with Integer.MAX_VALUE, which clears only the sign bit, so the
        // priority sent is 10.
        Integer priority = 10;

        // `kind` tells which constructor built this task and so which types the fields hold.
        switch (kind) {
            case 0: {
                String imageUrl;

                CacheEntry cacheEntry = (CacheEntry) owner;
                Asn1InputStream asn1In = (Asn1InputStream) request;
                ConfigBundle container = (ConfigBundle) config;
                String keyId = key;

                // Fails with NullPointerException before the holder is touched if the task was
                // built with a null CacheEntry.
                Objects.requireNonNull(cacheEntry);

                PrefsHolder holder = (PrefsHolder) asn1In.stream;
                // The holder is updated in place, so the container becomes visible to anything
                // else sharing that PrefsHolder before the data is delivered.
                holder.config = container;
                ClientConfig config = (ClientConfig) holder.client;
                SizeType type = (SizeType) holder.size;
                TypeInfo typeInfo = (TypeInfo) holder.type;
                ValueHolder valueHolder = (ValueHolder) holder.value;
                ExtractionTask task = (ExtractionTask) holder.task;

                // A null config, or a config whose imageUrl is null or empty, falls back to the
                // fixed string; any other url is used unchanged.
                if (config != null) {
                    String url = config.imageUrl;
                    int defaultValue = Defaults.value;
                    boolean hasNoUrl = url == null || url.isEmpty();

                    if (hasNoUrl) {
                        imageUrl = NativeUtil.getString(1408);
                    } else {
                        String url2 = config.imageUrl;
                        Objects.requireNonNull(url2, NativeUtil.getString(1407));
                        imageUrl = url2;
                    }
                } else {
                    imageUrl = NativeUtil.getString(1408);
                }
                RequestData data = new RequestData(1);

                String applicationId = cacheEntry.appId;
                data.appId = applicationId;
                                
                String appName = cacheEntry.appName;
                data.appName = appName;

                ImmutableArray cachedLocales;
                // The lock on CacheEntry.class lets only one task build the tag list. Whichever
                // task runs first publishes it to the static field, and later tasks reuse it
                // without reading the system configuration again.
                synchronized (CacheEntry.class) {
                    cachedLocales = CacheEntry.cachedLocales;

                    if (cachedLocales == null) {
                        final LocaleListCompat localeListCompat =
                                ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        ImmutableArrayBuilder cachedLocalesBuilder = new ImmutableArrayBuilder();

                        // Tags keep the system's preference order, e.g. an en-US then de-DE
                        // configuration gives [en-US, de-DE].
                        for (int i = 0; i < localeListCompat.list.size(); i++) {
                            final Locale locale = localeListCompat.get(i);
                            final LogTag logTag = LogConstants.DEFAULT_TAG;
                            final String languageTag = locale.toLanguageTag();
                            cachedLocalesBuilder.add(languageTag);
                        }
                        cachedLocales = cachedLocalesBuilder.build();
                        CacheEntry.cachedLocales = cachedLocales;
                    }
                }

                data.localeList = cachedLocales;
                data.enabled = Boolean.TRUE;
                data.imageUrl = imageUrl;
                data.key = keyId;

                // The fetcher's result is used only once isReady() is true; until then the source
                // comes from cacheEntry.fallback.
                if (cacheEntry.fetcher.isReady()) {
                    String string = (String) cacheEntry.fetcher.get();
                    data.source = string;
                } else {
                    final String fallbackSource = cacheEntry.fallback.getSource();
                    data.source = fallbackSource;
                }
                data.priority = priority.intValue() & Integer.MAX_VALUE;

                // The callback receives the data through asn1In.cache, so it must be set before
                // deliver is called.
                asn1In.cache = data;
                cacheEntry.callback.deliver(asn1In);
                return;
            }
            default: {
                String appId;

                AppMetadata appMetadata = (AppMetadata) owner;
                j_2 requestWrapper = (j_2) request;
                SessionConfig sessionConfig = (SessionConfig) config;
                String keyId = key;
                
                Objects.requireNonNull(appMetadata);
                
                SessionHolder sessionHolder = (SessionHolder) requestWrapper.S;
                // As in kind 0, the session config is stored on the shared holder before anything
                // is delivered.
                sessionHolder.config = sessionConfig;
                AppRecord record = (AppRecord) sessionHolder.value;
                SessionData sessionData = (SessionData) sessionHolder.session;
                
                // The app id falls back to the fixed string when the record is null or its appId
                // is null or empty.
                if (record != null) {
                    int fallbackValue = Fallbacks.value;
                    final String recordAppId = record.appId;
                    final boolean hasNoAppId = recordAppId == null || recordAppId.isEmpty();

                    if (hasNoAppId) {
                        appId = NativeUtil.getString(1410);
                    } else {
                        appId = record.appId;
                        Objects.requireNonNull(appId, NativeUtil.getString(1409));
                    }
                } else {
                    appId = NativeUtil.getString(1410);
                }

                RequestData requestData = new RequestData(2);
                // Unlike kind 0, appId comes from the package name and appName from the installer
                // package.
                requestData.appId = appMetadata.packageName;
                requestData.appName = appMetadata.installerPackage;
                
                ImmutableList sharedValue;
                // Uses the same build-once pattern as kind 0, cached in AppMetadata.sharedValue
                // under the AppMetadata.class lock, but collects the tags into a growable array by
                // hand.
                synchronized (AppMetadata.class) {
                    sharedValue = AppMetadata.sharedValue;
                    
                    if (sharedValue == null) {
                        LocaleListCompat locales =
                                ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        
                        // Starts with room for four tags; index counts how many slots are filled.
                        Object[] array = new Object[4];
                        int index = 0;
                        LogTag logTag;
                        String languageTag;
                        
                        // Iterate through all locales
                        for (int i = 0; i < locales.list.size(); i++) {
                            Locale locale = locales.get(i);
                            logTag = LogConstants.DEFAULT_TAG;
                            languageTag = locale.toLanguageTag();
                            Objects.requireNonNull(languageTag);

                            int neededSize = index + 1;

                            if (array.length < neededSize) {
                                // Calculate new capacity (growth strategy)
                                int newCapacity = array.length + (array.length >> 1) + 1;
                                if (newCapacity < neededSize) {
                                    int hob = Integer.highestOneBit(neededSize - 1);
                                    newCapacity = hob + hob;
                                }
                                // A negative capacity means the int sum overflowed, so it is
                                // clamped to Integer.MAX_VALUE.
                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                                array = Arrays.copyOf(array, newCapacity);
                            }
                            array[index] = languageTag;
                            index = neededSize;
                        }
                        Ordering<Object> ordering = ImmutableList.ORDERING;
                        // Create immutable list
                        final int count = index;
                        // With no locales the shared EMPTY list is used; otherwise count tells the
                        // list how many leading slots are filled, e.g. two tags in a 4-slot array
                        // give count 2.
                        sharedValue = count == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList<>(array, count);
                        AppMetadata.sharedValue = sharedValue;
                    }
                }
                requestData.localeList = sharedValue;
                requestData.enabled = Boolean.TRUE;
                // In this branch imageUrl carries the chosen app id.
                requestData.imageUrl = appId;
                requestData.key = keyId;

                // Uses the id task's result once isReady() is true; otherwise the source is the
                // clock's now() string.
                if (appMetadata.idTask.isReady()) {
                    String string = (String) appMetadata.idTask.get();
                    requestData.source = string;
                } else {
                    String string3 = appMetadata.clock.now();
                    requestData.source = string3;
                }
                requestData.priority = priority.intValue() & Integer.MAX_VALUE;
                
                // The listener reads the data from requestWrapper.T, so it is attached before
                // onEvent.
                requestWrapper.T = requestData;
                appMetadata.listener.onEvent(requestWrapper);
                return;
            }
        }
    }
}

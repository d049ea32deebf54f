package app.codec;

/**
 * Stand-in for ML Kit's (vision) logger, written from app/codec/InitTask: the app id and version it puts into
 * each event's system info, the locale tags made once per process, the task fetching the ML SDK instance id
 * and its fallback (the SharedPrefManager), and the callback that receives the filled event.
 */
public final class CacheEntry {
    public static ImmutableArray<String> cachedLocales;

    public String appId;
    public String appName;
    public c4.i_2<String> fetcher;
    public n7.m_2 fallback;
    public Callback callback;
}

package api;

/**
 * A GoogleApiClient internal of an older play-services-base (zabl; the served one is package-private
 * and another class) that app/ipc/DispatchRunnable (kind 1) runs through b().
 */
public interface zabl {
    void b();
}

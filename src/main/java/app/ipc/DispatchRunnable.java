/*
 * A single Runnable that carries one of several unrelated jobs, chosen by the int tag each
 * constructor sets together with the target object it stores. run() casts target back to the type
 * matching the tag and does that job: failing a pending task, reporting a connection failure,
 * running a deferred action, notifying a cancel listener, pruning cached version directories,
 * collecting cache state and fetching states, saving a preference-backed queue, finishing an
 * intent request, or releasing a reference-counted detector. Tag and target must stay paired,
 * because a mismatch throws a ClassCastException inside run().
 */
package app.ipc;

import android.content.SharedPreferences;

import actions.DeferredAction;

import app.availability.ServiceStatus;
import app.oblanex.AssetPackService;
import app.oblanex.CacheManager;
import app.oblanex.ExceptionReporter;
import app.oblanex.KeyValue;
import app.oblanex.StateUpdater;
import app.barcode.mlkit.BarcodeDetectorImpl;
import app.crash.NativeUtil;
import app.util.AppExecutors;
import app.util.InstanceRegistry;

import callback.CanceledCallback;
import callback.TaskCompletionSource;

import api.zabl;
import api.zaco;

import connection.ConnectionFailureHandler;

import ml.RefCountedResource;

import runtime.misc.ActionHolder;

import sync.LogUploader;
import sync.SharedPreferencesQueue;

import tasks.ListenerEntry;
import tasks.SuccessListener;
import tasks.TaskImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

public final  class DispatchRunnable implements Runnable {
    public Object target;
    /**
     * Set only by the constructors: 2 is never used, and 10 has no case of its own, so the default
     * branch handles it.
     */
    public final int type;

    public DispatchRunnable(TaskCompletionSource taskCompletionSource){
        this.type = 0;
        this.target = taskCompletionSource;
    }
    public DispatchRunnable(CanceledCallback canceledCallback){
        this.type = 5;
        this.target = canceledCallback;
    }

    public DispatchRunnable(zabl zabl) {
        this.type = 1;
        this.target = zabl;
    }

    public DispatchRunnable(zaco zaco) {
        this.type = 3;
        this.target = zaco;
    }

    public DispatchRunnable(DeferredAction deferredAction) {
        this.type = 4;
        this.target = deferredAction;
    }
    public DispatchRunnable(CacheManager cacheManager) {
        this.type = 6;
        this.target= cacheManager;
    }

    public DispatchRunnable(StateUpdater stateUpdater) {
        this.type = 7;
        this.target = stateUpdater;
    }
    public DispatchRunnable(RefCountedResource resource) {
        this.type = 10;
        this.target = resource;
    }
    public DispatchRunnable(SharedPreferencesQueue queue) {
        this.type = 8;
        this.target = queue;
    }
    public DispatchRunnable(LogUploader.IntentRequest request) {
        this.type = 9;
        this.target = request;
    }
    @Override
    public final void run() {
        switch (this.type) {
            // Fails the completion source's task with an IOException, so callers waiting on it see
            // an error.
            case 0:
                ((TaskCompletionSource) this.target).setException(new IOException(NativeUtil.decode(4971)));
                return;
            case 1:
                zabl zabl = (zabl) this.target;
                zabl.b();
                return;
            case 3:
                zaco zaco = (zaco) this.target;
                ((ConnectionFailureHandler) zaco.h).onConnectionFailed(new ServiceStatus(4));
                return;
            case 4:
                ((DeferredAction) this.target).execute();
                return;
            case 5:
                CanceledCallback canceledCallback =(CanceledCallback) this. target;
                // Reading the listener under the callback's own lock keeps the null check and the
                // call consistent if another thread changes the listener under that lock.
                synchronized (canceledCallback.lock) {
                    if (canceledCallback.listener != null) {
                        canceledCallback.listener.onCanceled();
                    }
                }
                return;
            case 6:
                CacheManager cacheManager = (CacheManager) this.target;
                // For each cache entry directory, removes old versions and, when the newest stored
                // version differs from the app's current version code, creates a marker file in
                // that version's directory; for example, current code 42 with newest stored 40
                // creates the marker inside entry/40.
                for (File file : (ArrayList<File>) (ArrayList) cacheManager.listEntries()) {
                    // listFiles() returns null for a non-directory or on an I/O error, so such
                    // entries are skipped.
                    if (file.listFiles() != null) {
                        CacheManager.deleteOldVersions(file);
                        long findLatestVersion = CacheManager.findLatestVersion(file, false);
                        if (cacheManager.versionSource.getVersionCode() != findLatestVersion) {
                            File file2 = new File(new File(file, String.valueOf(findLatestVersion)), NativeUtil.decode(4969));
                            try {
                                file2.createNewFile();
                            } catch (IOException e) {
                                // A marker that cannot be created is only logged, and the
                                // remaining entries are still processed.
                                CacheManager.LOG.error(NativeUtil.decode(4970), new Object[0]);
                            }
                        }
                        // After the entry itself, removes old versions inside each of its
                        // subdirectories as well.
                        for (File deleteOldVersions : file.listFiles()) {
                            CacheManager.deleteOldVersions(deleteOldVersions);
                        }
                    }
                }
                return;
            case 7:
                StateUpdater stateUpdater = (StateUpdater) this.target;
                AssetPackService assetPackService = (AssetPackService) stateUpdater.stateSupplier.get();
                CacheManager cacheManager2 = stateUpdater.fileStore;
                HashMap<String, Long> hashMap = new HashMap<>();
                HashMap<String, KeyValue> hashMap2 = new HashMap<>();
                try {
                    // Keeps only entries whose single path contains the expected directory;
                    // entries without it are logged and left out.
                    for (File file3 : (ArrayList<File>) (ArrayList) cacheManager2.listEntries()) {
                        String onlyEntryPath = cacheManager2.getOnlyEntryPath(file3.getName());
                        KeyValue keyValue = null;
                        if (onlyEntryPath != null) {
                            File file4 = new File(onlyEntryPath, NativeUtil.decode(4966));
                            if (!file4.isDirectory()) {
                                CacheManager.LOG.error(NativeUtil.decode(4967), new Object[]{file4});
                            } else {
                                String canonicalPath = file4.getCanonicalPath();
                                keyValue = new KeyValue(0, onlyEntryPath, canonicalPath);
                            }
                        }
                        if (keyValue != null) {
                            hashMap2.put(file3.getName(), keyValue);
                        }
                    }
                } catch (IOException e2) {
                    // An IOException from getCanonicalPath stops the scan, but entries gathered
                    // before it are still used below.
                    CacheManager.LOG.error(NativeUtil.decode(4968), new Object[]{e2});
                }
                // Maps each kept entry name to its latest timestamp; this map is what fetchStates
                // receives.
                for (String str : (Set<String>) hashMap2.keySet()) {
                    hashMap.put(str, Long.valueOf(cacheManager2.getLatestTimestamp(str)));
                }
                TaskImpl task = new TaskImpl(assetPackService.fetchStates(hashMap));
                Executor executor = (Executor) stateUpdater.executorProvider.get();
                CacheManager cacheManager3 = stateUpdater.fileStore;
                // The success listener, which is given the file store, is registered before the
                // exception reporter, and each uses an executor taken from the provider.
                task.listenerQueue.add(new ListenerEntry<>(executor, (SuccessListener) new ActionHolder(cacheManager3)));
                task.flushListeners();
                Executor executor2 = (Executor) stateUpdater.executorProvider.get();
                ExceptionReporter exceptionReporter = ExceptionReporter.INSTANCE;
                task.listenerQueue.add(new ListenerEntry<>(executor2, exceptionReporter));
                task.flushListeners();
                return;
            case 8:
                SharedPreferencesQueue queue = (SharedPreferencesQueue) this.target;
                // Holding the list's lock while building the string keeps the saved value
                // consistent with a single snapshot of the items.
                synchronized (queue.items) {
                    SharedPreferences.Editor editor = queue.preferences.edit();
                    String key = queue.key;
                    StringBuilder builder = new StringBuilder();
                    // Every item is followed by the separator, including the last one: items a and
                    // b with separator ; give a;b;.
                    for (String item : queue.items) {
                        builder.append(item);
                        builder.append(queue.separator);
                    }
                    // commit() writes synchronously, so this thread blocks until the preference
                    // write finishes.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 9:
                LogUploader.IntentRequest request = (LogUploader.IntentRequest) this.target;
                request.intent.getAction();
                request.finish();
                return;
            default:
                RefCountedResource resource = (RefCountedResource) this.target;
                // Drops one reference. When the count reaches zero, the detector's delegate is
                // released under the detector's lock and loaded is cleared.
                int remaining = resource.refCount.decrementAndGet();
                com.google.android.gms.common.internal.d_2.h(remaining >= 0);
                if (remaining == 0) {
                    // Because of this cast, only a BarcodeDetectorImpl can reach zero here without
                    // a ClassCastException.
                    BarcodeDetectorImpl barcodeDetectorImpl = (BarcodeDetectorImpl) resource;
                    synchronized (barcodeDetectorImpl) {
                        barcodeDetectorImpl.delegate.release();
                        BarcodeDetectorImpl.thickModuleLoaded = true;
                    }
                    resource.loaded.set(false);
                }
                ((HashMap) InstanceRegistry.INSTANCES).clear();
                ((HashMap) AppExecutors.executors).clear();
                return;
        }
    }

}

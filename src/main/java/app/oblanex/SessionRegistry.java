/*
 * Keeps session records in a HashMap keyed by integer id, alongside the injected executors, status
 * store provider, progress tracker and executor provider. withLock runs a Provider2 while holding
 * one ReentrantLock. getSession looks up a record and throws a SessionException carrying the id
 * when there is none. extractFirstString returns the first entry of a string list read from a
 * Bundle.
 */
package app.oblanex;

import android.os.Bundle;

import common.LogTag;
import di.LazyProvider;
import strings.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public final class SessionRegistry {
    public static final LogTag DEFAULT_CHANNEL = new LogTag(StringDecoder.decode(2736), 3);
    public final AppExecutors config;
    public final LazyProvider<ExtractionStatusStore> sessionFactory;
    public final ProgressTracker listener;
    public final LazyProvider<Executor> executorProvider;
    public final Map<Integer, EntryRecord> sessions;
    public final ReentrantLock lock;

    public SessionRegistry(AppExecutors config, LazyProvider<ExtractionStatusStore> sessionFactory, ProgressTracker listener, LazyProvider<Executor> executorProvider) {
        this.config = config;
        this.sessionFactory = sessionFactory;
        this.listener = listener;
        this.executorProvider = executorProvider;
        this.sessions = new HashMap<>();
        this.lock = new ReentrantLock();
    }

    public final <T> T withLock(Provider2<T> task) {
        try {
            this.lock.lock();
            // unlock sits in finally, so the lock is released even when the task throws. Because
            // the lock is reentrant, a task may call withLock again on the same thread.
            return task.get2();
        } finally {
            this.lock.unlock();
        }
    }

    public final EntryRecord getSession(int sessionId) {
        Map<Integer, EntryRecord> sessions = this.sessions;
        Integer key = sessionId;
        EntryRecord record = sessions.get(key);
        if (record == null) {
            Object[] args = {key};
            String message = String.format(StringDecoder.decode(2739), args);
            throw new SessionException(message, sessionId);
        }

        return record;
    }

    public static String extractFirstString(Bundle bundle) {
        List values = bundle.getStringArrayList(StringDecoder.decode(2737));
        // A missing list and an empty list both throw SessionException.
        if (values == null || values.isEmpty()) {
            throw new SessionException(StringDecoder.decode(2738));
        } else {
            return (String) values.get(0);
        }
    }
}

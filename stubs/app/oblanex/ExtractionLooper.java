package app.oblanex;

import app.crypto.TaggedValue;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import util.Logger;

/**
 * Play asset delivery's extractor looper under the name and members app/ipc/CallbackTask (kind 5)
 * uses: the first commit's AssetPackManager (final, its members under other names) seen through
 * the copy's names. The running flag and the logger are the manager's; PackLocator is the task
 * source; the asset pack service is told of a failed session (cancel); failSession is the
 * manager's reportError; each task type has a handler handing on to the manager's handler.
 */
public final class ExtractionLooper {
    public static final Logger logger = AssetPackManager.logger;

    public final AssetPackManager manager;
    public final AtomicBoolean running;
    public final TaskSource taskSource;
    public final Supplier<SessionStore> sessionStore;
    public final Handler<ExtractionRequest> extractionHandler;
    public final Handler<TaggedRecord> taggedRecordHandler;
    public final Handler<ExtractRequest> extractHandler;
    public final Handler<PackRequest> packRequestHandler;
    public final Handler<PackExtractRequest> packExtractHandler;
    public final Handler<PackMoveTask> packMoveHandler;

    public ExtractionLooper(AssetPackManager manager) {
        this.manager = manager;
        this.running = manager.running;
        this.taskSource = manager.notifier::resolve;
        this.sessionStore = () -> sessionId -> manager.serviceProvider.get().cancel(sessionId);
        this.extractionHandler = manager.downloadHandler::extract;
        this.taggedRecordHandler = manager.verifier::verify;
        this.extractHandler = manager.installer::install;
        this.packRequestHandler = request -> manager.moveHandler.finalizePack(new MoveRequest(request));
        this.packExtractHandler = request -> manager.extractor.extractPack((PatchTask) request);
        this.packMoveHandler = manager.finalizer::finalizePack;
    }

    /** AssetPackManager.reportError: the session's failure is committed to the registry. */
    public void failSession(int sessionId, Exception e) {
        manager.reportError(sessionId, e);
    }

    /** Picks the next task of the active sessions, or null. */
    public interface TaskSource {
        TaggedValue nextTask();
    }

    /** The service told of a session that failed. */
    public interface SessionStore {
        void markFailed(int sessionId);
    }

    /** Runs one task of type T. */
    public interface Handler<T> {
        void handle(T task);
    }
}

/*
 * Handles uncaught exceptions. It builds a device report from the stack trace and turns every
 * pending session record into a JSON log line tied to that report's digest. It then sends the
 * report, queues follow-up tasks, waits, and finally passes the exception to the handler it
 * replaced.
 */
package app.diag;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.crash.NativeUtil;
import app.tracking.SessionTracker;
import org.json.JSONException;
import org.json.JSONObject;

public class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Called last in uncaughtException, so the earlier handler still receives every crash. A null
     * value here would throw at that point.
     */
    public Thread.UncaughtExceptionHandler previousHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.previousHandler = uncaughtExceptionHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        DeviceReport deviceReport = new DeviceReport((byte) 0, stringWriter.toString(), (byte) 1, null);
        SessionTracker sessionTracker = DeviceInfo.sessionTracker;
        DefaultRecord[] records;
        // Take a snapshot of the pending records and clear them
        synchronized (sessionTracker) {
            // Copying and clearing in one block under the tracker's lock means each record taken
            // here is logged once and removed from the tracker.
            records = sessionTracker.records.values().toArray(new DefaultRecord[sessionTracker.records.values().size()]);
            sessionTracker.records.clear();
        }
        for (DefaultRecord next : records) {
            TimedRecord timedRecord = new TimedRecord(next, (byte) 1, deviceReport.digest, null);
            JSONObject jSONObject = timedRecord.toJson();
            try {
                jSONObject.put(NativeUtil.a(11254), timedRecord.sessionId);
                jSONObject.put(NativeUtil.a(11255), timedRecord.previousSessionId);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            try {
                byte b3 = timedRecord.kind;
                // Kinds 0, 1 and 2 each get their own label, and any other kind gets a fourth.
                jSONObject.put(NativeUtil.a(11256), b3 == 0 ? NativeUtil.a(11257) : b3 == 1 ? NativeUtil.a(11258) : b3 == 2 ? NativeUtil.a(11259) : NativeUtil.a(11260));
                jSONObject.put(NativeUtil.a(11261), timedRecord.label);
                jSONObject.put(NativeUtil.a(11262), timedRecord.durationMs);
                try {
                    jSONObject.getJSONArray(NativeUtil.a(11263)).put(timedRecord.stackTrace());
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
            } catch (JSONException e4) {
                e4.printStackTrace();
            }
            // Each record becomes one appended log line: the JSON text followed by a kind-5 token.
            String line = jSONObject.toString() + DeviceInfo.createToken((byte) 5);
            if (line != null) {
                LogFiles.appendLog(line);
            }
        }
        HttpClient.sendAsync(deviceReport.serialize(), true);
        String digest = String.valueOf(deviceReport.digest);
        TaskExecutor executor = ExecutorProvider.shared;
        TaskExecutor taskExecutor = ExecutorProvider.shared;
        // The digest is written by one task and a counter is incremented by another on the shared
        // executor, while the session reset runs on the session info executor.
        taskExecutor.service.submit(new WriteTextTask(digest));
        taskExecutor.service.submit(new CounterIncrementTask());
        SessionStore.infoExecutor.service.submit(new SessionResetTask());
        boolean z = NetworkBootstrap.debugEnabled;
        try {
            // The three-second pause gives the async send and the queued tasks time to run before
            // control passes to the previous handler.
            Thread.sleep(3000);
        } catch (InterruptedException e5) {
            e5.printStackTrace();
        }
        this.previousHandler.uncaughtException(thread, throwable);
    }
}

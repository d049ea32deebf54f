/*
 * Operations the client issues to the asset pack service: connecting, reporting status and errors,
 * cancelling, querying pack states and chunk details, and removing packs. The query calls return a
 * Task that completes asynchronously.
 */
package app.oblanex;

import java.util.List;
import java.util.Map;

import com.google.android.gms.tasks.Task;

public interface AssetPackService {
    void connect();

    void setStatus(int status, String code);

    void reportError(int sessionId, String errorPackName, String errorMessage, int errorCode);

    void cancel(int status);

    /**
     * Takes the pack name mapped to a version number.
     */
    Task fetchStates(Map<String, Long> packVersions);

    Task fetchStateDetails(int sessionId, String packName, String fileName, int index);

    void removePacks(List<String> packNames);

    /**
     * The name PackFileOpener asks for a chunk's file descriptor under: fetchStateDetails.
     */
    default Task openChunk(int sessionId, String packName, String fileName, int index) {
        return fetchStateDetails(sessionId, packName, fileName, index);
    }
}

/*
 * Opens one chunk of a pack file as an InputStream by asking the asset pack service for a file
 * descriptor and blocking until that task finishes. Every failure surfaces as an
 * ExtractionException tagged with the pack id.
 */
package app.oblanex;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import helpers.TaskSupport;
import internal.ValueProvider;
import strings.StringDecoder;
import com.google.android.gms.tasks.Task;

public final class PackFileOpener {
    public final ValueProvider<AssetPackService> packTask;

    public PackFileOpener(ValueProvider<AssetPackService> packTask) {
        this.packTask = packTask;
    }

    public final InputStream openFile(int packO, String packName, String fileName, int moduleVersion) {
        Task j;
        try {
            // The service is fetched from the provider on each call, and TaskSupport.await blocks
            // the calling thread until the task completes.
            j = packTask.get().openChunk(packO, packName, fileName, moduleVersion);
            ParcelFileDescriptor parcelFileDescriptor =
                    (ParcelFileDescriptor) TaskSupport.await(j);
            if (parcelFileDescriptor != null &&
                    parcelFileDescriptor.getFileDescriptor() != null) {
                // Closing the returned stream also closes the descriptor.
                return new ParcelFileDescriptor.AutoCloseInputStream(
                        parcelFileDescriptor);
            }
        } catch (ExecutionException e) { throw new ExtractionException(String.format(StringDecoder.decode(1483), new Object[] {Integer.valueOf(packO), packName, fileName, Integer.valueOf(moduleVersion)}), e, packO); } catch (InterruptedException e2) { throw new ExtractionException(StringDecoder.decode(1482), e2, packO); }
        // Reached when the task yields no descriptor, or a descriptor without a file descriptor;
        // this exception carries no cause.
        throw new ExtractionException(String.format(StringDecoder.decode(1481), new Object[] {Integer.valueOf(packO), packName, fileName, Integer.valueOf(moduleVersion)}), packO);
    }
}

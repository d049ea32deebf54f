/*
 * Extracts one slice of a pack. The input is optionally gunzipped, then Patcher applies it against
 * the base version's files into EntryOutputStream, which writes files under the payload directory
 * and records the rest in a CacheEntry. On success it writes status 0, reports to the service, and
 * closes the input. An IOException becomes an AssetPackException whose code is the session id.
 */
package app.oblanex;

import app.crash.StringDecoder;
import app.internal.LazyProvider;
import util.Logger;
import app.patch.Patcher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public final class PackExtractor2 {

  public static final Logger logger = new Logger(StringDecoder.decode(12247), 3);

  public final CacheManager storage;
  public final LazyProvider<AssetPackService> serviceProvider;

  public PackExtractor2(
      CacheManager storage, LazyProvider<AssetPackService> serviceProvider) {
    this.storage = storage;
    this.serviceProvider = serviceProvider;
  }

  public final void extractPack(PatchTask work) {
    File timestampDir = storage.getTimestampDir(work.packName, work.baseVersion, work.baseVersionTag);
    File clientVersionFile = new File(
        storage.getDataFile(work.packName, work.baseVersion, work.baseVersionTag), work.sliceId);
    try {
      InputStream inputStream = work.inputStream;
      // Only format 2 wraps the input in gzip; any other value is read as is.
      if (work.compressionFormat == 2) {
        try {
          inputStream = new GZIPInputStream(inputStream, 8192);
        } catch (IOException headerError) {
          try {
            work.inputStream.close();
          } catch (IOException closeError) {
            // a failure to close is ignored; the original error is rethrown
          }
          throw headerError;
        }
      }
      try {
        PatchFiles targetFile =
            new PatchFiles(timestampDir, clientVersionFile);
        File finalOutputDir = storage.getPayloadFile(work.packName, work.version, work.versionTag, work.sliceId);
        if (!finalOutputDir.exists()) {
          // The mkdirs result is not checked, so a failure surfaces later when files are written.
          finalOutputDir.mkdirs();
        }
        CacheEntry sessionTracker =
            new CacheEntry(storage, work.packName, work.version, work.versionTag, work.sliceId);
        EntryOutputStream entryOutputStream =
            new EntryOutputStream(finalOutputDir, sessionTracker);
        Patcher
            .apply(targetFile, inputStream, entryOutputStream, work.dataLength);
        // Status 0 is written only after Patcher returns normally.
        sessionTracker.writeStatus(0);
      } catch (Throwable throwable) {
        try {
          inputStream.close();
        } catch (Throwable throwable2) {
          // a failure to close is ignored; the original error is rethrown
        }
        // Any throwable closes the input before it is rethrown. IOExceptions then reach the outer
        // catch, and other throwables propagate unchanged.
        throw throwable;
      }
      inputStream.close();
    } catch (IOException e) {
      logger.error(StringDecoder.decode(12250),
          new Object[]{e.getMessage()});
      throw new AssetPackException(
          String.format(StringDecoder.decode(12251),
              work.sliceId, work.packName), e, work.sessionId);
    }
    logger.info(StringDecoder.decode(12248), work.sliceId, work.packName);

    // Runs only after a successful extraction. It throws AssetPackException if the service client
    // has no connection.
    serviceProvider.get().reportError(
        work.sessionId, work.packName, work.sliceId, 0);

    try {
      // Closes the underlying stream again, after the wrapper has already been closed; a failure
      // here only logs a warning.
      work.inputStream.close();
    } catch (IOException e) {
      logger.warn(StringDecoder.decode(12249),
          work.sliceId, work.packName);
    }
  }
}

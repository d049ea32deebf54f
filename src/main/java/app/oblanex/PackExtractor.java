/*
 * Writes one chunk of an asset pack slice to disk, where a slice may arrive split over several
 * chunks. A first chunk is read as zip data, gunzipped first when compressionFormat is 1, and each
 * file entry is written under the slice directory. A later chunk first reloads the metadata the
 * previous chunk stored. Depending on its kind, it finishes a half-written file, puts a saved
 * fragment in front of the new bytes, or appends to the session's chunk file. A chunk that stops
 * mid-slice records where to resume, and the last chunk writes a final status; then the service is
 * told and, for status 3, a progress state is posted to the receiver's main handler.
 */
package app.oblanex;

import app.crash.StringDecoder;
import app.inject.LazyValue;
import app.ipc.DispatchTask;
import util.Logger;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.util.zip.GZIPInputStream;

public final class PackExtractor {

  public static final Logger logger = new Logger(StringDecoder.decode(8428), 3);

  /**
   * Copy buffer reused by every extract call on this instance, so calls on one PackExtractor must
   * not overlap.
   */
  public final byte[] buffer = new byte[8192];

  public final CacheManager storage;

  public final LazyValue<AssetPackService> sessionProvider;

  public final LazyValue<PackStateReceiver> stateProvider;

  public final ProgressTracker progressTracker;
  public final PackVersionStore metadataStore;

  public PackExtractor(
          CacheManager storage,
          LazyValue<AssetPackService> sessionProvider,
          LazyValue<PackStateReceiver> stateProvider,
          ProgressTracker progressTracker,
          PackVersionStore metadataStore) {
    this.storage = storage;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.progressTracker = progressTracker;
    this.metadataStore = metadataStore;
  }

  /**
   * Compares canonical paths, so '..' segments and symlinks are resolved first; the separator is
   * appended so that directory /a/b does not accept /a/bc/file as inside it.
   */
  private static boolean isInsideDirectory(File directory, File file) throws IOException {
    String directoryPath = directory.getCanonicalPath();
    String filePath = file.getCanonicalPath();
    return filePath.startsWith(directoryPath.endsWith(File.separator)
            ? directoryPath
            : directoryPath + File.separator);
  }

  /**
   * Resolves the slice's payload directory from the request fields and creates it if missing, so
   * callers can write files straight into it.
   */
  public final File getSliceDirectory(ExtractionRequest request) {
    File sliceDir = storage.getPayloadFile(
            request.packName, request.appVersion, request.timestamp, request.sliceId);
    if (!sliceDir.exists()) {
      sliceDir.mkdirs();
    }
    return sliceDir;
  }

  public final void extract(ExtractionRequest request) {
    // Session state for this pack, app version, timestamp and slice; it supplies the stored resume
    // metadata, the chunk file and the write methods used below.
    ExtractionSession state =
            new ExtractionSession(
                    storage, request.packName, request.appVersion, request.timestamp, request.sliceId);

    File sliceDirectory =
            storage.getResourceFile(request.packName, request.appVersion, request.timestamp, request.sliceId);
    if (!sliceDirectory.exists()) {
      sliceDirectory.mkdirs();
    }

    try {
      InputStream in = request.inputStream;
      // Format 1 is gzip; if the gzip header cannot be read, the raw stream is closed here because
      // the inner cleanup below does not cover this step.
      if (request.compressionFormat == 1) {
        try {
          in = new GZIPInputStream(in, 8192);
        } catch (IOException headerError) {
          try {
            in.close();
          } catch (Throwable ignored) {
          }
          throw headerError;
        }
      }

      InputStream zipStream = null;
      try {
        if (request.chunkIndex > 0) {
          // Resume from the state recorded after the previous chunk.
          StoredSessionMetadata stateData = (StoredSessionMetadata) state.readMetadata();
          // Chunks must arrive in order: chunk 3 is accepted only if the stored metadata names
          // chunk 2.
          if (stateData.chunkIndex != request.chunkIndex - 1) {
            throw new AssetPackException(
                    String.format(
                            StringDecoder.decode(8440), request.chunkIndex, stateData.chunkIndex),
                    request.sessionId);
          }

          // Kind 1: a file was cut off by the previous chunk, and the first remainingBytes of this
          // chunk are written into it at the stored offset.
          if (stateData.kind == 1) {

            logger.debug(StringDecoder.decode(8436), stateData.filePath);

            File chunkFile = new File(stateData.filePath);
            if (!chunkFile.exists()) {
              throw new AssetPackException(StringDecoder.decode(8439), request.sessionId);
            }
            RandomAccessFile previousChunkFile = new RandomAccessFile(chunkFile, StringDecoder.decode(8437));
            long remainingBytes = stateData.remainingBytes;
            int chunkLength;
            int read;
            long newEndOffset;
            try {
              previousChunkFile.seek(stateData.offset);
              do {
                // Reads at most 8192 bytes and never past the bytes still owed; an end-of-stream
                // -1 is clamped to 0, which ends the loop.
                chunkLength = (int) Math.min(remainingBytes, (long) 8192);
                read = Math.max(in.read(buffer, 0, chunkLength), 0);
                if (read > 0) {
                  previousChunkFile.write(buffer, 0, read);
                }
                remainingBytes -= read;
              } while (remainingBytes > 0 && read > 0);

              newEndOffset = previousChunkFile.length();
            } catch (Throwable t) {
              try {
                previousChunkFile.close();
              } catch (Throwable ignored) {
              }
              throw t;
            }
            previousChunkFile.close();

            // Example: with 10000 bytes owed, the reads return 8192 and then 1808, the last read
            // equals chunkLength, and the rest of this stream is parsed as zip data. If the stream
            // ends first, the last read falls short, so the new end offset and the remainder are
            // stored again and zipStream stays null.
            if (read != chunkLength) {
              logger.debug(StringDecoder.decode(8438));
              state.writeMetadata(
                      chunkFile.getCanonicalPath(), newEndOffset, remainingBytes, request.chunkIndex);
            } else {
              zipStream = in;
            }

          } else if (stateData.kind == 2) {

            // Kind 2: a fragment file saved in the resource directory is read first and this
            // chunk's bytes follow it, so zip parsing continues over one stream.
            logger.debug(StringDecoder.decode(8433));
            File existingZipFile =
                    storage.getResourceFile(request.packName, request.appVersion, request.timestamp, request.sliceId);
            File previousZipPart = new File(existingZipFile, StringDecoder.decode(8434));
            if (!previousZipPart.exists()) {
              throw new AssetPackException(
                      StringDecoder.decode(8435), request.sessionId);
            }

            InputStream previousZipStream = new FileInputStream(previousZipPart);
            zipStream = new SequenceInputStream(previousZipStream, in);

          } else if (stateData.kind == 3) {

            // Kind 3: raw bytes are appended to the session chunk file at the stored offset.
            // Copying stops at the first read that does not return exactly 8192 bytes, and this
            // kind is accepted only on the last chunk.
            logger.debug(StringDecoder.decode(8429));
            long timestamp = stateData.offset;

            File chunkFile = state.getChunkFile();
            RandomAccessFile previousChunkFile = new RandomAccessFile(chunkFile, StringDecoder.decode(8430));
            try {
              previousChunkFile.seek(timestamp);
              int read;
              do {
                read = in.read(state.buffer);
                if (read > 0) {
                  previousChunkFile.write(state.buffer, 0, read);
                }
              } while (read == 8192);
            } catch (Throwable t) {
              try {
                previousChunkFile.close();
              } catch (Throwable ignored) {
              }
              throw t;
            }
            previousChunkFile.close();

            if (!request.isLastChunk()) {
              throw new AssetPackException(
                      StringDecoder.decode(8431),
                      request.sessionId);
            }
          } else {
            throw new AssetPackException(
                    String.format(
                            StringDecoder.decode(8432),
                            stateData.kind),
                    request.sessionId);
          }
        } else {
          // Chunk 0 has nothing to resume, so the whole stream is zip data.
          zipStream = in;
        }

        if (zipStream != null) {
          ZipEntryInputStream zis = new ZipEntryInputStream(zipStream);

          File sliceOutputDir = getSliceDirectory(request);

          ExtractionResult itemData;
          do {
            // Entries that are neither complete nor at end of input are handled: regular file
            // entries are copied out and anything else goes to state.writeStream. The loop runs
            // until the parser sets finished or eof.
            itemData = (ExtractionResult) zis.readNextEntry();
            if (!itemData.complete && !zis.eof) {
              if (itemData.isFileHeader() && !itemData.isDirectory()) {
                // Hands the entry's data to the session before writing the file, then rejects
                // names such as '../x' whose canonical path leaves the slice directory.
                state.appendChunk(itemData.data);
                File file = new File(sliceOutputDir, itemData.name);
                if (!isInsideDirectory(sliceOutputDir, file)) {
                  throw new AssetPackException(
                          String.format("Entry %s is outside of %s", itemData.name, sliceOutputDir),
                          request.sessionId);
                }
                file.getParentFile().mkdirs();
                FileOutputStream fileOnDisk = new FileOutputStream(file);
                try {
                  // Copies the entry body until the parser returns 0 or less, that is until this
                  // entry or the input ends.
                  int readSpace = zis.read(buffer, 0, 8192);
                  while (readSpace > 0) {
                    fileOnDisk.write(buffer, 0, readSpace);
                    readSpace = zis.read(buffer, 0, 8192);
                  }
                } catch (Throwable t) {
                  try {
                    fileOnDisk.close();
                  } catch (Throwable ignored) {
                  }
                  throw t;
                }
                fileOnDisk.close();
                // In a do-while, continue jumps to the loop condition, so finished and eof are
                // still checked.
                continue;
              }
              state.writeStream(itemData.data, zis);
            }
          } while (!zis.finished && !zis.eof);

          // If input ended mid-parse, the current entry data and what is left in zipStream are
          // handed to the session.
          if (zis.eof) {
            logger.debug(StringDecoder.decode(8441));
            state.writeStream(itemData.data, zipStream);
          }

          // For a chunk that is not the last, what gets stored depends on where parsing stopped: a
          // complete result, end of input, or a file cut mid-body.
          if (!request.isLastChunk()) {
            if (itemData.complete) {
              logger.debug(StringDecoder.decode(8442));
              state.writeBlob(itemData.data, request.chunkIndex);
            } else if (zis.eof) {
              logger.debug(StringDecoder.decode(8443));
              state.writeProgress(request.chunkIndex);
            } else {
              File fileOnDisk;
              long diskEndIndex;
              // With version 0, the partly written file is the entry in the slice directory. For
              // example, with size 5000 and 1200 bytes still owed, exactly 3800 bytes must already
              // be on disk or the chunk is rejected.
              if (itemData.version == 0) {
                logger.debug(StringDecoder.decode(8444));
                File outputDir = getSliceDirectory(request);
                fileOnDisk = new File(outputDir, itemData.name);
                if (!isInsideDirectory(outputDir, fileOnDisk)) {
                  throw new AssetPackException(
                          String.format("Entry %s is outside of %s", itemData.name, outputDir),
                          request.sessionId);
                }
                diskEndIndex = itemData.size - zis.remaining;
                if (fileOnDisk.length() != diskEndIndex) {
                  throw new AssetPackException(StringDecoder.decode(8445));
                }
              } else {
                // Other versions use the session chunk file, whose current length becomes the
                // resume offset.
                logger.debug(StringDecoder.decode(8446));
                fileOnDisk = state.getChunkFile();
                diskEndIndex = fileOnDisk.length();
              }
              // Stores the path, end offset and bytes still owed, the same fields the kind-1
              // branch reads back.
              state.writeMetadata(fileOnDisk.getCanonicalPath(),
                      diskEndIndex, zis.remaining, request.chunkIndex);
            }
          }
        }
      } catch (Throwable t) {
        // Both streams are closed on any failure, and close errors are swallowed so the original
        // error is the one that propagates.
        try {
          in.close();
        } catch (Throwable ignored) {
        }
        try {
          if (zipStream != null) {
            zipStream.close();
          }
        } catch (Throwable ignored) {
        }
        throw t;
      }
      in.close();
    } catch (IOException e) {
      // Any I/O failure in this chunk, including a bad gzip header, is rethrown as
      // AssetPackException naming chunk, slice, pack and session.
      logger.error(StringDecoder.decode(8451), e.getMessage());
      throw new AssetPackException(
              String.format(
                      StringDecoder.decode(8452),
                      request.chunkIndex,
                      request.sliceId,
                      request.packName,
                      request.sessionId),
              e,
              request.sessionId);
    }

    // Only the last chunk records its index through writeStatus; a failure there is also wrapped.
    if (request.isLastChunk()) {
      try {
        state.writeStatus(request.chunkIndex);
      } catch (IOException e) {
        logger.error(
                StringDecoder.decode(8447), e.getMessage());
        throw new AssetPackException(
                StringDecoder.decode(8448),
                e,
                request.sessionId);
      }
    }

    logger.info(StringDecoder.decode(8449),
            request.chunkIndex,
            request.sliceId,
            request.packName,
            request.sessionId);
    // Reached only when the chunk was fully handled; the service gets session, pack, slice and
    // chunk through reportError.
    sessionProvider.get().reportError(request.sessionId, request.packName, request.sliceId, request.chunkIndex);
    try {
      // The request stream is closed again here, and a failure is only logged because the chunk is
      // already stored.
      request.inputStream.close();
    } catch (IOException e) {
      logger.warn(StringDecoder.decode(8450),
              request.chunkIndex,
              request.sliceId,
              request.packName
      );
    }

    if (request.status == 3) {
      PackStateReceiver stateReceiver = stateProvider.get();
      String packName = request.packName;
      long totalBytes = request.totalBytes;
      double chunkProgress;
      synchronized (progressTracker) {
        // Adding 1.0 forces floating division: chunk index 1 of 4 chunks gives 2/4 = 0.5, stored
        // under the tracker's monitor.
        chunkProgress = (request.chunkIndex + 1.0) / request.chunkCount;
        progressTracker.packProgress.put(packName, chunkProgress);
      }

      AssetPackState partialState =
              AssetPackState.h(
                      packName,
                      3,
                      0,
                      totalBytes,
                      totalBytes,
                      chunkProgress,
                      1,
                      request.versionTag,
                      metadataStore.getPackVersion(request.packName));
      // Posting to mainHandler delivers the state on that handler's thread rather than on the
      // extracting thread.
      stateReceiver.mainHandler.post(new DispatchTask(stateReceiver, partialState));
    }
  }
}

/*
 * Parses a zip byte stream as chunks arrive. A header reader consumes each entry header, the data
 * of a file entry is streamed to a new file under outputDir, and headers plus all non-file data go
 * to the tracker. The current entry, bytesRemaining and bytesWritten persist between write calls,
 * so headers and data may split across any chunk boundary.
 */
package app.oblanex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Splits a single stream of zip entries into files on disk and reports the
 * written data to the session tracker.
 */
public final class EntryOutputStream extends OutputStream {

  public final File outputDir;
  public final CacheEntry sessionTracker;

  public ZipEntryHeader currentEntry;
  public FileOutputStream currentStream;
  /**
   * Bytes of the current entry still to consume. When this and bytesWritten are both zero, the
   * next bytes are treated as a header.
   */
  public long bytesRemaining;
  /**
   * Counts central directory bytes stored so far. It is never reset, so once the central directory
   * starts, every later byte is treated as part of it.
   */
  public long bytesWritten;

  public final ZipLocalEntryReader reader = new ZipLocalEntryReader();

  public EntryOutputStream(File finalOutputDir, CacheEntry sessionTracker) {
    this.outputDir = finalOutputDir;
    this.sessionTracker = sessionTracker;
  }

  @Override
  public final void write(int oneByte) throws IOException {
    // A single byte is wrapped in a one-element array and goes through the same parsing path.
    byte[] bytes = new byte[1];
    bytes[0] = (byte) oneByte;
    write(bytes, 0, 1);
  }

  @Override
  public final void write(byte b[]) throws IOException {
    write(b, 0, b.length);
  }

  @Override
  public final void write(byte b[], int off, int len) throws IOException {
    // Each pass either completes a header and handles its first data, or consumes up to
    // bytesRemaining of the current entry.
    while (len > 0) {
      // Read the next entry header once no entry is in progress.
      if (bytesRemaining == 0 && bytesWritten == 0) {
        int bytesConsumed = reader.readHeader(b, off, len);
        // -1 means no complete header could be taken, and the call returns without starting an
        // entry.
        if (bytesConsumed == -1) {
          return;
        }
        off += bytesConsumed;
        len -= bytesConsumed;
        currentEntry = reader.toEntry();
        if (currentEntry.isCentralDirectory()) {
          // The central directory header is stored at offset 0, and bytesWritten is set to its
          // length so that later bytes are placed after it.
          bytesRemaining = 0;
          sessionTracker.writeBytes(
              currentEntry.headerBytes(), 0, currentEntry.headerBytes().length);
          bytesWritten = currentEntry.headerBytes().length;
        } else if (currentEntry.isFile() && !currentEntry.isDirectory()) {
          // For a regular file, only the header goes to the tracker, while the data goes to the
          // resolved file, whose parent directories are created first.
          sessionTracker.appendChunk(currentEntry.headerBytes());
          File entryFile = resolveEntryFile(currentEntry.fileName());
          entryFile.getParentFile().mkdirs();
          // Example: a data size of 100 arriving as 60 then 40 leaves 40 after the first pass, and
          // the second pass brings it to 0 and closes the stream.
          bytesRemaining = currentEntry.dataSize();
          currentStream =
              new FileOutputStream(entryFile);
        } else {
          // For other entries, both the header and the data go to the tracker; the data offsets
          // are computed below.
          byte[] entryData = currentEntry.headerBytes();
          sessionTracker.writeBytes(entryData, 0, entryData.length);
          bytesRemaining = currentEntry.dataSize();
        }
      }

      // Directory entries have no data to write.
      if (currentEntry.isDirectory()) {
        // With a zero data size, the next pass reads the following header from the unchanged
        // offset.
        continue;
      }
      int bytesToWrite;
      if (currentEntry.isCentralDirectory()) {
        // All remaining input is taken as central directory data and written at the running
        // offset.
        sessionTracker.writeAt(bytesWritten, b, off, len);
        bytesWritten += len;
        bytesToWrite = len;
      } else if (currentEntry.isFile()) {
        // The int cast cannot overflow because the minimum never exceeds len.
        bytesToWrite = (int) Math.min(len, bytesRemaining);
        currentStream.write(b, off, bytesToWrite);
        bytesRemaining -= bytesToWrite;
        if (bytesRemaining == 0) {
          currentStream.close();
        }
      } else {
        bytesToWrite = (int) Math.min(len, bytesRemaining);
        int headerLen = currentEntry.headerBytes().length;
        // The offset equals header length + data size − bytesRemaining. For example, with a
        // 30-byte header and 100 data bytes, it starts at 30 and reaches 90 after 60 bytes.
        sessionTracker.writeAt(
            headerLen + currentEntry.dataSize() - bytesRemaining, b, off,
            bytesToWrite);
        bytesRemaining -= bytesToWrite;
      }

      off += bytesToWrite;
      len -= bytesToWrite;
    }
  }

  /**
   * Both paths are canonicalized, and the entry must lie under outputDir, so names such as "../x"
   * are rejected. The trailing separator stops a sibling such as "out2" from matching the base
   * "out".
   */
  private File resolveEntryFile(String name) throws IOException {
    File entryFile = new File(outputDir, name);
    String basePath = outputDir.getCanonicalPath();
    if (!basePath.endsWith(File.separator)) {
      basePath += File.separator;
    }
    if (!entryFile.getCanonicalPath().startsWith(basePath)) {
      throw new IOException("Entry is outside of the target directory: " + name);
    }
    return entryFile;
  }

}

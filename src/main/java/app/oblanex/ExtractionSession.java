/*
 * Tracks the extraction of one asset, identified by key, version, timestamp and tag, inside
 * CacheManager's metadata tree. Chunk files go into the getResourceFile directory. chunkIndex
 * starts at -1 and each new-chunk write pre-increments it, so the first chunk is 0, and writeAt
 * then patches the current chunk at an offset. The write methods rewrite the properties status
 * file from getStatusFile with a decoded marker, a status and chunkIndex. readMetadata and
 * nextIndex read that file back, and readMetadata also restores chunkIndex for a resumed session.
 */
package app.oblanex;

import app.crash.NativeUtil;
import util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Properties;

public class ExtractionSession {
	/**
	 * Writes the status file first and only then replaces the decode(1460) blob in the chunk
	 * directory. That directory already exists because getMetaFile created the status file's
	 * parent, which is the same directory.
	 */
	public final void writeBlob(byte[] bytes, int status) throws IOException {
		Properties properties = new Properties();
		properties.put(NativeUtil.decode(1428), NativeUtil.decode(1457));
		properties.put(NativeUtil.decode(1435), String.valueOf(status));
		properties.put(NativeUtil.decode(1439), String.valueOf(chunkIndex));
		OutputStream out = new FileOutputStream(getMetaFile());
		try {
			properties.store(out, null);
			out.close();
			CacheManager cm = cacheManager;
			String key = this.key;
			int ver = version;
			File dataDir = cm.getResourceFile(key, ver, timestamp, tag);
			File blobFile = new File(dataDir, NativeUtil.decode(1460));
			if (blobFile.exists()) {
				blobFile.delete();
			}
			OutputStream blobOut = new FileOutputStream(blobFile);
			try {
				blobOut.write(bytes);
				blobOut.close();
			} catch (Throwable th) {
				try {
					blobOut.close();
				} catch (Throwable th2) {

				}
				throw th;
			}
		} catch (Throwable th) {
			try {
				out.close();
			} catch (Throwable th2) {

			}
			throw th;
		}
	}

	public ExtractionSession(CacheManager manager, String key, int ver, long timestamp, String tag) {
		this.cacheManager = manager;
		this.key = key;
		this.version = ver;
		this.timestamp = timestamp;
		this.tag = tag;
		this.chunkIndex = -1;
	}

	/**
	 * Returns the index to resume from. It is 0 when there is no status file, -1 when the
	 * decode(1428) field parses to 4, and otherwise the decode(1435) value plus one; for example,
	 * a stored 2 gives 3. A file without decode(1435) raises AssetPackException.
	 */
	public final int nextIndex() throws IOException {
		File metaFile = cacheManager.getStatusFile(key, version, timestamp, tag);
		if (!metaFile.exists()) {
			return 0;
		}
		InputStream in = new FileInputStream(metaFile);
		try {
			Properties props = new Properties();
			props.load(in);
			in.close();
			if (Integer.parseInt(props.getProperty(NativeUtil.decode(1428), NativeUtil.decode(1429))) == 4) {
				return -1;
			}
			String indexKey = NativeUtil.decode(1435);
			if (props.getProperty(indexKey) != null) {
				return Integer.parseInt(props.getProperty(indexKey)) + 1;
			}
			throw new AssetPackException(NativeUtil.decode(1431));
		} catch (Throwable th) {
			try {
				in.close();
			} catch (Throwable th2) {

			}
			throw th;
		}
	}

	/**
	 * Parses the status file into an AssetPackState2. As a side effect it sets chunkIndex from
	 * decode(1439), defaulting to decode(1440), so later writes continue the saved sequence. A
	 * missing file, a missing decode(1428) or decode(1435), or any non-numeric value raises
	 * AssetPackException; an absent decode(1437) or decode(1438) defaults to decode(1432).
	 */
	public final Metadata readMetadata() throws IOException {
		String zero = NativeUtil.decode(1432);
		File file = cacheManager.getStatusFile(key, version, timestamp, tag);
		if (!file.exists()) {
			throw new AssetPackException(NativeUtil.decode(1441));
		}
		Properties props = new Properties();
		InputStream in = new FileInputStream(file);
		try {
			props.load(in);
			in.close();
			String namePropKey = NativeUtil.decode(1428);
			String errMsg = NativeUtil.decode(1434);
			if (props.getProperty(namePropKey) == null ||
					props.getProperty(NativeUtil.decode(1435)) == null) {
				throw new AssetPackException(errMsg);
			}
			try {
				int id = Integer.parseInt(props.getProperty(namePropKey));
				String path = props.getProperty(NativeUtil.decode(1436));
				long timestamp = Long
						.parseLong(props.getProperty(NativeUtil.decode(1437), zero));
				long size = Long.parseLong(props.getProperty(NativeUtil.decode(1438), zero));
				int status = Integer
						.parseInt(props.getProperty(NativeUtil.decode(1435)));
				String indexProp = NativeUtil.decode(1439);
				this.chunkIndex = Integer
						.parseInt(props.getProperty(indexProp, NativeUtil.decode(1440)));
				return new AssetPackState2(id, path, timestamp, size, status);
			} catch (NumberFormatException e) {
				throw new AssetPackException(errMsg, e);
			}
		} catch (Throwable th) {
			try {
				in.close();
			} catch (Throwable th2) {

			}
			throw th;
		}
	}

	/**
	 * Names the current chunk by formatting chunkIndex with decode(1442); it does not change the
	 * index.
	 */
	public final File getChunkFile() {
		File dir = getChunkDirectory();
		return new File(dir, String.format(NativeUtil.decode(1442), chunkIndex));
	}

	/**
	 * Overwrites len bytes at startPos in the current chunk without advancing chunkIndex. A chunk
	 * must already be selected by an earlier write or by readMetadata.
	 */
	public final void writeAt(long startPos, byte[] src, int off, int len) throws IOException {
		File out = getChunkFile();
		RandomAccessFile raf = new RandomAccessFile(out, NativeUtil.decode(1443));
		try {
			raf.seek(startPos);
			raf.write(src, off, len);
			raf.close();
		} catch (Throwable th) {
			try {
				raf.close();
			} catch (Throwable th2) {

			}
			throw th;
		}
	}

	/**
	 * Records the current chunk file's byte length under decode(1446), along with status and
	 * chunkIndex.
	 */
	public final void writeProgress(int status) throws IOException {
		Properties props = new Properties();
		props.put(NativeUtil.decode(1428), NativeUtil.decode(1445));
		props.put(NativeUtil.decode(1446),
				String.valueOf(getChunkFile().length()));
		props.put(NativeUtil.decode(1435), String.valueOf(status));
		props.put(NativeUtil.decode(1439), String.valueOf(chunkIndex));
		OutputStream out = new FileOutputStream(getMetaFile());
		try {
			props.store(out, null);
			out.close();
		} catch (Throwable th) {
			try {
				out.close();
			} catch (Throwable th2) {

			}
			throw th;
		}
	}

	/**
	 * Stores name, timestamp and size under the keys that readMetadata reads back, alongside
	 * status and chunkIndex.
	 */
	public final void writeMetadata(String name, long timestamp, long size, int status) throws IOException {
		Properties props = new Properties();
		props.put(NativeUtil.decode(1428), NativeUtil.decode(1450));
		props.put(NativeUtil.decode(1436), name);
		props.put(NativeUtil.decode(1437), String.valueOf(timestamp));
		props.put(NativeUtil.decode(1438), String.valueOf(size));
		props.put(NativeUtil.decode(1435), String.valueOf(status));
		props.put(NativeUtil.decode(1439), String.valueOf(chunkIndex));
		OutputStream out = new FileOutputStream(getMetaFile());
		try {
			props.store(out, null);
			out.close();
		} catch (Throwable th) {
			try {
				out.close();
			} catch (Throwable th2) {

			}
			throw th;
		}
	}

	public final void writeStatus(int status) throws IOException {
		Properties props = new Properties();
		props.put(NativeUtil.decode(1428), NativeUtil.decode(1462));
		props.put(NativeUtil.decode(1435), String.valueOf(status));
		props.put(NativeUtil.decode(1439), String.valueOf(chunkIndex));
		OutputStream out = new FileOutputStream(getMetaFile());
		try {
			props.store(out, null);
			out.close();
		} catch (Throwable th) {
			try {
				out.close();
			} catch (Throwable th2) {

			}
			throw th;
		}
	}

	/**
	 * Starts a new chunk. Unlike the other writers, it names the file with format decode(1465)
	 * rather than getChunkFile, and it wraps an IOException in AssetPackException.
	 */
	public final void appendChunk(byte[] bytes) {
		chunkIndex++;
		File dir = getChunkDirectory();
		String fileName = NativeUtil.decode(1465);
		File chunkFile = new File(dir, String.format(fileName, chunkIndex));
		try {
			FileOutputStream fos = new FileOutputStream(chunkFile);
			try {
				fos.write(bytes);
				fos.close();
			} catch (Throwable th) {
				try {
					fos.close();
				} catch (Throwable th2) {

				}
				throw th;
			}
		} catch (IOException e) {
			String errMsg = NativeUtil.decode(1466);
			throw new AssetPackException(errMsg, e);
		}
	}

	/**
	 * Starts a new chunk holding header followed by everything read from in. Copying stops once
	 * read returns -1 or 0, and in is left open for the caller.
	 */
	public final void writeStream(byte[] header, InputStream in) throws IOException {
		chunkIndex++;
		File target = getChunkFile();
		FileOutputStream out = new FileOutputStream(target);
		try {
			out.write(header);
			int read = in.read(buffer);
			while (read > 0) {
				out.write(buffer, 0, read);
				read = in.read(buffer);
			}
			out.close();
		} catch (Throwable th) {
			try {
				out.close();
			} catch (Throwable th2) {

			}
			throw th;
		}
	}

	/**
	 * Starts a new chunk holding data[off, off+len).
	 */
	public final void writeBytes(byte[] data, int off, int len) throws IOException {
		chunkIndex++;
		File chunkFile = getChunkFile();
		FileOutputStream fos = new FileOutputStream(chunkFile);
		try {
			fos.write(data, off, len);
			fos.close();
		} catch (Throwable th) {
			try {
				fos.close();
			} catch (Throwable th2) {

			}
			throw th;
		}
	}

	/**
	 * Creates the chunk directory on first use, so every chunk writer can open files in it
	 * directly.
	 */
	public final File getChunkDirectory() {
		CacheManager manager = cacheManager;
		String key = this.key;
		File dir = manager.getResourceFile(key, version, timestamp, tag);
		if (!dir.exists()) {
			dir.mkdirs();
			return dir;
		}
		return dir;
	}

	/**
	 * Makes sure the status file and its parent exist before returning it; the callers'
	 * FileOutputStream then truncates the file.
	 */
	public final File getMetaFile() throws IOException {
		CacheManager manager = cacheManager;
		String key = this.key;
		File file = manager.getStatusFile(key, version, timestamp, tag);
		File parent = file.getParentFile();
		parent.mkdirs();
		file.createNewFile();
		return file;
	}

	public final CacheManager cacheManager;
	public final String key;
	public final int version;
	public final long timestamp;
	public final String tag;
	/**
	 * Copy buffer reused by every writeStream call on this instance.
	 */
	public final byte[] buffer = new byte[8192];
	public int chunkIndex;
	public static final Logger logger = new Logger(NativeUtil.decode(1427), 3);
}

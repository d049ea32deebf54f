/*
 * Maintains an on-disk cache in a fixed directory under the app's files dir. Slices live at
 * root/key/version/timestamp, and a parallel tree under the root's decode(3554) subdirectory holds
 * metadata, resource, payload and staging files at the same key/version/timestamp coordinates.
 * Directory names are numbers, so findLatestVersion picks the newest by numeric sort, and
 * getAllEntryTimestamps and getLatestTimestamp chain it from key to version to timestamp.
 * pruneEntry, deleteOldVersions, removeEntry and deleteRecursively remove stale trees, and
 * versionSource supplies the version code that getOnlyEntryPath looks under.
 */
package app.oblanex;

import android.content.Context;

import app.crash.NativeUtil;
import util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

public class CacheManager {
	/**
	 * Returns every child of the root except the decode(3554) metadata subtree, which is matched
	 * by canonical path. The list is empty when the root is missing or cannot be listed.
	 */
	public final List<File> listEntries() {
		List<File> dirs = new ArrayList<>();
		try {
			if (getRootDir().exists() && getRootDir().listFiles() != null) {
				for (File f : getRootDir().listFiles()) {
					File md = new File(getRootDir(), NativeUtil.decode(3554));
					if (!f.getCanonicalPath().equals(md.getCanonicalPath())) {
						dirs.add(f);
					}
				}
			}
		} catch (IOException e) {
			// A canonical-path failure ends the scan, and the entries gathered before it are still
			// returned.
			Logger logger = LOG;
			logger.warn(NativeUtil.decode(3557), e);
		}
		return dirs;
	}

	/**
	 * Keeps only versionCode/timestamp and the decode(3553) child under the key's directory.
	 * Example: with children 3, 5 and decode(3553), versionCode 5 and timestamp 100, decode(3553)
	 * and 5/100 stay, while 3 and any 5/99 are deleted. A missing key directory is a no-op.
	 */
	public final void pruneEntry(String key, int versionCode, long timestamp) {
		File f = getKeyDir(key);
		if (!f.exists()) {
			return;
		}
		for (File f2 : f.listFiles()) {
			if (f2.getName().equals(String.valueOf(versionCode)) ||
					f2.getName().equals(NativeUtil.decode(3553))) {
				if (f2.getName().equals(String.valueOf(versionCode))) {
					for (File f3 : f2.listFiles()) {
						if (!f3.getName().equals(String.valueOf(timestamp))) {
							deleteRecursively(f3);
						}
					}
				}
			} else {
				deleteRecursively(f2);
			}
		}
	}

	/**
	 * Deletes the entry's directory in the metadata tree, not the slice directory. A missing
	 * directory counts as success.
	 */
	public final boolean removeEntry(String key, int versionCode, long timestamp) {
		if (!getEntryDir(key, versionCode, timestamp).exists()) {
			return true;
		}
		return deleteRecursively(getEntryDir(key, versionCode, timestamp));
	}

	/**
	 * getMetaFile is treated as a directory here: the properties file decode(3558) goes inside it,
	 * holding version under decode(3559). Parents are created first, so the write works for a
	 * fresh entry.
	 */
	public final void saveEntryVersion(String key, int versionCode, long timestamp, int version)
			throws IOException {
		File f = new File(getMetaFile(key, versionCode, timestamp), NativeUtil.decode(3558));
		Properties p = new Properties();
		p.put(NativeUtil.decode(3559), String.valueOf(version));
		f.getParentFile().mkdirs();
		f.createNewFile();
		OutputStream os = new FileOutputStream(f);
		try {
			p.store(os, null);
		} finally {
			os.close();
		}
	}

	/**
	 * Reads back what saveEntryVersion wrote. A missing file yields 0, and a file without
	 * decode(3559) or with a non-integer value raises AssetPackException.
	 */
	public final int readEntryVersion(String key, int versionCode, long timestamp) throws IOException {
		File f = new File(getMetaFile(key, versionCode, timestamp), NativeUtil.decode(3558));
		if (!f.exists()) {
			return 0;
		}
		Properties p = new Properties();
		InputStream is = new FileInputStream(f);
		try {
			p.load(is);
			is.close();
			if (p.getProperty(NativeUtil.decode(3559)) != null) {
				try {
					return Integer.parseInt(p.getProperty(NativeUtil.decode(3559)));
				} catch (NumberFormatException e) {
					throw new AssetPackException(NativeUtil.decode(3560), e);
				}
			}
			throw new AssetPackException(NativeUtil.decode(3560));
		} catch (Throwable th) {
			try {
				is.close();
			} catch (Throwable th2) {

			}
			throw th;
		}
	}

	public final File getKeyDir(String key) {
		return new File(getRootDir(), key);
	}

	/**
	 * Maps each slice key to its newest timestamp under its newest version. A key is left out when
	 * that directory is absent, for example when no numeric version exists and both lookups return
	 * -1.
	 */
	public final Map<String, Long> getAllEntryTimestamps() {
		Map<String, Long> res = new HashMap<>();
		for (File f : listEntries()) {
			String key = f.getName();
			int version = (int) findLatestVersion(getKeyDir(key), true);
			long ts = findLatestVersion(getVersionDir(key, version), true);
			if (getTimestampDir(key, version, ts).exists()) {
				res.put(key, Long.valueOf(ts));
			}
		}
		return res;
	}

	/**
	 * Does the same two-step lookup as getAllEntryTimestamps for one key, without the existence
	 * check. It returns -1 when the key or its latest version has no numeric child.
	 */
	public final long getLatestTimestamp(String key) {
		int version = (int) findLatestVersion(getKeyDir(key), true);
		return findLatestVersion(getVersionDir(key, version), true);
	}

	public final File getVersionDir(String key, int version) {
		return new File(getKeyDir(key), String.valueOf(version));
	}

	public final File getTimestampDir(String key, int version, long ts) {
		return new File(getVersionDir(key, version), String.valueOf(ts));
	}

	/**
	 * Resolves to entryDir/decode(3564)/decode(3565)/assetId in the metadata tree.
	 * ExtractionSession uses this path as the directory for an asset's chunk files.
	 */
	public final File getResourceFile(String key, int version, long ts, String assetId) {
		File dataDir = new File(getEntryDir(key, version, ts), NativeUtil.decode(3564));
		return new File(new File(dataDir, NativeUtil.decode(3565)), assetId);
	}

	/**
	 * This file lives in the slice tree (root/key/version/timestamp), unlike the other file
	 * getters here, which resolve under getEntryDir.
	 */
	public final File getDataFile(String key, int version, long ts) {
		return new File(getTimestampDir(key, version, ts), NativeUtil.decode(3561));
	}

	public final File getMetaFile(String key, int version, long ts) {
		return new File(getEntryDir(key, version, ts), NativeUtil.decode(3562));
	}

	/**
	 * The status file sits inside the getResourceFile directory, so it shares a folder with that
	 * asset's chunk files.
	 */
	public final File getStatusFile(String key, int version, long ts, String assetId) {
		return new File(getResourceFile(key, version, ts, assetId), NativeUtil.decode(3563));
	}

	public final File getPayloadFile(String key, int version, long ts, String assetId) {
		File p = new File(getEntryDir(key, version, ts), NativeUtil.decode(3566));
		return new File(new File(p, NativeUtil.decode(3567)), assetId);
	}

	public final File getStagingFile(String key, int version, long ts, String assetId) {
		File staging = new File(getEntryDir(key, version, ts), NativeUtil.decode(3568));
		return new File(new File(staging, NativeUtil.decode(3569)), assetId);
	}

	/**
	 * Builds root/decode(3554)/key/version/timestamp, the metadata-tree mirror of getTimestampDir.
	 */
	public final File getEntryDir(String key, int version, long ts) {
		File root = getRootDir();
		File s1 = new File(root, NativeUtil.decode(3554));
		File s2 = new File(s1, key);
		File s3 = new File(s2, String.valueOf(version));
		return new File(s3, String.valueOf(ts));
	}

	public final File getRootDir() {
		return new File(context.getFilesDir(), NativeUtil.decode(3555));
	}

	/**
	 * Returns the canonical path of the single child under key/currentVersionCode. It returns null
	 * when the key or version directory is missing, is empty, or has more than one child; only the
	 * multi-child case is logged as a warning.
	 */
	public final String getOnlyEntryPath(String key) throws IOException {
		File keyDir = new File(getRootDir(), key);
		if (!keyDir.exists()) {
			LOG.debug(NativeUtil.decode(3570), key);
			return null;
		}
		File verDir = new File(keyDir, String.valueOf(versionSource.getVersionCode()));
		if (!verDir.exists()) {
			LOG.debug(NativeUtil.decode(3571), key, versionSource.getVersionCode());
			return null;
		}
		File[] kids = verDir.listFiles();
		if (kids == null || kids.length == 0) {
			LOG.debug(NativeUtil.decode(3573), key, versionSource.getVersionCode());
			return null;
		} else if (kids.length > 1) {
			LOG.warn(NativeUtil.decode(3572), key, versionSource.getVersionCode());
			return null;
		} else {
			return kids[0].getCanonicalPath();
		}
	}

	public CacheManager(Context context, VersionCodeProvider versionSource) {
		this.context = context;
		this.versionSource = versionSource;
	}

	/**
	 * Returns the largest numeric child name, or -1 when dir is missing or has no numeric
	 * children. Names are compared as Long, so 12 beats 7 and 3. The decode(3553) child is
	 * skipped, and a non-numeric name stops the scan but keeps the values read before it.
	 */
	public static long findLatestVersion(File dir, boolean logMultiple) {
		if (!dir.exists()) {
			return -1;
		}
		List<Long> values = new ArrayList<>();
		if (logMultiple && dir.listFiles().length > 1) {
			LOG.info(NativeUtil.decode(3547), new Object[0]);
		}
		try {
			for (File f : dir.listFiles()) {
				if (!f.getName().equals(NativeUtil.decode(3553))) {
					values.add(Long.valueOf(f.getName()));
				}
			}
		} catch (NumberFormatException e) {
			LOG.error(e, NativeUtil.decode(3549), new Object[0]);
		}
		if (values.isEmpty()) {
			return -1;
		}
		Collections.sort(values);
		return values.get(values.size() - 1).longValue();
	}

	/**
	 * Deletes every child except the newest numeric one and decode(3553). Nothing happens with
	 * zero or one child. When no name is numeric the newest is -1, so every child except
	 * decode(3553) is removed.
	 */
	public static void deleteOldVersions(File dir) {
		if (dir.listFiles() == null || dir.listFiles().length <= 1) {
			return;
		}
		long latest = findLatestVersion(dir, false);
		for (File f : dir.listFiles()) {
			if (!f.getName().equals(String.valueOf(latest)) &&
					!f.getName().equals(NativeUtil.decode(3553))) {
				deleteRecursively(f);
			}
		}
	}

	/**
	 * Deletes depth-first, so each directory is empty when its own delete runs. A failed child
	 * does not stop its siblings, and the result is false if any delete in the tree failed.
	 */
	public static boolean deleteRecursively(File target) {
		boolean ok = true;
		File[] kids = target.listFiles();
		if (kids != null) {
			for (File k : kids) {
				ok &= deleteRecursively(k);
			}
		}
		if (!target.delete()) {
			return false;
		}
		return ok;
	}

	public static final Logger LOG = new Logger(NativeUtil.decode(3546), 3);
	public final Context context;
	public final VersionCodeProvider versionSource;

	static {
		TimeUnit unit = TimeUnit.DAYS;
		unit.toMillis(14L);
		unit.toMillis(28L);
	}

	/**
	 * The name PackLocator reads a slice's checkpoint file under: getStatusFile.
	 */
	public final File getCheckpointFile(String key, int version, long ts, String assetId) {
		return getStatusFile(key, version, ts, assetId);
	}
}

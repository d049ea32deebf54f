/*
 * Collects a directory's numbered part files in index order. For each part whose name contains
 * decode(7878), it also collects the file named by the first zip entry inside that part.
 */
package app.oblanex;

import app.crash.NativeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FileListing {
	/**
	 * Each accepted name's prefix before decode(7876) must be a distinct index below the file
	 * count, so n files must carry exactly the indexes 0..n-1. For example, two files numbered 0
	 * and 2 throw, because 2 >= 2. A null listing yields an empty result.
	 */
	public static List<File> listEntryFiles(File context, File root) throws IOException {
		List<File> out = new ArrayList<>();
		File[] files = root.listFiles(PatternFileFilter.INSTANCE);
		File[] ordered;
		if (files == null) {
			ordered = new File[0];
		} else {
			File[] arr = new File[files.length];
			for (File part : files) {
				String numPart = part.getName().split(NativeUtil.decode(7876))[0];
				int idx = Integer.parseInt(numPart);
				if (idx >= files.length || arr[idx] != null) {
					throw new AssetPackException(NativeUtil.decode(7877));
				} else {
					arr[idx] = part;
				}
			}
			ordered = arr;
		}
		for (File f : ordered) {
			out.add(f);
			if (f.getName().contains(NativeUtil.decode(7878))) {
				InputStream fin = new FileInputStream(f);
				try {
					ExtractionResult pair = (ExtractionResult) new ZipEntryInputStream(fin).readNextEntry();
					if (pair.name == null) {
						throw new AssetPackException(NativeUtil.decode(7880));
					}
					// The entry name resolves against context, and a missing file raises
					// AssetPackException with its canonical path.
					File nested = new File(context, pair.name);
					if (nested.exists()) {
						out.add(nested);
					} else {
						throw new AssetPackException(
								String.format(NativeUtil.decode(7879), nested.getCanonicalPath()));
					}
				} catch (Throwable th) {
					try {
						fin.close();
					} catch (Throwable th2) {

					}
					throw th;
				}
				fin.close();
			}
		}
		return out;
	}

	public static final Pattern PATTERN = Pattern.compile(NativeUtil.decode(7875));
}

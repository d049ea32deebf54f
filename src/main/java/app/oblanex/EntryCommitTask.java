/*
 * Runs through get2. For kind 0 it checks a session's status and deletes the session's files; for
 * any other kind it only sets the session's status to 5. Both paths return null.
 */
package app.oblanex;

import app.crash.NativeUtil;
import barcode.detector.StatusChecker;

public final class EntryCommitTask implements Provider2 {
	public EntryCommitTask(SessionRegistry cache, int index, int i) {
		this.kind = i;
		if (i == 1) {
			this.cache = cache;
			this.index = index;
		} else {
			this.cache = cache;
			this.index = index;
		}
	}

	@Override
	public final Object get2() {
		switch (this.kind) {
			case 0: {
				SessionRegistry registry = this.cache;
				int sessionId = this.index;
				EntryRecord record = registry.getSession(sessionId);
				// Deletion goes ahead only if StatusChecker accepts the status; otherwise an
				// AssetPackException carrying the session id is thrown.
				if (!StatusChecker.isValid(record.info.status)) {
					throw new AssetPackException(String.format(NativeUtil.decode(1411), new Object[]{sessionId}),
							sessionId);
				}
				CacheManager manager = registry.config;
				EntryInfo info = record.info;
				// record.position fills the version slot of the path, and this call removes the
				// entry from the metadata tree.
				manager.removeEntry(info.name, record.position, info.timestamp);
				EntryInfo info2 = record.info;
				int status = info2.status;
				// For status 5 or 6, the slice directory at the same coordinates is deleted as
				// well.
				if (status == 5 || status == 6) {
					CacheManager layout = registry.config;
					String name = info2.name;
					int pos = record.position;
					long ts = info2.timestamp;
					if (layout.getTimestampDir(name, pos, ts).exists()) {
						CacheManager.deleteRecursively(layout.getTimestampDir(name, pos, ts));
					}
				}
				return null;
			}
			default: {
				this.cache.getSession(this.index).info.status = 5;
				return null;
			}
		}
	}

	public final int kind;
	public final SessionRegistry cache;
	public final int index;
}

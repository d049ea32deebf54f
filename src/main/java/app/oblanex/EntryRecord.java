/*
 * Immutable record. The constructor's status argument is stored as position, which EntryCommitTask
 * passes as the version.
 */
package app.oblanex;

public final class EntryRecord {
	public EntryRecord(int id, int status, EntryInfo info) {
		this.index = id;
		this.position = status;
		this.info = info;
	}

	public final int index;
	public final int position;
	public final EntryInfo info;
}

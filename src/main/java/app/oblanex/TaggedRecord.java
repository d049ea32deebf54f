/*
 * Extends TaggedValue with id and metadata. The constructor stores type as code, size as
 * timestamp, payload as key and tag as tag2.
 */
package app.oblanex;

import app.crypto.TaggedValue;

public class TaggedRecord extends TaggedValue {
	public TaggedRecord(int id, String metadata, int type, long size, String payload, String tag) {
		super(id, metadata);
		this.code = type;
		this.timestamp = size;
		this.key = payload;
		this.tag2 = tag;
	}

	public final int code;
	public final long timestamp;
	public final String key;
	public final String tag2;
}

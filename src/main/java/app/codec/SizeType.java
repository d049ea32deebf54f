/*
 * Three size kinds, each carrying the integer code getCode returns: 0, 1 or 2.
 */
package app.codec;

public enum SizeType implements Coded {
	TYPE_UNKNOWN(0),
	TYPE_THIN(1),
	TYPE_THICK(2);

	public final int code;

	@Override
	public int getCode() {
		return this.code;
	}

	private SizeType(int code) {
		this.code = code;
	}
}

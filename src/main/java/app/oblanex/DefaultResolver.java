/*
 * An IntResolver that returns value unchanged and ignores tag; INSTANCE is its shared copy.
 */
package app.oblanex;

public final class DefaultResolver implements IntResolver {
	@Override // app.oblanex.IntResolver
	public final int resolve(int value, String tag) {
		return value;
	}

	public static final DefaultResolver INSTANCE = new DefaultResolver();
}

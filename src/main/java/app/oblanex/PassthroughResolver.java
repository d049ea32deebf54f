/*
 * An IntResolver whose resolve returns value and ignores tag; INSTANCE is the shared copy.
 */
package app.oblanex;

public final class PassthroughResolver implements IntResolver {
	@Override // app.oblanex.IntResolver
	public final int resolve(int value, String tag) {
		return value;
	}

	public static final PassthroughResolver INSTANCE = new PassthroughResolver();
}

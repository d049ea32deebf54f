/*
 * Holds one shared IntKey constant, DEFAULT, built with 11.
 */
package app.oblanex;

import common.IntKey;

public final class Defaults {
	public static final IntKey DEFAULT = new IntKey(11);
}

/*
 * Contract for mapping an int, given a string, to an int.
 */
package app.oblanex;

public interface IntResolver {
	int resolve(int i, String str);
}

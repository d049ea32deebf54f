/*
 * Accepts names that fully match FileListing.PATTERN, because matches() checks the whole name
 * rather than a substring.
 */
package app.oblanex;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFileFilter implements FilenameFilter {
	@Override
	public final boolean accept(File parent, String name) {
		return FileListing.PATTERN.matcher(name).matches();
	}

	public static final PatternFileFilter INSTANCE = new PatternFileFilter();
}

package app.oblanex;

import java.io.File;

/**
 * Stand-in for Play Core's view of the installed files a patch applies to (asset-pack copy,
 * PackExtractor2): the installed version's directory and the slice's base file.
 */
public final class PatchFiles {
    public final File baseDir;
    public final File baseFile;

    public PatchFiles(File baseDir, File baseFile) {
        this.baseDir = baseDir;
        this.baseFile = baseFile;
    }
}

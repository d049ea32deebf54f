package barcode.detector;

import java.io.File;

/**
 * Stand-in for Play Core's local-testing split naming (asset-pack copy, app/oblanex/SplitFileManager):
 * the split id of a split file, its file name without the extension; the pack's own (master) split
 * is named after the pack.
 */
public final class FileDigest {
    private FileDigest() {
    }

    public static String hash(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}

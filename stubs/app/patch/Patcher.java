package app.patch;

import app.oblanex.PatchFiles;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Play Core's asset-pack patch applier (app/oblanex/PackExtractor2), which no registry
 * serves. It applies no patch: the call fails with an IOException, which PackExtractor2 reports as
 * a failed slice.
 */
public final class Patcher {
    private Patcher() {
    }

    public static void apply(PatchFiles base, InputStream patch, OutputStream out, long length)
            throws IOException {
        throw new IOException("asset-pack patches are not applied here");
    }
}

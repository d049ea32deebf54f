/*
 * Runnable that asks a SplitFileManager to build a transfer bundle for one pack id and name with
 * the fixed argument 4, logging any StateException at severe level instead of rethrowing it.
 */
package app.oblanex;

import common.StateException;
import strings.StringDecoder;

import java.util.Objects;

public final class PackStatusRunnable implements Runnable {
    public final SplitFileManager packId2;
    public final int packId;
    public final String packName;

    public PackStatusRunnable(SplitFileManager splitFileManager, int i, String str) {
        this.packId2 = splitFileManager;
        this.packId = i;
        this.packName = str;
    }

    @Override
    public final void run() {
        SplitFileManager manager = this.packId2;
        int i = this.packId;
        String str = this.packName;
        // A null manager fails here with NullPointerException, before the try, so the catch below
        // does not handle it.
        Objects.requireNonNull(manager);
        try {
            manager.buildTransferBundle(i, str, 4);
        } catch (StateException e) {
            SplitFileManager.logger.severe(StringDecoder.decode(1515), new Object[] {e});
        }
    }
}

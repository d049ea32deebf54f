/*
 * Moves an extracted pack from its staging location into its final location, then bumps a stored
 * version counter. Both locations and the counter come from the CacheManager, keyed by pack name,
 * version and timestamp. Any failure surfaces as an AssetPackException; when the request's session
 * id is available it is attached.
 */
package app.oblanex;

import java.io.File;
import java.io.IOException;

import util.Logger;
import app.strings.StringDecoder;

public final class AssetPackInstaller {
    public static final Logger LOGGER = new Logger(StringDecoder.decode(10823), 3);

    public final CacheManager storage;

    public AssetPackInstaller(CacheManager storage) {
        this.storage = storage;
    }

    /**
     * Directories are recreated at the destination and their children moved one by one, depth
     * first, before the emptied source directory is deleted. Plain files are moved with renameTo.
     * A file whose destination already exists aborts the move, so a partial move can remain on
     * disk after an exception.
     */
    public static void moveRecursively(File recursively, File file) {
        if(recursively.isDirectory()) {
            file.mkdirs();
            for(File value : recursively.listFiles()) {
                String name = value.getName();
                File movedFile = new File(file, name);
                moveRecursively(value, movedFile);
            }
            // This delete succeeds only if every child was moved out above. A child left behind
            // makes this throw.
            if (!recursively.delete()) {
                String path = String.valueOf(recursively);
                throw new AssetPackException(androidx.activity.b_2.a(new StringBuilder(path.length() + 28), StringDecoder.decode(10824), path));
            }
        } else if(!file.exists()) {
            if (!recursively.renameTo(file)) {
                String path = String.valueOf(recursively);
                throw new AssetPackException(androidx.activity.b_2.a(new StringBuilder(path.length() + 21), StringDecoder.decode(10825), path));
            }
        } else {
            String destinationPath = String.valueOf(file);
            throw new AssetPackException(androidx.activity.b_2.a(new StringBuilder(destinationPath.length() + 51), StringDecoder.decode(10826), destinationPath));
        }
    }

    /**
     * The staging file must exist, otherwise nothing is moved. The destination directory is
     * created when missing, and after the move the entry version is read and stored again plus
     * one. For example, a stored value of 2 becomes 3.
     */
    public final void install(ExtractRequest task) {
        File stagingFile = storage.getStagingFile(task.packName, task.version, task.timestamp, task.fileName);
        if(!stagingFile.exists()) {
            throw new AssetPackException(String.format(StringDecoder.decode(10829), task.fileName), task.sessionId);
        } else {
            File assetsFile = storage.getMetaFile(task.packName, task.version, task.timestamp);
            if(!assetsFile.exists()) {
                assetsFile.mkdirs();
            }
            moveRecursively(stagingFile, assetsFile);
            try {
                int oldVersion = storage.readEntryVersion(task.packName, task.version, task.timestamp);
                storage.saveEntryVersion(task.packName, task.version, task.timestamp, oldVersion + 1);
            }
            catch(IOException e) {
                LOGGER.error(StringDecoder.decode(10827), e.getMessage());
                throw new AssetPackException(StringDecoder.decode(10828), e, task.sessionId);
            }
        }
    }
}

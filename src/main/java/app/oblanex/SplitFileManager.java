/*
 * Serves asset packs from a local directory instead of a remote service. listFiles checks the
 * directory for a pack's files, and buildTransferBundle describes them in a Bundle that it posts
 * on the main thread inside an Intent. fetchStateDetails opens one file by its hash, fetchStates
 * answers at once with an empty list, setStatus hands work to a lazily obtained executor, and the
 * remaining service calls only log.
 */
package app.oblanex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import app.crash.StringDecoder;
import app.ipc.CallbackTask;
import barcode.detector.FileDigest;
import bundles.BundleKeys;
import common.PackException;
import core.Lazy;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import util.Logger;
import tasks.PendingResult;

public final class SplitFileManager implements AssetPackService {

    public static final Logger logger =
            new Logger(StringDecoder.decode(6822), 3);
    public final VersionCodeProvider idSource;
    /**
     * Bound to the main looper, so the Intent built in buildTransferBundle is delivered on the
     * main thread after that method has already returned.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Captured once as an absolute path; listFiles checks again on every call that it is a
     * directory.
     */
    public final String rootPath;
    public final Lazy<Executor> executor;
    public final PackStateReceiver store;
    public final Context context;

    static {
        // the counter is created but never kept
        new AtomicInteger(1);
    }

    public SplitFileManager(File file, PackStateReceiver store, PackStatusTracker progressTracker,
            Context context,
            VersionCodeProvider idSource, Lazy<Executor> executor, PackVersionStore versionStore) {
        this.rootPath = file.getAbsolutePath();
        this.store = store;
        this.context = context;
        this.idSource = idSource;
        this.executor = executor;
    }


    /**
     * Builds the Bundle that describes every file of a pack: per-file entries keyed by pack name
     * and file hash, then per-pack totals, then copies of the two sizes under unprefixed keys. A
     * failure in listFiles or while digesting a file propagates as PackException before anything
     * is posted.
     */
    public final Bundle buildTransferBundle(int id, String packName, int mode)
            throws PackException {
        ArrayList extras;
        String fileHash;
        Bundle bundle = new Bundle();
        long transferSize = 0L;
        // The same version code is stored here as an int and again below as a long under a
        // per-pack key.
        bundle.putInt(StringDecoder.decode(6823), idSource.getVersionCode());
        bundle.putInt(StringDecoder.decode(6824), id);
        File[] files = listFiles(packName);
        ArrayList<String> fileHashes = new ArrayList<>();

        for (File file : files) {
            // Sizes are summed over all files; for example, files of 1000 and 3000 bytes give a
            // total of 4000.
            transferSize += file.length();
            extras = new ArrayList();
            // Each file gets a one-element list: an Intent with empty data when mode is 3,
            // otherwise a null entry.
            extras.add(mode == 3 ? new Intent().setData(Uri.EMPTY) : null);
            fileHash = FileDigest.hash(file);
            bundle.putParcelableArrayList(BundleKeys.buildKey(StringDecoder.decode(6825),
                    packName,
                    fileHash),
                    extras);
            try {
                bundle.putString(BundleKeys.buildKey(StringDecoder.decode(6826),
                        packName,
                        fileHash),
                        BundleKeys.computeDigest(Arrays.asList(file)));
                bundle.putLong(BundleKeys.buildKey(StringDecoder.decode(6827),
                        packName,
                        fileHash),
                        file.length());
                fileHashes.add(fileHash);
            } catch (NoSuchAlgorithmException e) {
                throw new PackException(StringDecoder.decode(6829), e);
            } catch (IOException e) {
                throw new PackException(String.format(StringDecoder.decode(6828),
                        new Object[] {file}), e);
            }
        }
        bundle.putStringArrayList(BundleKeys.buildPackKey(StringDecoder.decode(6830), packName), fileHashes);
        bundle.putLong(BundleKeys.buildPackKey(StringDecoder.decode(6831), packName),
                idSource.getVersionCode());
        bundle.putInt(BundleKeys.buildPackKey(StringDecoder.decode(6832), packName), mode);
        // This per-pack int is always written as 0.
        bundle.putInt(BundleKeys.buildPackKey(StringDecoder.decode(6833), packName), 0);
        String transferSizeKey = StringDecoder.decode(6834);
        bundle.putLong(BundleKeys.buildPackKey(transferSizeKey, packName),
                computeTransferSize(mode, transferSize));
        String totalSizeKey = StringDecoder.decode(6835);
        bundle.putLong(BundleKeys.buildPackKey(totalSizeKey, packName), transferSize);
        bundle.putStringArrayList(StringDecoder.decode(6836),
                new ArrayList(Arrays.asList(new String[] {packName})));
        bundle.putLong(transferSizeKey, computeTransferSize(mode, transferSize));
        bundle.putLong(totalSizeKey, transferSize);
        // Posted, not run, so receivers see the bundle only after this method returns.
        this.mainHandler.post(new CallbackTask(this, new Intent(StringDecoder.decode(6837))
                .putExtra(StringDecoder.decode(6838), bundle)));
        return bundle;
    }

    /**
     * Returns every file the CachedFileFilter accepts for the pack, but only if at least one of
     * them hashes to packName itself. Each failure has its own message: the root is not a
     * directory, the listing returned null, no files match, or no file's hash equals packName.
     */
    public final File[] listFiles(String packName) throws PackException {
        File dir = new File(rootPath);
        if (!dir.isDirectory()) {
            throw new PackException(String.format(StringDecoder.decode(6842),
                    new Object[]{dir}));
        }
        File[] files = dir.listFiles(new CachedFileFilter(packName));
        if (files == null) {
            throw new PackException(String.format(StringDecoder.decode(6841),
                    new Object[] {packName}));
        }
        if (files.length == 0) {
            throw new PackException(String.format(StringDecoder.decode(6840),
                    new Object[] {
                            packName
                    }));
        }
        int count = files.length;
        for (int i = 0; i < count; i++) {
            // The first match is enough; the whole filtered array is returned, not only that file.
            if (FileDigest.hash(files[i]).equals(packName)) {
                return files;
            }
        }
        throw new PackException(String.format(StringDecoder.decode(6839), new Object[] {packName}));
    }

    @Override
    public final PendingResult fetchStates(Map<String, Long> map) {
        logger.logDebug(StringDecoder.decode(6847), new Object[0]);
        List states = new ArrayList();
        PendingResult listResult = new PendingResult<>();
        listResult.setResult(states);
        return listResult;
    }

    @Override
    public final PendingResult fetchStateDetails(int id, String packName, String fileHash, int mode) {
        String errorMessage = StringDecoder.decode(6848);
        logger.logDebug(StringDecoder.decode(6849), id, packName, fileHash, mode);
        PendingResult descriptorResult = new PendingResult<>();
        try {
            File[] files = listFiles(packName);
            for (File file : files) {
                // The first file whose hash matches is opened read-only.
                if (FileDigest.hash(file).equals(fileHash)) {
                    descriptorResult.setResult(
                            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                    return descriptorResult;
                }
            }
            throw new PackException(String.format
                    (StringDecoder.decode(6850),
                            new Object[]{fileHash}));
        } catch (FileNotFoundException e) {
            logger.logException(errorMessage, e);
            // A FileNotFoundException from opening the file is wrapped in a PackException, so
            // callers see a single failure type.
            descriptorResult.setException(
                    new PackException(StringDecoder.decode(6851), e));
        } catch (PackException e2) {
            logger.logException(errorMessage, e2);
            descriptorResult.setException(e2);
        }
        return descriptorResult;
    }


    /**
     * Maps mode to how many bytes count as still to transfer: mode 2 gives half the total, modes 3
     * and 4 the full total, and any other mode 0. For example, a 4000-byte total yields 2000 in
     * mode 2 and 4000 in mode 3, and integer division turns 4001 into 2000.
     */
    public static long computeTransferSize(int mode, long totalSize) {
        switch (mode) {
            case 2:
                return totalSize / 2L;
            case 3:
            case 4:
                return totalSize;
            default:
                return 0L;
        }
    }

    @Override
    public final void connect() {
        logger.logDebug(StringDecoder.decode(6843), new Object[0]);
    }

    @Override
    public final void reportError(int id, String packName, String fileHash, int mode) {
        logger.logDebug(StringDecoder.decode(6844), new Object[0]);
    }

    @Override
    public final void cancel(int id) {
        logger.logDebug(StringDecoder.decode(6845), new Object[0]);
    }

    @Override
    public final void setStatus(int id, String packName) {
        logger.logDebug(StringDecoder.decode(6846), new Object[0]);
        // The executor is obtained from the Lazy on each call, and PackStatusRunnable runs on it,
        // not on the calling thread.
        this.executor.get().execute(new PackStatusRunnable(this, id, packName));
    }

    @Override
    public final void removePacks(List<String> packNames) {
        logger.logDebug(StringDecoder.decode(6852), packNames);
    }
}

/*
 * Chooses the next unit of pack work from the active sessions in the session registry, holding the
 * registry's lock for the whole scan. Checks run in a fixed priority order, and the first session
 * and slice that qualify decide the result. The order is: a move, when the feature flag is on and
 * the cached timestamp matches; a request, when the entry version equals the slice count; then a
 * load, a payload verification, a chunk extraction and a patch. File state comes from CacheManager
 * and chunk streams come from PackFileOpener.
 */
package app.oblanex;

import common.FeatureFlag;
import helpers.TaskSupport;
import strings.StringDecoder;
import util.Logger;
import app.crypto.TaggedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public final class PackLocator {
    public static final Logger LOGGER = new Logger(StringDecoder.decode(3979), 3);
    public final SessionRegistry storage;
    public final CacheManager fileStore;
    public final PackFileOpener streamOpener;
    public final FeatureFlag settings;

    public PackLocator(SessionRegistry stagedAssetsDirectory, CacheManager extractShards,
            PackFileOpener streamOpener, FeatureFlag useDynamicExtraction) {
        this.storage = stagedAssetsDirectory;
        this.fileStore = extractShards;
        this.streamOpener = streamOpener;
        this.settings = useDynamicExtraction;
    }

    /**
     * Returns null when no session is active or no stage matches. Otherwise it returns a task
     * built from the chosen session's index, name, position and version.
     */
    public final TaggedValue resolve() {
        try {
            // The lock is released only in the finally block, so every early return still unlocks.
            this.storage.lock.lock();
            // Only sessions whose status TaskSupport reports as active are kept, and every later
            // stage walks this list in the map's iteration order.
            ArrayList<EntryRecord> these = new ArrayList<>();
            for (EntryRecord next : this.storage.sessions.values()) {
                if (TaskSupport.isActive(next.info.status)) {
                    these.add(next);
                }
            }
            if (these.isEmpty()) {
                return null;
            }

            // A session whose cached timestamp matches its version can be moved as it is.
            if (this.settings.isEnabled()) {
                // Timestamps are keyed by pack name, so a session with no cached entry gets null
                // and is passed over.
                Map<String, Long> allEntryTimestamps = this.fileStore.getAllEntryTimestamps();
                Iterator<EntryRecord> moveIterator = these.iterator();
                while (moveIterator.hasNext()) {
                    EntryRecord next2 = moveIterator.next();
                    Long timestamp = allEntryTimestamps.get(next2.info.name);
                    // The stored Long is compared with the session version widened to long, e.g.
                    // version 7 matches only a timestamp of 7.
                    if (timestamp != null && next2.info.version == timestamp.longValue()) {
                        LOGGER.info(StringDecoder.decode(3980), Integer.valueOf(next2.index),
                                next2.info.name);
                        // The move task carries the newest version found in the pack's key
                        // directory, cast to int.
                        return new PackMoveTask(next2.index, next2.info.name,
                                (int) CacheManager.findLatestVersion(
                                        fileStore.getKeyDir(next2.info.name), true),
                                next2.position, next2.info.version);
                    }
                }
            }

            // All slices of the session are handled.
            Iterator<EntryRecord> extractionIterator = these.iterator();
            while (extractionIterator.hasNext()) {
                EntryRecord next3 = extractionIterator.next();
                int entryVersion;
                int sliceCount;
                try {
                    // An IOException here ends the whole scan with an ExtractionException carrying
                    // the session index, rather than skipping just this session.
                    entryVersion = this.fileStore.readEntryVersion(
                            next3.info.name, next3.position, next3.info.version);
                    sliceCount = next3.info.slices.size();
                } catch (IOException e) {
                    throw new ExtractionException(String.format(StringDecoder.decode(3982),
                            new Object[] {Integer.valueOf(next3.index), next3.info.name}), e, next3.index);
                }
                // Only a session whose recorded entry version equals its number of slices yields a
                // request, e.g. 3 with 3 slices; 2 with 3 falls through to the next session.
                if (entryVersion != sliceCount) {
                    continue;
                }
                LOGGER.info(StringDecoder.decode(3981), Integer.valueOf(next3.index), next3.info.name);
                return new PackRequest(next3.index, next3.info.name,
                        next3.position, next3.info.version, next3.info.versionTag);
            }

            // A slice has a staging file.
            Iterator<EntryRecord> stagingIterator = these.iterator();
            while (stagingIterator.hasNext()) {
                EntryRecord next4 = stagingIterator.next();
                if (!TaskSupport.isActive(next4.info.status)) {
                    continue;
                }
                // Slices are checked in list order, and the first slice with an existing staging
                // file wins.
                for (SliceInfo slice : next4.info.slices) {
                    if (this.fileStore.getStagingFile(next4.info.name, next4.position,
                                next4.info.version, slice.id).exists()) {
                        LOGGER.info(StringDecoder.decode(3983),
                                new Object[] {Integer.valueOf(next4.index), next4.info.name, slice.id});
                        return new LoadRequest(next4.index, next4.info.name,
                                next4.position, next4.info.version, slice.id);
                    }
                }
            }

            // A downloaded slice still has its payload file.
            Iterator<EntryRecord> payloadIterator = these.iterator();
            while (payloadIterator.hasNext()) {
                EntryRecord next5 = payloadIterator.next();
                if (!TaskSupport.isActive(next5.info.status)) {
                    continue;
                }
                for (SliceInfo slice : next5.info.slices) {
                    // The checkpoint is read first, so the payload file is looked up only for
                    // slices whose download is complete.
                    if (isDownloadComplete(next5, slice) &&
                            this.fileStore.getPayloadFile(next5.info.name, next5.position,
                                    next5.info.version, slice.id).exists()) {
                        LOGGER.info(StringDecoder.decode(3984),
                                new Object[] {Integer.valueOf(next5.index), next5.info.name, slice.id});
                        return new PayloadVerifyTask(next5.index, next5.info.name,
                                next5.position, next5.info.version, slice.id, slice.digest);
                    }
                }
            }

            // A non-patch slice has an available chunk to extract.
            Iterator<EntryRecord> chunkIterator = these.iterator();
            while (chunkIterator.hasNext()) {
                EntryRecord next7 = chunkIterator.next();
                if (!TaskSupport.isActive(next7.info.status)) {
                    continue;
                }
                for (SliceInfo slice : next7.info.slices) {
                    // Patch types 1 and 2 are left to the patch stage below; any other type is a
                    // candidate for chunk extraction.
                    if (!(slice.patchType == 1 || slice.patchType == 2)) {
                        CacheEntry entry = new CacheEntry(this.fileStore, next7.info.name,
                                next7.position, next7.info.version, slice.id);
                        int chunkIndex;
                        try {
                            // An unreadable chunk record is logged and treated as index 0, so
                            // extraction starts from the first chunk; a result of -1 skips the
                            // slice.
                            chunkIndex = entry.readLastChunkIndex();
                        } catch (IOException e) {
                            LOGGER.warn(StringDecoder.decode(3985), new Object[] {e});
                            chunkIndex = 0;
                        }
                        // The index must name a chunk marked available, and the stream is opened
                        // only after that check; open failures propagate as ExtractionException.
                        if (chunkIndex != -1 && slice.chunks.get(chunkIndex).available) {
                            LOGGER.info(StringDecoder.decode(3986),
                                    new Object[] {Integer.valueOf(slice.encoding),
                                            Integer.valueOf(next7.index), next7.info.name, slice.id,
                                            Integer.valueOf(chunkIndex)});
                            InputStream stream = streamOpener.openFile(next7.index,
                                    next7.info.name, slice.id, chunkIndex);
                            // The request carries the chunk index and the total chunk count, e.g.
                            // index 2 of 5, together with the open stream.
                            return new PackExtractionRequest(next7.index, next7.info.name,
                                    next7.position, next7.info.version, next7.info.versionTag,
                                    slice.id, slice.encoding, chunkIndex, slice.chunks.size(),
                                    next7.info.totalBytes, next7.info.status, stream);
                        }
                    }
                }
            }

            // A patch slice whose first chunk is available and whose download is not complete.
            Iterator<EntryRecord> patchIterator = these.iterator();
            while (patchIterator.hasNext()) {
                EntryRecord next6 = patchIterator.next();
                if (!TaskSupport.isActive(next6.info.status)) {
                    continue;
                }
                for (SliceInfo slice : next6.info.slices) {
                    // A patch slice qualifies only while its first chunk is available and its
                    // checkpoint does not show a finished download; its stream always starts at
                    // chunk 0.
                    if ((slice.patchType == 1 || slice.patchType == 2) &&
                            slice.chunks.get(0).available &&
                            !isDownloadComplete(next6, slice)) {
                        LOGGER.info(StringDecoder.decode(3987),
                                new Object[] {Integer.valueOf(slice.patchType),
                                        Integer.valueOf(next6.index), next6.info.name, slice.id});
                        InputStream stream = streamOpener.openFile(next6.index,
                                next6.info.name, slice.id, 0);
                        // Besides the session data, the patch request records the pack's latest
                        // cached version and timestamp from CacheManager.
                        return new PatchRequest(next6.index, next6.info.name,
                                (int) CacheManager.findLatestVersion(
                                        fileStore.getKeyDir(next6.info.name), true),
                                this.fileStore.getLatestTimestamp(next6.info.name),
                                next6.position, next6.info.version, slice.patchType,
                                slice.id, slice.size, stream);
                    }
                }
            }
            return null;
        } finally {
            this.storage.lock.unlock();
        }
    }

    // Reads the slice's checkpoint properties; the value 4 marks a finished download.
    public final boolean isDownloadComplete(EntryRecord storedSession, SliceInfo pack) {
        // Returns false when the checkpoint file is missing, cannot be read or lacks the status
        // key; the last two cases also log a warning.
        File file = this.fileStore.getCheckpointFile(storedSession.info.name,
                storedSession.position, storedSession.info.version, pack.id);
        boolean complete = false;
        if (file.exists()) {
            Properties properties;
            try (InputStream stream = new FileInputStream(file)) {
                properties = new Properties();
                properties.load(stream);
            } catch (IOException e) {
                CacheEntry.LOGGER.warn(StringDecoder.decode(3990), new Object[] {e});
                return complete;
            }
            // The key is read only after try-with-resources has closed the file stream.
            String key = StringDecoder.decode(1428);
            if (properties.getProperty(key) == null) {
                CacheEntry.LOGGER.warn(StringDecoder.decode(3989), new Object[0]);
            } else if (Integer.parseInt(properties.getProperty(key)) == 4) {
                complete = true;
            }
        }
        return complete;
    }
}

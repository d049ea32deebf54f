/*
 * Stores an entry for one pack name in the registry's config, then sets that pack's EntryRecord
 * status to 4. get2 looks the record up through the registry's withLock call. It logs an error
 * when the record is missing or its status is terminal, but it stores the entry in both cases.
 */
package barcode.detector;

import app.oblanex.EntryRecord;
import app.oblanex.Provider2;
import app.oblanex.SessionRegistry;
import logging.LogChannel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Updates the stored entry for a pack name and marks its {@link EntryRecord} status.
 */
public final class CacheEntryUpdater implements Provider2 {

  public final Object index;
  public Object cache;
  public int entryId;
  public long size;

  public CacheEntryUpdater(SessionRegistry sessionRegistry, String packName, int key, long ttl) {
    this.cache = sessionRegistry;
    this.index = packName;
    this.entryId = key;
    this.size = ttl;
  }

  /**
   * This constructor sets only index, so cache stays null and entryId and size stay at zero.
   */
  public CacheEntryUpdater(PackAction action) {
    this.index = Objects.requireNonNull(action);
  }

  @Override
  public Object get2() {
    SessionRegistry sessionRegistry = (SessionRegistry) this.cache;
    String packName = (String) this.index;
    int key = this.entryId;
    long ttl = this.size;

    Objects.requireNonNull(sessionRegistry);

    List<String> packNames = Arrays.asList(packName);

    EntryRecord entryRecord =
        (EntryRecord) ((Map) sessionRegistry.withLock(new androidx.appcompat.widget.q_2(sessionRegistry, packNames))).get(packName);
    if (entryRecord == null
        || PackStatus.isTerminal(entryRecord.info.status)) {
      LogChannel logChannel = SessionRegistry.DEFAULT_CHANNEL;
      logChannel.error(
          String.format(
              zxdzng.t_2.a(6098),
              packName));
    }
    sessionRegistry.config.storeEntry(packName, key, ttl);

    // The status changes only after storeEntry returns, and only when a record was found.
    if (entryRecord != null) {
      entryRecord.info.status = 4;
    }

    return null;
  }
}

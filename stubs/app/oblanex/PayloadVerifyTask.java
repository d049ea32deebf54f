package app.oblanex;

/**
 * Play Core's "verify slice" task under the name PackLocator builds it by: TaggedRecord.
 */
public class PayloadVerifyTask extends TaggedRecord {
    public PayloadVerifyTask(int id, String metadata, int type, long size, String payload, String tag) {
        super(id, metadata, type, size, payload, tag);
    }
}

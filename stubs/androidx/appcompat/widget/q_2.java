package androidx.appcompat.widget;

/**
 * R8-merged class of the copies (not an AppCompat widget), written from app/codec/KeyPair2: the builder of
 * ML Kit's image-info log message, whose two values (S, the image format; T, an Integer) KeyPair2 copies.
 */
public class q_2 implements app.oblanex.Provider2<Object> {
    public Object S;
    public Object T;

    public q_2() {
    }

    /**
     * Role (c), Play asset delivery's update of a session from a pack-state broadcast, which
     * app/oblanex/PackStateTask runs under the session registry's lock ({@code new q_2(registry, bundle)}):
     * get2 applies the status the bundle gives the session's pack to the registry's record and says
     * whether the state is new (a session the registry does not hold, or a changed status). The keys
     * are those the bundle's writer in the copies (app/oblanex/SplitFileManager) uses.
     */
    public app.oblanex.SessionRegistry registry;
    public android.os.Bundle bundle;

    public q_2(app.oblanex.SessionRegistry registry, android.os.Bundle bundle) {
        this.registry = registry;
        this.bundle = bundle;
    }

    /**
     * Role (d), Play asset delivery's lookup of the sessions of some packs, which
     * barcode/detector/CacheEntryUpdater runs under the session registry's lock ({@code new q_2(registry,
     * packNames)}): get2 gives the registry's records whose pack is named, keyed by pack name.
     */
    public java.util.List<String> packNames;

    public q_2(app.oblanex.SessionRegistry registry, java.util.List<String> packNames) {
        this.registry = registry;
        this.packNames = packNames;
    }

    @Override
    public Object get2() {
        if (packNames != null) {
            java.util.Map<String, app.oblanex.EntryRecord> records = new java.util.HashMap<>();
            for (app.oblanex.EntryRecord record : registry.sessions.values()) {
                if (packNames.contains(record.info.name)) {
                    records.put(record.info.name, record);
                }
            }
            return records;
        }
        int sessionId = bundle.getInt(app.crash.StringDecoder.decode(6824));
        app.oblanex.EntryRecord record = registry.sessions.get(sessionId);
        if (record == null) {
            return true;
        }
        int status = bundle.getInt(bundles.BundleKeys.buildPackKey(app.crash.StringDecoder.decode(6832), record.info.name));
        if (record.info.status == status) {
            return false;
        }
        record.info.status = status;
        return true;
    }

    /**
     * Role (b), cloud messaging's messenger wrapper (app/ipc/DispatchTask kind 0, read by ConnectionTask): S the
     * Messenger of a binder that speaks IMessenger, or T an app.ipc.MessengerHolder of one that speaks the Play
     * Services compat interface; any other binder is refused.
     */
    public q_2(android.os.IBinder binder) throws android.os.RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            this.S = new android.os.Messenger(binder);
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            this.T = new app.ipc.MessengerHolder(binder);
        } else {
            throw new android.os.RemoteException();
        }
    }
}

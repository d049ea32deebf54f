/*
 * Holds a transaction record made of a Header, three strings, and four lists of entries, cards,
 * strings and items. Unlike the other records here, it keeps memoizedIsInitialized, which dispatch
 * both reports and overwrites, and its schema includes the classes Entry, CardInfo and Item. The
 * static block registers one shared default. A fresh instance starts with every list set to the
 * same RepeatedArrayList.EMPTY object, and getHeader turns a null Header into Header's default.
 */
package proto.settings;

import java.util.List;

import app.crash.NativeUtil;
import barcode.detector.Entry;
import barcode.detector.ExtractionStatusStore;
import barcode.detector.Header;
import barcode.detector.Item;
import barcode.detector.MessageAccessor;
import barcode.detector.RepeatedArrayList;
import barcode.detector.RepeatedList;
import barcode.detector.SchemaInfo;

public final class TransactionList extends ExtractionStatusStore<TransactionList, barcode.detector.Session> implements MessageAccessor {
    private static final TransactionList DEFAULT_INSTANCE;
    private int zze;
    private Header zzf;
    private String zzg;
    private String zzh;
    private RepeatedList<Entry> zzi;
    private RepeatedList<CardInfo> zzj;
    private RepeatedList<String> zzk;
    private RepeatedList<Item> zzl;
    private String zzm;
    private byte memoizedIsInitialized;

    static {
        TransactionList instance = new TransactionList();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(TransactionList.class, instance);
    }

    public TransactionList() {
        // 2 is the starting value until dispatch first stores 0 or 1.
        this.memoizedIsInitialized = 2;
        this.zzg = NativeUtil.a(1024);
        this.zzh = this.zzg;
        // All four lists start as the one static EMPTY object, passed through unchecked casts. The
        // getters hand that object out as it is.
        this.zzi = (RepeatedList<Entry>) (RepeatedList) RepeatedArrayList.EMPTY;
        this.zzj = (RepeatedList<CardInfo>) (RepeatedList) this.zzi;
        this.zzk = (RepeatedList<String>) (RepeatedList) this.zzj;
        this.zzl = (RepeatedList<Item>) (RepeatedList) this.zzk;
        // zzm copies zzh, so all three strings start with the value read for zzg.
        this.zzm = this.zzh;
    }

    @Override
    public final Object dispatch(int p, Object argument, Object extra) {
        // Every path returns inside the switch, so no return follows it.
        switch (p - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // Reached for p 2 and for any selector outside 1 to 6. A null argument stores 0
                // and any other object stores 1; for example, dispatch(9, null, null) stores 0.
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Entry.class, CardInfo.class and Item.class sit among the entries, matching the
                // element types of zzi, zzj and zzl.
                Object[] info = new Object[]{NativeUtil.a(1025), NativeUtil.a(1026), NativeUtil.a(1027), NativeUtil.a(1028), NativeUtil.a(1029), Entry.class, NativeUtil.a(1030), CardInfo.class, NativeUtil.a(1031), NativeUtil.a(1032), Item.class, NativeUtil.a(1033)};
                return new SchemaInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new TransactionList();
            case 4:
                // The builder here is a barcode.detector.Session created with 13.
                return new barcode.detector.Session(13);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static TransactionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransactionList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Header getHeader() {
        Header header = this.zzf;
        return header == null ? Header.defaultInstance() : header;
    }

    public final String getLabel() {
        return this.zzg;
    }

    public final String getDescription() {
        return this.zzh;
    }

    /**
     * Returns the stored list objects directly, so a fresh instance yields the shared EMPTY list
     * from all four list getters.
     */
    public final List<Item> getItemList() {
        return this.zzl;
    }

    public final List<CardInfo> getCardInfoList() {
        return this.zzj;
    }

    public final List<Entry> getEntryList() {
        return this.zzi;
    }

    public final List<String> getTagList() {
        return this.zzk;
    }
}

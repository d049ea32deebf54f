/*
 * Holds static lookup tables that turn integer barcode format and value-type codes into logging
 * enums, plus helpers shared by the detectors. formatMap and typeMap serve
 * BarcodeDetectorImpl.logDetection. legacyFormatMap turns the options' format bitmask into the
 * item list used in logged options. logEvent reports module-load outcomes under the logger's rate
 * limit, and isThickModuleAvailable caches a one-time module check.
 */
package app.barcode.mlkit;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.util.SparseArray;

import app.codec.BarcodeFormat;
import app.codec.BarcodeType;
import app.codec.CacheEntry;
import app.codec.ErrorCode;
import app.codec.EventType;
import app.codec.ItemKey;
import app.codec.ItemSetHolder;
import app.codec.ListBuilder;
import app.codec.PrefsHolder;
import app.codec.SizeType;
import app.codec.ValueBuilder;
import app.codec.ValueHolder;
import app.crypto.Asn1InputStream;
import barcode.Session;
import common.ContextSource;
import runtime.misc.ActionHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeUtils {
    /**
     * Keys are the single-bit format flags 1 to 4096, plus -1 for an unknown format.
     */
    public static final SparseArray<BarcodeFormat> formatMap;
    /**
     * Keys 0 to 12, where 0 is the unknown type.
     */
    public static final SparseArray<BarcodeType> typeMap;
    /**
     * Null until the first isThickModuleAvailable call; after that it holds the cached result.
     */
    public static final AtomicReference<Boolean> thickModuleAvailable;
    /**
     * Uses the same bit flags as formatMap but without -1, so a bitmask can be tested entry by
     * entry.
     */
    @SuppressLint("UseSparseArrays")
    public static final Map<Integer, ItemKey> legacyFormatMap;

    static {
        SparseArray<BarcodeFormat> formats = new SparseArray<>();
        formatMap = formats;
        SparseArray<BarcodeType> types = new SparseArray<>();
        typeMap = types;
        thickModuleAvailable = new AtomicReference<>();
        formatMap.put(-1, BarcodeFormat.FORMAT_UNKNOWN);
        formatMap.put(1, BarcodeFormat.FORMAT_CODE_128);
        formatMap.put(2, BarcodeFormat.FORMAT_CODE_39);
        formatMap.put(4, BarcodeFormat.FORMAT_CODE_93);
        formatMap.put(8, BarcodeFormat.FORMAT_CODABAR);
        formatMap.put(16, BarcodeFormat.FORMAT_DATA_MATRIX);
        formatMap.put(32, BarcodeFormat.FORMAT_EAN_13);
        formatMap.put(64, BarcodeFormat.FORMAT_EAN_8);
        formatMap.put(128, BarcodeFormat.FORMAT_ITF);
        formatMap.put(256, BarcodeFormat.FORMAT_QR_CODE);
        formatMap.put(512, BarcodeFormat.FORMAT_UPC_A);
        formatMap.put(1024, BarcodeFormat.FORMAT_UPC_E);
        formatMap.put(2048, BarcodeFormat.FORMAT_PDF417);
        formatMap.put(4096, BarcodeFormat.FORMAT_AZTEC);
        typeMap.put(0, BarcodeType.TYPE_UNKNOWN);
        typeMap.put(1, BarcodeType.TYPE_CONTACT_INFO);
        typeMap.put(2, BarcodeType.TYPE_EMAIL);
        typeMap.put(3, BarcodeType.TYPE_ISBN);
        typeMap.put(4, BarcodeType.TYPE_PHONE);
        typeMap.put(5, BarcodeType.TYPE_PRODUCT);
        typeMap.put(6, BarcodeType.TYPE_SMS);
        typeMap.put(7, BarcodeType.TYPE_TEXT);
        typeMap.put(8, BarcodeType.TYPE_URL);
        typeMap.put(9, BarcodeType.TYPE_WIFI);
        typeMap.put(10, BarcodeType.TYPE_GEO);
        typeMap.put(11, BarcodeType.TYPE_CALENDAR_EVENT);
        typeMap.put(12, BarcodeType.TYPE_DRIVER_LICENSE);
        legacyFormatMap = new HashMap<>();
        legacyFormatMap.put(1, ItemKey.CODE_128);
        legacyFormatMap.put(2, ItemKey.CODE_39);
        legacyFormatMap.put(4, ItemKey.CODE_93);
        legacyFormatMap.put(8, ItemKey.CODABAR);
        legacyFormatMap.put(16, ItemKey.DATA_MATRIX);
        legacyFormatMap.put(32, ItemKey.EAN_13);
        legacyFormatMap.put(64, ItemKey.EAN_8);
        legacyFormatMap.put(128, ItemKey.ITF);
        legacyFormatMap.put(256, ItemKey.QR_CODE);
        legacyFormatMap.put(512, ItemKey.UPC_A);
        legacyFormatMap.put(1024, ItemKey.UPC_E);
        legacyFormatMap.put(2048, ItemKey.PDF417);
        legacyFormatMap.put(4096, ItemKey.AZTEC);
    }

    /**
     * Converts the options' format bitmask into item keys. Zero means no restriction and yields
     * all 13 entries. Otherwise each entry whose bit is set is kept; for example, 257 (1 | 256)
     * gives CODE_128 and QR_CODE. Bits with no entry, such as 8192, are ignored. The order of the
     * list is HashMap iteration order, not insertion order.
     */
    public static ItemSetHolder buildOptions(Session options) {
        int formats = options.formats;
        ListBuilder options_ = new ListBuilder();
        if (formats == 0) {
            options_.addAll(legacyFormatMap.values());
        } else {
            for (Map.Entry<Integer, ItemKey> option : legacyFormatMap.entrySet()) {
                if ((formats & option.getKey()) != 0) {
                    options_.add(option.getValue());
                }
            }
        }
        // The built list is wrapped in an ActionHolder to form the returned ItemSetHolder.
        ActionHolder holder = new ActionHolder(4);
        holder.target = options_.build();
        return new ItemSetHolder(holder);
    }

    /**
     * Sends one load event with the given error code and the thick or thin size type, but only
     * when shouldLog allows this event type at the current time. The send time is recorded first,
     * so the limit applies to later calls. Events refused by the limit are dropped, not queued.
     */
    public static void logEvent(CacheEntry logger, ErrorCode errorCode) {
        EventType eventType = EventType.ON_DEVICE_BARCODE_LOAD;
        long now = SystemClock.elapsedRealtime();
        if (logger.shouldLog(eventType, now)) {
            logger.lastLogTimes.put(eventType, now);
            PrefsHolder event = new PrefsHolder(1);
            event.third = isThickModuleAvailable() ? SizeType.TYPE_THICK : SizeType.TYPE_THIN;
            ValueBuilder details = new ValueBuilder();
            details.errorCode = errorCode;
            event.fifth = new ValueHolder(details);
            logger.send(Asn1InputStream.ofStream(event), eventType, logger.getSessionInfo());
        }

    }

    /**
     * Runs the module check once and then returns the cached answer. The first call needs
     * ContextSource.getInstance to supply a usable context.
     */
    public static boolean isThickModuleAvailable() {
        if (thickModuleAvailable.get() != null) {
            return thickModuleAvailable.get();
        } else {
            boolean thickModuleAvailable_ = RemoteDetector.isDynamiteModuleAvailable(ContextSource.getInstance().getContext());
            thickModuleAvailable.set(thickModuleAvailable_);
            return thickModuleAvailable_;
        }
    }
}

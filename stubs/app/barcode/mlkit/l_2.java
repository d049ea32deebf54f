package app.barcode.mlkit;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;

import app.codec.AltResultParcel;
import app.codec.CacheEntry;
import app.codec.ErrorCode;
import app.codec.ItemListProxy;
import app.codec.ResultItem;
import app.codec.Session2;
import app.crash.NativeUtil;

import barcode.Barcode;
import barcode.Session;

import input.Frame;

import status.StatusException;

import java.util.ArrayList;
import java.util.List;

import text.Formatter;

/**
 * Stand-in for ML Kit's legacy barcode backend (zzo, over Play Services' Vision detector), written from
 * LocalDetectorCreator, which picks it when Play Services is too old for the barcode module. It runs a held
 * legacy detector (ItemListProxy) on each frame and wraps each result (ResultItem) as a Barcode. The Vision
 * module and its creator class are named by hidden strings that no file here carries, so it finds no
 * detector to load: isLoaded logs the module as not available and fails with status 14, as RemoteDetector
 * does for a module that must first be downloaded.
 */
public final class l_2 implements LocalDetector {
    public final Context context;
    public final Session options;
    public final CacheEntry logger;
    public ItemListProxy detector;

    public l_2(Context context, Session options, CacheEntry logger) {
        this.context = context;
        this.options = options;
        this.logger = logger;
    }

    @Override
    public List<Barcode> detect(Frame frame) throws StatusException {
        if (detector == null) {
            isLoaded();
        }
        o3.b_2<Object> image;
        if (frame.format == -1) {
            image = new o3.b_2<>(frame.bitmap);
        } else if (frame.format == 35 && frame.mediaImage != null) {
            image = new o3.b_2<>(frame.mediaImage.image);
        } else {
            throw new StatusException(Formatter.concat(37, NativeUtil.a(3182), frame.format), 3);
        }
        Session2 metadata = new Session2(frame.width, frame.height, 0, SystemClock.elapsedRealtime(),
                util.Converter.convertRotation(frame.rotation));
        ResultItem[] items;
        try {
            items = detector.queryItems(image, metadata);
        } catch (RemoteException e) {
            throw new StatusException(NativeUtil.a(3183), 13, e);
        }
        List<Barcode> barcodes = new ArrayList<>();
        if (items != null) {
            for (ResultItem item : items) {
                barcodes.add(new Barcode(new BarcodeWrapper(new AltResultParcel(item))));
            }
        }
        return barcodes;
    }

    /** The legacy backend is never the bundled (thick) module. */
    @Override
    public boolean isLoaded() throws StatusException {
        if (detector == null) {
            BarcodeUtils.logEvent(logger, ErrorCode.OPTIONAL_MODULE_NOT_AVAILABLE);
            throw new StatusException(NativeUtil.a(3179), 14);
        }
        return false;
    }

    @Override
    public void release() {
        detector = null;
    }
}

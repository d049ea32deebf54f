/*
 * Runs barcode detection in a module loaded through DynamiteModule and called over Binder
 * transactions. isLoaded loads the module lazily, choosing a local-preferred or remote-preferred
 * module, and logs the outcome. detect makes sure the module is loaded and sends the init
 * transaction once. It then marshals the frame and its parameters and turns the returned parcels
 * into Barcode objects. release sends the close transaction and clears state so the next detect
 * loads again. Failures surface as StatusException with code 13 for remote or loading errors, 14
 * when the remote-preferred module is missing, and 3 for unsupported formats.
 */
package app.barcode.mlkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import app.codec.CacheEntry;
import app.codec.ErrorCode;
import app.codec.IntQuadParcelable;
import app.codec.ParcelWriter;
import app.codec.RemoteService;
import app.codec.RemoteServiceProxy;
import app.codec.RemoteServiceStub;
import app.codec.RemoteVersion;
import app.codec.ResultParcel;
import app.codec.SimpleResult;
import app.crash.NativeUtil;
import barcode.Barcode;
import barcode.Session;
import com.google.android.gms.dynamite.DynamiteModule;
import common.Logger;
import input.Frame;
import ipc.RemoteClient;
import status.StatusException;
import text.Formatter;
import util.Clock;
import util.Converter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RemoteDetector implements LocalDetector {
    public final Context context;
    /**
     * Set by isLoaded: true when the module was found locally and loaded with PREFER_LOCAL, false
     * on the PREFER_REMOTE path. It is returned again as long as remoteDetector is set.
     */
    public boolean usingRemoteModule;
    /**
     * Limits the missing-module message to one per instance.
     */
    public boolean warnedMissingModule;
    /**
     * True once transaction 1 succeeds; release resets it so a reloaded detector is initialized
     * again.
     */
    public boolean initialized;
    /**
     * Null until isLoaded succeeds, and null again after release; detect checks it to trigger
     * loading.
     */
    public RemoteServiceProxy remoteDetector;
    public final Session options;
    public final CacheEntry logger;

    /**
     * Loads the named module under the given version policy, instantiates className as a Binder,
     * and asks the service to create a detector for this context and the configured format
     * bitmask.
     */
    public final RemoteServiceProxy loadRemoteDetector(DynamiteModule.VersionPolicy policy, String moduleName, String className) throws DynamiteModule.LoadingException, RemoteException {
        RemoteService service;
        IBinder binder = DynamiteModule.load(this.context, policy, moduleName).instantiate(className);
        int version = RemoteVersion.version;
        if (binder == null) {
            service = null;
        } else {
            // A binder in the same process returns its implementation directly; otherwise calls go
            // through a stub proxy over the binder.
            IInterface local = binder.queryLocalInterface(NativeUtil.a(3170));
            if (local instanceof RemoteService) {
                service = (RemoteService) local;
            } else {
                service = new RemoteServiceStub(binder);
            }
        }

        return service.create(new o3.b_2<>(this.context), new SimpleResult(this.options.formats));
    }

    @Override
    public final void release() {
        RemoteClient remote = this.remoteDetector;
        if (remote != null) {
            try {
                // Transaction 2, sent with an empty parcel, releases the remote detector.
                remote.invokeVoid(2, remote.obtainParcel());
            } catch (RemoteException error) {
                // the detector is dropped even if the remote call fails
            }
            this.remoteDetector = null;
            this.initialized = false;
        }
    }

    @Override
    public final List<Barcode> detect(Frame frame) throws StatusException {
        // Loads on first use; a loading failure propagates as StatusException.
        if (this.remoteDetector == null) {
            this.isLoaded();
        }

        RemoteClient remote = this.remoteDetector;
        String message = NativeUtil.a(3180);
        Objects.requireNonNull(remote, message);
        // Transaction 1 runs once per loaded detector; if it fails, initialized stays false and
        // the next detect retries it.
        if (!this.initialized) {
            try {
                remote.invokeVoid(1, remote.obtainParcel());
                this.initialized = true;
            } catch (RemoteException error) {
                String errMsg = NativeUtil.a(3181);
                throw new StatusException(errMsg, 13, error);
            }
        }
        // The size parameter is the frame width, except for format 35, which sends the first
        // plane's row stride; the stride can exceed the width because of row padding.
        int sizeInBytes = frame.width;
        o3.b_2 objectWrapper = null;
        if (frame.format == 35) {
            Image.Plane[] planes = frame.getPlanes();
            Objects.requireNonNull(planes, message);
            sizeInBytes = planes[0].getRowStride();
        }
        // The parameters carry the format, size, height, the rotation converted by Converter, and
        // the current elapsed realtime.
        IntQuadParcelable params = new IntQuadParcelable(frame.format, sizeInBytes, frame.height, Converter.convertRotation(frame.rotation), SystemClock.elapsedRealtime());
        Clock.INSTANCE.getClass();
        int format = frame.format;
        if (format != -1) {
            if (format == 17) {
                // NV21 frames carry no buffer here
                Object buffer = null;
                Objects.requireNonNull(buffer, message);
                throw null;
            }
            // Format 35 sends the Image held by the frame's mediaImage.
            if (format == 35) {
                Image image = null;
                if (frame.mediaImage != null) {
                    image = frame.mediaImage.image;
                }

                objectWrapper = new o3.b_2<>(image);
            } else if (format == 842094169) {
                // YV12 frames carry no buffer here
                Object buffer = null;
                Objects.requireNonNull(buffer, message);
                throw null;
            } else {
                // Any format other than -1, 17, 35 and 842094169 fails with status code 3, and the
                // message includes the format.
                String errMsg = Formatter.concat(37, NativeUtil.a(3182), frame.format);
                throw new StatusException(errMsg, 3);
            }
        } else {
            // Format -1 is a bitmap frame, and the bitmap itself is sent.
            Bitmap bitmap = frame.bitmap;
            Objects.requireNonNull(bitmap, message);
            objectWrapper = new o3.b_2<>(bitmap);
        }

        List results;
        try {
            Parcel parcel = remote.obtainParcel();
            // Parcel layout for transaction 3: the wrapped image or bitmap as an interface, then 1
            // as the non-null flag, then the parameters, the way generated AIDL proxies write a
            // parcelable.
            ParcelWriter.writeInterface(parcel, objectWrapper);
            parcel.writeInt(1);
            params.writeToParcel(parcel, 0);
            Parcel parcel2 = remote.invoke(3, parcel);
            // The reply is read as a typed list of ResultParcel and recycled once it has been
            // read.
            results = parcel2.createTypedArrayList(ResultParcel.CREATOR);
            parcel2.recycle();
        } catch (RemoteException error) {
            String errMsg = NativeUtil.a(3183);
            throw new StatusException(errMsg, 13, error);
        }

        ArrayList<Barcode> barcodes = new ArrayList<>();
        Iterator iterator = results.iterator();

        ResultParcel result;
        // Each result is wrapped as a kind-0 BarcodeWrapper, so its format is read from the
        // parcel's version field.
        while (iterator.hasNext()) {
            result = (ResultParcel) iterator.next();
            BarcodeWrapper wrapper = new BarcodeWrapper(result);
            barcodes.add(new Barcode(wrapper));
        }

        return barcodes;
    }

    public RemoteDetector(Context context, Session options, CacheEntry logger) {
        this.context = context;
        this.options = options;
        this.logger = logger;
    }

    /**
     * True when the named module has a local version above 0 for this context.
     */
    public static boolean isDynamiteModuleAvailable(Context context) {
        return DynamiteModule.getLocalVersion(context, NativeUtil.a(3169)) > 0;
    }

    @Override
    public final boolean isLoaded() throws StatusException {
        // Once loaded, returns the cached flag without checking or logging anything.
        if (this.remoteDetector != null) {
            return this.usingRemoteModule;
        } else if (isDynamiteModuleAvailable(this.context)) {
            this.usingRemoteModule = true;
            try {
                this.remoteDetector = this.loadRemoteDetector(DynamiteModule.PREFER_LOCAL, NativeUtil.a(3171), NativeUtil.a(3172));
            } catch (DynamiteModule.LoadingException error) {
                throw new StatusException(NativeUtil.a(3174), 13, error);
            } catch (RemoteException error) {
                throw new StatusException(NativeUtil.a(3173), 13, error);
            }
        } else {
            this.usingRemoteModule = false;

            try {
                this.remoteDetector = this.loadRemoteDetector(DynamiteModule.PREFER_REMOTE, NativeUtil.a(3175), NativeUtil.a(3176));
            } catch (DynamiteModule.LoadingException error) {
                if (!this.warnedMissingModule) {
                    Logger.log(this.context, NativeUtil.a(3178));
                    this.warnedMissingModule = true;
                }

                // Each failed load is logged with its error code, subject to the logger's rate
                // limit. Code 14 is what BarcodeDetectorImpl reports as MODEL_NOT_DOWNLOADED.
                BarcodeUtils.logEvent(this.logger, ErrorCode.OPTIONAL_MODULE_NOT_AVAILABLE);
                throw new StatusException(NativeUtil.a(3179), 14);
            } catch (RemoteException error) {
                BarcodeUtils.logEvent(this.logger, ErrorCode.OPTIONAL_MODULE_INIT_ERROR);
                throw new StatusException(NativeUtil.a(3177), 13, error);
            }
        }

        // Success is logged on every fresh load, also subject to the rate limit.
        BarcodeUtils.logEvent(this.logger, ErrorCode.NO_ERROR);
        return this.usingRemoteModule;
    }
}

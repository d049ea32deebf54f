package app.review;

import diag.CoroutineBridge;
import app.diag.NetworkBootstrap;
import app.diag.Sendable;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.chip.Chip;

import de.evtavo.securego.wl.R;

import text.Strings;

import streams.Buffer;
import streams.BufferedSink;
import streams.BufferedSource;
import streams.RealBufferedSink;
import streams.RealBufferedSource;
import streams.RealSink;
import streams.RealSource;
import streams.Sink;
import streams.Source;
import streams.SocketLogger;
import streams.SocketTimeout;
import streams.StreamSink;
import streams.StreamSource;

import coroutines.AppExecutors;
import coroutines.CoroutineBase;
import coroutines.CoroutineDebug;
import coroutines.CoroutineStart;
import coroutines.Deferred;
import coroutines.EagerCoroutine;
import coroutines.LazyCoroutine;
import coroutines.SliceHeader;
import coroutines.TrimTask;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

import app.kotlin.IllegalLazyException;
import app.kotlin.Result;
import app.kotlin.Unit;

import range.EmptyIntRange;

import checks.Intrinsics;

import casts.Label;

import continuations.Continuation;
import continuations.ContinuationInterceptor;
import continuations.CoroutineContextType;
import continuations.DispatchersHolder;

import suspension.CoroutineSingletons;

import dispatch.ContinuationImpl;
import dispatch.CoroutineStarter;
import dispatch.ThreadContextKt;

import functions.Block;

import json.ErrorCollector;
import json.JsonDescriptionError;
import json.JsonParseError;

import descriptors.SerialDescriptor;
import descriptors.SerialKind;

import serialization.SerializationException;

import config.Config;
import config.Metadata;

import collections.ArrayIterator;

import app.crash.NativeUtil;

public class ReviewUtils {
    public static final Sink newSink(Socket socket) throws IOException {
        Logger logger = SocketLogger.logger;
        SocketTimeout timeout = new SocketTimeout(socket);
        OutputStream sink = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(sink, NativeUtil.getString(15096));
        StreamSink streamSink = new StreamSink(sink, timeout);
        return new RealSink(timeout, streamSink);
    }

    public static final Source newSource(Socket socket) throws IOException {
        Logger logger = SocketLogger.logger;
        SocketTimeout timeout = new SocketTimeout(socket);
        InputStream source = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(source, NativeUtil.getString(15097));
        StreamSource streamSource = new StreamSource(source, timeout);
        return new RealSource(timeout, streamSource);
    }

    public static final Void reportInvalidIndex(ErrorCollector errorCollector, Number number) {
        Intrinsics.checkNotNullParameter(errorCollector, NativeUtil.getString(15098));
        Intrinsics.checkNotNullParameter(number, NativeUtil.getString(15099));
        String message = NativeUtil.getString(15100) + number + NativeUtil.getString(15101) + NativeUtil.getString(15102) + NativeUtil.getString(15103);
        errorCollector.report(message, errorCollector.position);
        throw null;
    }

    public static final JsonParseError newParseError(Number number, String str, String str2) {
        Intrinsics.checkNotNullParameter(number, NativeUtil.getString(15104));
        Intrinsics.checkNotNullParameter(str2, NativeUtil.getString(15105));
        String message = NativeUtil.getString(15106) + number + NativeUtil.getString(15107) + str + NativeUtil.getString(15108) + NativeUtil.getString(15109) + NativeUtil.getString(15110) + NativeUtil.getString(15111) + abbreviateAround(str2, -1);
        return createErrorAt(-1, message);
    }

    public static final BufferedSink bufferSink(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, NativeUtil.getString(15123));
        return new RealBufferedSink(sink);
    }

    public static final BufferedSource bufferSource(Source source) {
        return new RealBufferedSource(source);
    }

    public static Sendable loadProvider() {
        Object provider;
        try {
            provider = Class.forName(NativeUtil.getString(15129))
                    .getMethod(NativeUtil.getString(15130))
                    .invoke(null);
        } catch (NoSuchMethodException e) {
            e.toString();
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.toString();
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.toString();
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            boolean debugEnabled = NetworkBootstrap.debugEnabled;
            return null;
        }
        if (provider instanceof Sendable) {
            return (Sendable) provider;
        }
        Sendable.class.toString();
        return null;
    }

    public static final int moduloStep(int i, int i2, int i3) {
        if (i3 > 0) {
            if (i < i2) {
                int positiveMod = positiveMod(i2, i3);
                int positiveMod2 = positiveMod(i, i3);
                return i2 - positiveMod(positiveMod - positiveMod2, i3);
            }
        } else {
            if (i3 >= 0) {
                throw new IllegalArgumentException(NativeUtil.getString(15131));
            }
            if (i > i2) {
                int i4 = -i3;
                int positiveMod3 = positiveMod(i, i4);
                int positiveMod4 = positiveMod(i2, i4);
                return positiveMod(positiveMod3 - positiveMod4, i4) + i2;
            }
        }
        return i2;
    }

    public static final int hashDescriptor(SerialDescriptor serialDescriptor, SerialDescriptor[] serialDescriptorArr) {
        Intrinsics.checkNotNullParameter(serialDescriptor, NativeUtil.getString(15135));
        Intrinsics.checkNotNullParameter(serialDescriptorArr, NativeUtil.getString(15136));
        int hashCode = serialDescriptor.getSerialName().hashCode();
        int hashCode2 = hashCode * 31 + Arrays.hashCode(serialDescriptorArr);
        int elementsCount = serialDescriptor.getElementsCount();
        int i = 1;
        while ((elementsCount > 0 ? 1 : 0) != 0) {
            int elementsCount2 = serialDescriptor.getElementsCount();
            SerialDescriptor elementDescriptor = serialDescriptor.getElementDescriptor(elementsCount2 - elementsCount);
            int i2 = i * 31;
            elementsCount--;
            String serialName = elementDescriptor.getSerialName();
            i = i2 + (serialName != null ? serialName.hashCode() : 0);
        }
        int elementsCount3 = serialDescriptor.getElementsCount();
        int i3 = 1;
        while ((elementsCount3 > 0 ? 1 : 0) != 0) {
            int elementsCount4 = serialDescriptor.getElementsCount();
            SerialKind kind = serialDescriptor.getElementDescriptor(elementsCount4 - elementsCount3).getKind();
            i3 = (i3 * 31) + (kind != null ? kind.hashCode() : 0);
            elementsCount3--;
        }
        return ((hashCode2 * 31) + i) * 31 + i3;
    }

    public static final boolean isSocketAssertion(AssertionError assertionError) {
        Logger logger = SocketLogger.logger;
        if (assertionError.getCause() != null) {
            String message = assertionError.getMessage();
            if (message != null) {
                if (Strings.contains(message, NativeUtil.getString(15137), false, 2)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isPrintableBuffer(Buffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, NativeUtil.getString(15138));
        long j;
        try {
            Buffer buffer2 = new Buffer();
            long j2 = buffer.size;
            if (j2 <= 64) {
                j = buffer.size;
            } else {
                j = 64;
            }
            buffer.copyTo(buffer2, 0, j);
            for (int i = 0; i < 16; i++) {
                if (buffer2.exhausted()) {
                    return true;
                }
                int readCodePoint = buffer2.readCodePoint();
                if (Character.isISOControl(readCodePoint) && !Character.isWhitespace(readCodePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }

    public static Deferred startCoroutine(AppExecutors appExecutors, CoroutineContextType coroutineContextType, CoroutineStart coroutineStart, Block block, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            coroutineContextType = DispatchersHolder.INSTANCE;
        }
        // Without bit 2 no start mode is set, and the null check below fails.
        CoroutineStart start;
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        } else {
            start = null;
        }
        boolean debug = CoroutineDebug.enabled;
        CoroutineContextType plus = appExecutors.getContext().plus(coroutineContextType);
        SliceHeader dispatcher = SliceHeader.INSTANCE;
        TrimTask unconfined = SliceHeader.dispatcher;
        if (plus != unconfined && plus.get(ContinuationInterceptor.Key.INSTANCE) == null) {
            plus = plus.plus(unconfined);
        }
        Objects.requireNonNull(start);
        CoroutineBase deferredCoroutine = start == CoroutineStart.LAZY ? new LazyCoroutine(plus, block) : new EagerCoroutine(plus, true);
        int ordinal = start.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalLazyException();
                    }
                    Object invokeSuspend;
                    try {
                        CoroutineContextType context = deferredCoroutine.context;
                        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
                        try {
                            Label.checkArity(block, 2);
                            invokeSuspend = block.invoke(deferredCoroutine, deferredCoroutine);
                        } finally {
                            ThreadContextKt.restoreThreadContext(context, updateThreadContext);
                        }
                    } catch (Throwable th) {
                        invokeSuspend = wrapFailure(th);
                    }
                    if (invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return deferredCoroutine;
                    }
                    deferredCoroutine.resumeWith(invokeSuspend);
                } else {
                    Continuation intercepted = CoroutineBridge.intercepted(CoroutineBridge.createCoroutine(block, deferredCoroutine, deferredCoroutine));
                    intercepted.resumeWith(Unit.INSTANCE);
                }
            }
        } else {
            try {
                Continuation intercepted2 = CoroutineBridge.intercepted(CoroutineBridge.createCoroutine(block, deferredCoroutine, deferredCoroutine));
                CoroutineStarter.startCancellable(intercepted2, Unit.INSTANCE, null);
            } catch (Throwable th2) {
                deferredCoroutine.resumeWith(wrapFailure(th2));
            }
        }
        return deferredCoroutine;
    }

    public static final void markFlag(Config<?> config) {
        Metadata metadata = config.metadata;
        Boolean bool = Boolean.TRUE;
        Objects.requireNonNull(metadata);
        Map<String, Object> map = metadata.values;
        Objects.requireNonNull(bool, NativeUtil.getString(15144));
        map.put(NativeUtil.getString(15145), bool);
    }

    public static final void rethrowIfFailure(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String toStringSafe(Continuation<?> continuation) {
        Object hexIdentityHash;
        if (continuation instanceof ContinuationImpl) {
            return continuation.toString();
        }
        try {
            hexIdentityHash = continuation + "@" + hexIdentityHash(continuation);
        } catch (Throwable th) {
            hexIdentityHash = wrapFailure(th);
        }

        Throwable exceptionOrNull = Result.exceptionOrNull(hexIdentityHash);
        return (exceptionOrNull != null) ? continuation.getClass().getName() + "@" + hexIdentityHash(continuation) : (String) hexIdentityHash;
    }

    public static final JsonDescriptionError newDescription(SerialDescriptor serialDescriptor) {
        StringBuilder append = new StringBuilder().append(NativeUtil.getString(15112)).append(serialDescriptor.getSerialName());
        append.append(NativeUtil.getString(15113));
        append.append(NativeUtil.getString(15114));
        append.append(serialDescriptor.getKind()).append(NativeUtil.getString(15115));
        append.append(NativeUtil.getString(15116));
        return new JsonDescriptionError(append.toString());
    }

    public static final JsonParseError createErrorAt(int i, String str) {
        Intrinsics.checkNotNullParameter(str, NativeUtil.getString(15117));
        return new JsonParseError(i >= 0 ? NativeUtil.getString(15118) + i + NativeUtil.getString(15119) + str : str);
    }

    public static final JsonParseError createErrorWithContext(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, NativeUtil.getString(15120));
        Intrinsics.checkNotNullParameter(str2, NativeUtil.getString(15121));
        return createErrorAt(i, str + NativeUtil.getString(15122) + abbreviateAround(str2, i));
    }

    public static final int checkRadix(int radix) {
        if (!(2 <= radix && radix < 37)) {
            StringBuilder append = new StringBuilder().append(NativeUtil.getString(15124))
                    .append(radix).append(NativeUtil.getString(15125));
            append.append(new EmptyIntRange(2, 36));
            throw new IllegalArgumentException(append.toString());
        }
        return radix;
    }

    public static final void applyChipBackground(boolean isFido2, Chip chip) {
        chip.setChipBackgroundColorResource(isFido2 ? R.color.green : R.color.colorBackgroundInput);
    }

    public static final void applyFailureChip(boolean isFailed, Chip chip) {
        if (!isFailed) {
            chip.setChipBackgroundColorResource(R.color.red);
        }
    }

    public static final Object wrapFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, NativeUtil.getString(15126));
        return new Result.Failure(th);
    }

    public static final boolean charEquals(char c, char c2, boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        return Character.toUpperCase(c) == Character.toUpperCase(c2) || Character.toLowerCase(Character.toUpperCase(c)) == Character.toLowerCase(Character.toUpperCase(c2));
    }

    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final int indexOfOrThrow(SerialDescriptor serialDescriptor, String name) {
        Intrinsics.checkNotNullParameter(name, NativeUtil.getString(15127));
        int elementIndex = serialDescriptor.getElementIndex(name);
        if (elementIndex == -3) {
            throw new SerializationException(serialDescriptor.getSerialName() + NativeUtil.getString(15128) + name + "'");
        }
        return elementIndex;
    }

    public static final String hexIdentityHash(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final void launchFromIntent(Activity activity, String str) {
        Intent currentIntent = activity.getIntent();
        if (Intrinsics.areEqual((currentIntent == null) ? null : Boolean.valueOf(currentIntent.getBooleanExtra(NativeUtil.getString(15132), false)), Boolean.TRUE)) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String packageName = intent.getStringExtra(NativeUtil.getString(15133));
                if (packageName != null) {
                    Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                    if (launchIntentForPackage != null) {
                        activity.startActivity(launchIntentForPackage.putExtra(NativeUtil.getString(15134), str));
                    }
                }
            }
            activity.finish();
        }
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final <T> Iterator<T> iteratorOf(T[] tArr) {
        Intrinsics.checkNotNullParameter(tArr, NativeUtil.getString(15139));
        return new ArrayIterator<>(tArr);
    }

    public static final String abbreviateAround(String fullString, int position) {
        if (fullString.length() < 200) {
            return fullString;
        }
        String string = NativeUtil.getString(15140);
        if (position == -1) {
            int length = fullString.length() - 60;
            return length <= 0 ? fullString : new StringBuilder().append(string).append(fullString.substring(length)).toString();
        }
        String string2 = NativeUtil.getString(15142);
        int i = position - 30;
        int i2 = position + 30;
        String prefix = i <= 0 ? string2 : string;
        String suffix = i2 >= fullString.length() ? string2 : string;
        StringBuilder append = new StringBuilder().append(prefix);
        int start = i < 0 ? 0 : i;
        int end = i2 > fullString.length() ? fullString.length() : i2;
        append.append(fullString.substring(start, end)).append(suffix);
        return append.toString();
    }

    public static final int positiveMod(int i, int i2) {
        int i3 = i % i2;
        return i3 < 0 ? i3 + i2 : i3;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.review;

import app.diag.NetworkBootstrap;
import app.diag.Sendable;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.chip.Chip;

import de.evtavo.securego.wl.R;

import kotlin.text.StringsKt;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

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

import kotlin.Result;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.internal.DispatchedContinuation;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import kotlinx.serialization.SerializationException;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;

import kotlin.jvm.internal.ArrayIteratorKt;

import app.crash.NativeUtil;

public class ReviewUtils {
    public static final Sink newSink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    public static final Source newSource(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    public static final Void reportInvalidIndex(AbstractJsonLexer errorCollector, Number number) {
        Intrinsics.checkNotNullParameter(errorCollector, NativeUtil.getString(15098));
        Intrinsics.checkNotNullParameter(number, NativeUtil.getString(15099));
        String message = NativeUtil.getString(15100) + number + NativeUtil.getString(15101) + NativeUtil.getString(15102) + NativeUtil.getString(15103);
        errorCollector.fail(message, errorCollector.currentPosition, "");
        throw null;
    }

    public static final JsonDecodingException newParseError(Number number, String str, String str2) {
        Intrinsics.checkNotNullParameter(number, NativeUtil.getString(15104));
        Intrinsics.checkNotNullParameter(str2, NativeUtil.getString(15105));
        String message = NativeUtil.getString(15106) + number + NativeUtil.getString(15107) + str + NativeUtil.getString(15108) + NativeUtil.getString(15109) + NativeUtil.getString(15110) + NativeUtil.getString(15111) + abbreviateAround(str2, -1);
        return createErrorAt(-1, message);
    }

    public static final BufferedSink bufferSink(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, NativeUtil.getString(15123));
        return Okio.buffer(sink);
    }

    public static final BufferedSource bufferSource(Source source) {
        return Okio.buffer(source);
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
        if (assertionError.getCause() != null) {
            String message = assertionError.getMessage();
            if (message != null) {
                if (StringsKt.contains(message, NativeUtil.getString(15137), false)) {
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
            long j2 = buffer.size();
            if (j2 <= 64) {
                j = buffer.size();
            } else {
                j = 64;
            }
            buffer.copyTo(buffer2, 0, j);
            for (int i = 0; i < 16; i++) {
                if (buffer2.exhausted()) {
                    return true;
                }
                int readCodePoint = buffer2.readUtf8CodePoint();
                if (Character.isISOControl(readCodePoint) && !Character.isWhitespace(readCodePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }

    public static Job startCoroutine(CoroutineScope appExecutors, CoroutineContext coroutineContextType, CoroutineStart coroutineStart, Function2 block, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            coroutineContextType = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart start;
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        } else {
            start = coroutineStart;
        }
        Objects.requireNonNull(start);
        return BuildersKt.launch(appExecutors, coroutineContextType, start, block);
    }

    public static final void markFlag(BeanDefinition<?> config) {
        Properties metadata = config.getProperties();
        Boolean bool = Boolean.TRUE;
        Objects.requireNonNull(metadata);
        Objects.requireNonNull(bool, NativeUtil.getString(15144));
        metadata.set(NativeUtil.getString(15145), bool);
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
        if (continuation instanceof DispatchedContinuation) {
            return continuation.toString();
        }
        try {
            hexIdentityHash = continuation + "@" + hexIdentityHash(continuation);
        } catch (Throwable th) {
            hexIdentityHash = wrapFailure(th);
        }

        Throwable exceptionOrNull = (hexIdentityHash instanceof Result.Failure) ? ((Result.Failure) hexIdentityHash).exception : null;
        return (exceptionOrNull != null) ? continuation.getClass().getName() + "@" + hexIdentityHash(continuation) : (String) hexIdentityHash;
    }

    public static final JsonEncodingException newDescription(SerialDescriptor serialDescriptor) {
        StringBuilder append = new StringBuilder().append(NativeUtil.getString(15112)).append(serialDescriptor.getSerialName());
        append.append(NativeUtil.getString(15113));
        append.append(NativeUtil.getString(15114));
        append.append(serialDescriptor.getKind()).append(NativeUtil.getString(15115));
        append.append(NativeUtil.getString(15116));
        return new JsonEncodingException(append.toString());
    }

    public static final JsonDecodingException createErrorAt(int i, String str) {
        Intrinsics.checkNotNullParameter(str, NativeUtil.getString(15117));
        return new JsonDecodingException(i >= 0 ? NativeUtil.getString(15118) + i + NativeUtil.getString(15119) + str : str);
    }

    public static final JsonDecodingException createErrorWithContext(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, NativeUtil.getString(15120));
        Intrinsics.checkNotNullParameter(str2, NativeUtil.getString(15121));
        return createErrorAt(i, str + NativeUtil.getString(15122) + abbreviateAround(str2, i));
    }

    public static final int checkRadix(int radix) {
        if (!(2 <= radix && radix < 37)) {
            StringBuilder append = new StringBuilder().append(NativeUtil.getString(15124))
                    .append(radix).append(NativeUtil.getString(15125));
            append.append(new IntRange(2, 36));
            throw new IllegalArgumentException(append.toString());
        }
        return radix;
    }

    public static final void applyChipBackground(boolean isMet, Chip chip) {
        chip.setChipBackgroundColorResource(isMet ? R.color.green : R.color.colorBackgroundInput);
    }

    public static final void bindChip(boolean isMet, Chip chip) {
        applyChipBackground(isMet, chip);
    }

    public static final void applyFailureChip(boolean isMet, Chip chip) {
        if (!isMet) {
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
        return ArrayIteratorKt.iterator(tArr);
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

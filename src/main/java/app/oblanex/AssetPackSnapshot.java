/*
 * Holds one immutable snapshot of an asset pack's download state as a concrete AssetPackState. The
 * constructor stores nine values and rejects a null pack name, session id or locale. The
 * single-letter overrides a, b, c, d, e, f, g, j and k each return one stored field. equals and
 * hashCode cover the same nine fields in the same order. equals reads the other side through those
 * accessors, so a snapshot can equal any AssetPackState that reports the same values.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import strings.StringDecoder;

import java.util.Objects;

public final class AssetPackSnapshot extends AssetPackState {
    public final String packName;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int subpackCount;
    public final int subpackIndex;
    public final String sessionId;
    public final String locale;

    public AssetPackSnapshot(String packName, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, int subpackCount, int subpackIndex, String sessionId, String locale) {
        // The three string fields are checked here because equals and hashCode call methods on
        // them with no null checks of their own. The numeric fields are stored as given, with no
        // range checks.
        Objects.requireNonNull(packName, StringDecoder.decode(2708));
        this.packName = packName;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.subpackCount = subpackCount;
        this.subpackIndex = subpackIndex;
        Objects.requireNonNull(sessionId, StringDecoder.decode(2709));
        this.sessionId = sessionId;
        Objects.requireNonNull(locale, StringDecoder.decode(2710));
        this.locale = locale;
    }

    @Override
    public final long a() {
        return this.bytesDownloaded;
    }

    @Override
    public final int b() {
        return this.errorCode;
    }

    @Override
    public final String c() {
        return this.packName;
    }

    @Override
    public final int d() {
        return this.status;
    }

    @Override
    public final long e() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // The comparison is against the AssetPackState type rather than this class, and reads
            // values through its accessors. Strings are compared with equals, numbers with ==, and
            // all nine must match.
            if (other instanceof AssetPackState) {
                AssetPackState state = (AssetPackState) other;
                if (this.packName.equals(state.c()) && this.status == state.d() && this.errorCode == state.b() && this.bytesDownloaded == state.a() && this.totalBytesToDownload == state.e() && this.subpackCount == state.f() && this.subpackIndex == state.g() && this.sessionId.equals(state.j()) && this.locale.equals(state.k())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int f() {
        return this.subpackCount;
    }

    @Override
    public final int g() {
        return this.subpackIndex;
    }

    @Override
    public final int hashCode() {
        int packHash = this.packName.hashCode();
        int status = this.status;
        int errorCode = this.errorCode;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Starts from the pack name's hash. For each later field, in the same order as equals, it
        // multiplies by 1000003 and xors the field in. Each long is folded to an int by xoring its
        // high and low halves, and int overflow simply wraps, so equal snapshots always hash
        // alike.
        return ((((((((packHash ^ 1000003) * 1000003 ^ status) * 1000003 ^ errorCode) * 1000003 ^ (int)(downloaded ^ downloaded >>> 32)) * 1000003 ^ (int)(total ^ total >>> 32)) * 1000003 ^ this.subpackCount) * 1000003 ^ this.subpackIndex) * 1000003 ^ this.sessionId.hashCode()) * 1000003 ^ this.locale.hashCode();
    }

    @Override
    public final String j() {
        return this.sessionId;
    }

    @Override
    public final String k() {
        return this.locale;
    }

    @Override
    public final String toString() {
        String packName = this.packName;
        int status = this.status;
        int errorCode = this.errorCode;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int subpackCount = this.subpackCount;
        int subpackIndex = this.subpackIndex;
        String sessionId = this.sessionId;
        String locale = this.locale;
        // The capacity comes from the three string lengths and a constant and is only a starting
        // size; the builder grows if the numbers print longer. The text interleaves decoded labels
        // with the nine fields in declaration order.
        StringBuilder builder = new StringBuilder(androidx.appcompat.widget.d_2.a(packName.length(), 261, sessionId.length(), locale.length()));
        builder.append(StringDecoder.decode(2711)).append(packName).append(StringDecoder.decode(2712)).append(status).append(StringDecoder.decode(2713)).append(errorCode).append(StringDecoder.decode(2714)).append(downloaded).append(StringDecoder.decode(2715)).append(total).append(StringDecoder.decode(2716)).append(subpackCount).append(StringDecoder.decode(2717)).append(subpackIndex).append(StringDecoder.decode(2718)).append(sessionId).append(StringDecoder.decode(2719)).append(locale).append(StringDecoder.decode(2720));
        return builder.toString();
    }
}

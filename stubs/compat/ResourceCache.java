package compat;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Stand-in for androidx.core's ResourcesCompat color-state-list cache (private there) as app/theme/ThemedResources
 * uses it: the lock, the cache per resources/theme pair, the per-thread TypedValue, the key and entry types, and
 * Platform, the uncached platform lookup (ResourcesCompat's Api23Impl).
 */
public final class ResourceCache {
    public static final Object cacheLock = new Object();
    public static final WeakHashMap<CacheKey, SparseArray<CacheEntry>> colorStateCaches = new WeakHashMap<>();
    public static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<>();

    private ResourceCache() {
    }

    /** A resources/theme pair, compared by value. */
    public static final class CacheKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public CacheKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            CacheKey key = (CacheKey) other;
            return this.resources.equals(key.resources) && Objects.equals(this.theme, key.theme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.resources, this.theme);
        }
    }

    /** A cached list with the configuration it was inflated under. */
    public static final class CacheEntry {
        public final ColorStateList value;
        public final Configuration configuration;

        public CacheEntry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }

    /** The platform lookup. */
    public static final class Platform {

        private Platform() {
        }

        public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
            return resources.getColorStateList(id, theme);
        }
    }
}

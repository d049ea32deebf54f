/*
 * Resolves themed color state lists and drawables for a context. Color state lists go through a
 * cache in ResourceCache, keyed by the Resources/Theme pair and then by resource id. Cached
 * entries are only reused while the configuration matches. On a miss, a non-color resource is
 * inflated from XML and cached, and anything else comes from the uncached platform lookup.
 * Drawables are handed straight to d0_2 and never touch this cache.
 */
package app.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.d0_2;

import java.util.WeakHashMap;

import content.IntentLauncher;

import compat.ColorStateListInflater;
import compat.ResourceCache;

@SuppressLint("RestrictedAPI")
public final class ThemedResources {
    
    /**
     * The cache is read under cacheLock, and the slow inflation runs outside it. An entry whose
     * stored configuration differs from the current one, for example after rotation or a locale
     * change, is removed and treated as a miss.
     */
    public static ColorStateList getColorStateList(Context context, int i) {
        // The value is unused; only the field read is kept
        Object obj = IntentLauncher.lock;
        
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourceCache.CacheKey keySet = new ResourceCache.CacheKey(resources, theme);
        Object obj2 = ResourceCache.cacheLock;
        ColorStateList colorStateList = null;
        synchronized (obj2) {
            SparseArray<ResourceCache.CacheEntry> orDefault = ResourceCache.colorStateCaches.get(keySet);
            if (orDefault != null && orDefault.size() > 0) {
                ResourceCache.CacheEntry entry = orDefault.get(i);
                if (entry != null) {
                    if (entry.configuration.equals(resources.getConfiguration())) {
                        colorStateList = entry.value;
                    } else {
                        orDefault.remove(i);
                    }
                }
            }
        }
        if (colorStateList == null) {
            ThreadLocal<TypedValue> threadLocal = ResourceCache.typedValueHolder;
            TypedValue typedValue = threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }
            // resolveRefs true follows references to the final value. The per-thread TypedValue is
            // reused, so lookups on one thread allocate only once.
            resources.getValue(i, typedValue, true);
            boolean z = false;
            // Types 28..31 are plain color values, not XML color state lists
            if (typedValue.type >= 28 && typedValue.type <= 31) {
                z = true;
            }
            if (!z) {
                // Only non-color values, meaning those whose type lies outside the color range
                // checked above, are parsed as XML color state lists.
                XmlResourceParser xml = resources.getXml(i);
                try {
                    colorStateList = ColorStateListInflater.createFromXml(resources, xml, theme);
                } catch (Exception unused) {
                }
            }
            if (colorStateList != null) {
                synchronized (ResourceCache.cacheLock) {
                    WeakHashMap<ResourceCache.CacheKey, SparseArray<ResourceCache.CacheEntry>> weakHashMap = ResourceCache.colorStateCaches;
                    SparseArray<ResourceCache.CacheEntry> orDefault2 = weakHashMap.get(keySet);
                    if (orDefault2 == null) {
                        orDefault2 = new SparseArray<>();
                        weakHashMap.put(keySet, orDefault2);
                    }
                    // The entry records the configuration at caching time, which is what the
                    // equality check on later lookups compares against.
                    orDefault2.append(i, new ResourceCache.CacheEntry(colorStateList, keySet.resources.getConfiguration()));
                }
            } else {
                // Plain colors and failed inflations are resolved by the platform each time and
                // are not cached here.
                colorStateList = ResourceCache.Platform.getColorStateList(resources, i, theme);
            }
        }
        return colorStateList;
    }
    
    public static Drawable getDrawable(Context context, int i) {
        return d0_2.d().f(context, i);
    }
}

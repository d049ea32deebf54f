/*
 * Looks up one value from a classpath properties resource named after the given file, falls back
 * to a default when the resource or key is missing, and caches each answer per file name in a
 * ConcurrentHashMap. A shared instance serves callers, and resolve is the same lookup under
 * another name. Every path ends by caching and returning a non-null string.
 */
package app.remote;

import androidx.annotation.RecentlyNonNull;

import app.crash.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class PropertyReader {
    public PropertyReader() {
        this.cache = new ConcurrentHashMap<>();
    }
    
    /**
     * The tag and prefix go through LogTag's length check when the class loads.
     */
    public static final LogTag logger = new LogTag(StringDecoder.decode(14022), StringDecoder.decode(14023));
	
	public static PropertyReader instance = new PropertyReader();

    public ConcurrentHashMap<String, String> cache;
    
    @RecentlyNonNull
    public String getProperty(@RecentlyNonNull String propertyFile) {
        String messageStart = StringDecoder.decode(14024);
        // An empty file name is refused by checkNotEmpty before the cache is consulted.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(propertyFile, StringDecoder.decode(14025));
        // A cached entry is returned as is, including a default stored after an earlier failed
        // load, so a failed load is never retried.
        if (cache.containsKey(propertyFile)) {
            return cache.get(propertyFile);
        }
        String property = null;
        Properties properties = new Properties();
        InputStream inputStream = null;
        try {
            // The file name is formatted into a resource pattern and opened through this class; a
            // null stream means no such resource.
            inputStream = PropertyReader.class.getResourceAsStream(String.format(StringDecoder.decode(14026), new Object[]{propertyFile}));
            if (inputStream != null) {
                properties.load(inputStream);
                // A resource without the key leaves property null, which falls through to the
                // default below.
                property = properties.getProperty(StringDecoder.decode(14027), null);
                LogTag logTag = logger;
                StringBuilder stringBuilder = new StringBuilder((String.valueOf(propertyFile).length() + 12) + String.valueOf(property).length());
                stringBuilder.append(propertyFile).append(StringDecoder.decode(14028)).append(property);
                String message = stringBuilder.toString();
                // the message is built but never written out
                if (logTag.isLoggable(2)) {
                    String prefix = logTag.prefix;
                    if (prefix != null) {
                        prefix.concat(message);
                    }
                }
            } else {
                LogTag logTag = logger;
                String fileName = String.valueOf(propertyFile);
                String message = fileName.length() != 0 ? messageStart.concat(fileName) : new String(messageStart);
                if (logTag.isLoggable(5)) {
                    String prefix = logTag.prefix;
                    if (prefix != null) {
                        prefix.concat(message);
                    }
                }
            }
        } catch (IOException e) {
            // A read failure is only noted at error level; property stays null and receives the
            // default.
            LogTag logTag = logger;
            String fileName = String.valueOf(propertyFile);
            String message = fileName.length() != 0 ? messageStart.concat(fileName) : new String(messageStart);
            if (logTag.isLoggable(6)) {
                String prefix = logTag.prefix;
                if (prefix != null) {
                    prefix.concat(message);
                }
            }
        } finally {
            // The stream is closed on every path, and an error while closing is ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                }
            }
        }
        if (property == null) {
            LogTag logTag2 = logger;
            if (logTag2.isLoggable(3)) {
                String prefix = logTag2.prefix;
                if (prefix != null) {
                    prefix.concat(StringDecoder.decode(14029));
                }
            }
            // The same default covers a missing resource, a missing key and a read failure alike.
            property = StringDecoder.decode(14030);
        }
        // Storing the default as well means the ConcurrentHashMap never receives a null value,
        // which it would reject.
        this.cache.put(propertyFile, property);
        return property;
    }

    /** The reader LookupTask resolves keys through. */
    public static PropertyReader resolver = instance;

    /** getProperty under the name LookupTask calls. */
    public String resolve(String propertyFile) {
        return getProperty(propertyFile);
    }
}

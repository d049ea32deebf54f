/*
 * A static block runs once when the class loads, creating a log tag and formatting several strings
 * from NativeUtil. Instances hold no fields.
 */
package app.vision;

import androidx.annotation.NonNull;

import app.crash.NativeUtil;
import app.remote.LogTag;
import app.settings.Settings;

public class VisionConfig {

    // The created values are not kept.
    static {
        new LogTag(NativeUtil.a(15085), NativeUtil.a(15086));
        Object[] args = {NativeUtil.a(15087)};
        String format = NativeUtil.a(15088);
        String.format(format, args);
        String.format(format, NativeUtil.a(15089));
        String.format(format, NativeUtil.a(15090));
    }

    public VisionConfig(@NonNull Settings settings) {

    }
}

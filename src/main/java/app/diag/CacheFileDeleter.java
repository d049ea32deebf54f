/*
 * Deletes one fixed file under the device files directory and returns Boolean.TRUE when that file
 * existed, or Boolean.FALSE otherwise.
 */
package app.diag;

import java.io.File;
import java.util.concurrent.Callable;

import app.crash.NativeUtil;
import app.util.PathBuilder;

public final class CacheFileDeleter implements Callable {
    @Override
    public Object call() {
        File file = new File(PathBuilder.buildPath(new StringBuilder(), DeviceInfo.filesDir, NativeUtil.a(11114), NativeUtil.a(11115)));
        if (file.exists()) {
            file.delete();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}

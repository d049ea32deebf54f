package androidx.camera.core;

/**
 * CameraX's ImageProxy under the minified name camera/yuv/Yuv420Converter uses; it is the real interface,
 * with its planes (m), height (a) and width (b) under the copy's names. The planes come as
 * AndroidImageProxy's plane type under its minified name (a_2.a_3), which the copy casts them to.
 */
public interface r_2 extends ImageProxy {
    default a_2[] m() {
        ImageProxy.PlaneProxy[] planes = getPlanes();
        androidx.camera.core.a_2.a_3[] wrapped = new androidx.camera.core.a_2.a_3[planes.length];
        for (int i = 0; i < planes.length; i++) {
            wrapped[i] = new androidx.camera.core.a_2.a_3(planes[i]);
        }
        return wrapped;
    }

    default int a() {
        return getHeight();
    }

    default int b() {
        return getWidth();
    }

    /** ImageProxy.PlaneProxy under its minified name. */
    interface a_2 extends ImageProxy.PlaneProxy {
    }
}

package androidx.camera.core;

import java.nio.ByteBuffer;

/**
 * Stand-in for CameraX's AndroidImageProxy (package-private there) under its minified name, written from
 * camera/yuv/Yuv420Converter: only its plane type, a_3, which hands each call on to a real plane, with the
 * buffer (a), pixel stride (b) and row stride (c) under the copy's names.
 */
public final class a_2 {
    private a_2() {
    }

    public static final class a_3 implements r_2.a_2 {
        private final ImageProxy.PlaneProxy plane;

        public a_3(ImageProxy.PlaneProxy plane) {
            this.plane = plane;
        }

        @Override
        public int getRowStride() {
            return plane.getRowStride();
        }

        @Override
        public int getPixelStride() {
            return plane.getPixelStride();
        }

        @Override
        public ByteBuffer getBuffer() {
            return plane.getBuffer();
        }

        public ByteBuffer a() {
            return getBuffer();
        }

        public int b() {
            return getPixelStride();
        }

        public int c() {
            return getRowStride();
        }
    }
}

/*
 * Copies the first plane of a camera image row by row into a new byte array, then appends the
 * third and second planes' samples interleaved in pairs with the third plane's byte first, giving
 * NV21 layout.
 */
package camera.yuv;

import androidx.camera.core.r_2;

import java.nio.ByteBuffer;

/**
 * Converts YUV_420_888 to NV21 format.
 */
public final class Yuv420Converter {

	public static byte[] toNv21(r_2 image) {
		r_2.a_2 yPlane = image.m()[0];
		r_2.a_2 uPlane = image.m()[1];
		r_2.a_2 vPlane = image.m()[2];
		
		ByteBuffer yBuffer = ((androidx.camera.core.a_2.a_3) yPlane).a();
		ByteBuffer uBuffer = ((androidx.camera.core.a_2.a_3) uPlane).a();
		ByteBuffer vBuffer = ((androidx.camera.core.a_2.a_3) vPlane).a();
		// Rewinding makes every read start at index zero, even if the buffers were read before.
		yBuffer.rewind();
		uBuffer.rewind();
		vBuffer.rewind();
		
		int ySize = yBuffer.remaining();
		
		int position = 0;
		// The first-plane buffer's whole remaining length plus half of a()×b() sets the size; for
		// example, 1000 remaining with a()=20 and b()=40 gives 1000+400=1400 bytes.
		byte[] nv21 = new byte[ySize + image.a() * image.b() / 2];
		
		// Add the full y plane
		for (int i = 0; i < image.a(); ++i) {
			yBuffer.get(nv21, position, image.b());
			position += image.b();
			// Steps back over the b() bytes just read and then forward by c(). With b()=640 and
			// c()=704, position goes from 640 to 704, skipping the row's padding. The Math.min
			// keeps the final row from moving past the buffer's limit.
			yBuffer.position(
					Math.min(ySize, yBuffer.position() - image.b() + ((androidx.camera.core.a_2.a_3) yPlane).c()));
		}
		
		int chromaHeight = image.a() / 2;
		int chromaWidth = image.b() / 2;
		int vRowStride = ((androidx.camera.core.a_2.a_3) vPlane).c();
		int uRowStride = ((androidx.camera.core.a_2.a_3) uPlane).c();
		int vPixelStride = ((androidx.camera.core.a_2.a_3) vPlane).b();
		int uPixelStride = ((androidx.camera.core.a_2.a_3) uPlane).b();
		
		// Interleave the v and u frames, filling up the rest of the buffer
		byte[] vLineArray = new byte[vRowStride];
		byte[] uLineArray = new byte[uRowStride];
		for (int i = 0; i < chromaHeight; ++i) {
			// Reads at most one full stride, or less on the last row where fewer bytes remain.
			vBuffer.get(vLineArray, 0, Math.min(vLineArray.length, vBuffer.remaining()));
			uBuffer.get(uLineArray, 0, Math.min(uLineArray.length, uBuffer.remaining()));
			int vLineArrayOffset = 0;
			int uLineArrayOffset = 0;
			for (int j = 0; j < chromaWidth; ++j) {
				nv21[position++] = vLineArray[vLineArrayOffset];
				nv21[position++] = uLineArray[uLineArrayOffset];
				// Offsets advance by the pixel stride, so a stride of 2 takes every other byte of
				// the line.
				vLineArrayOffset += vPixelStride;
				uLineArrayOffset += uPixelStride;
			}
		}
		
		return nv21;
	}
}

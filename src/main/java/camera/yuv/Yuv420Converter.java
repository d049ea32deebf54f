package camera.yuv;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * Converts YUV_420_888 to NV21 format.
 */
public final class Yuv420Converter {

	public static byte[] toNv21(ImageProxy image) {
		ImageProxy.PlaneProxy yPlane = image.getPlanes()[0];
		ImageProxy.PlaneProxy uPlane = image.getPlanes()[1];
		ImageProxy.PlaneProxy vPlane = image.getPlanes()[2];
		
		ByteBuffer yBuffer = yPlane.getBuffer();
		ByteBuffer uBuffer = uPlane.getBuffer();
		ByteBuffer vBuffer = vPlane.getBuffer();
		yBuffer.rewind();
		uBuffer.rewind();
		vBuffer.rewind();
		
		int ySize = yBuffer.remaining();
		
		int position = 0;
		// Chroma adds getHeight() * getWidth() / 2 bytes; with 480 and 640 that is 153600 on top of ySize.
		byte[] nv21 = new byte[ySize + image.getHeight() * image.getWidth() / 2];
		
		// Add the full y plane
		for (int i = 0; i < image.getHeight(); ++i) {
			yBuffer.get(nv21, position, image.getWidth());
			position += image.getWidth();
			// Skips the padding at the row end using the row stride. It is capped at ySize because
			// the last row may have no padding.
			yBuffer.position(
					Math.min(ySize, yBuffer.position() - image.getWidth() + yPlane.getRowStride()));
		}
		
		int chromaHeight = image.getHeight() / 2;
		int chromaWidth = image.getWidth() / 2;
		int vRowStride = vPlane.getRowStride();
		int uRowStride = uPlane.getRowStride();
		int vPixelStride = vPlane.getPixelStride();
		int uPixelStride = uPlane.getPixelStride();
		
		// Interleave the v and u frames, filling up the rest of the buffer
		byte[] vLineArray = new byte[vRowStride];
		byte[] uLineArray = new byte[uRowStride];
		for (int i = 0; i < chromaHeight; ++i) {
			// The last row can be shorter than the stride, so only the remaining bytes are read.
			vBuffer.get(vLineArray, 0, Math.min(vLineArray.length, vBuffer.remaining()));
			uBuffer.get(uLineArray, 0, Math.min(uLineArray.length, uBuffer.remaining()));
			int vLineArrayOffset = 0;
			int uLineArrayOffset = 0;
			for (int j = 0; j < chromaWidth; ++j) {
				// V comes before U, as NV21 requires. The pixel stride skips interleaved bytes,
				// for example every second byte when it is 2.
				nv21[position++] = vLineArray[vLineArrayOffset];
				nv21[position++] = uLineArray[uLineArrayOffset];
				vLineArrayOffset += vPixelStride;
				uLineArrayOffset += uPixelStride;
			}
		}
		
		return nv21;
	}
}

/*
 * Runs barcode recognition on camera image bytes, and builds a Location2 from scan-settings counts
 * plus a regex capture. detect chooses how to hand the ByteBuffer to the recognizer, by whether
 * the buffer is direct, array-backed at offset zero, or neither, and returns its ScanResult. The
 * recognizer field is assigned from outside and must be set before detect runs. parseScanResult is
 * static and shares no state with the detector.
 */
package barcode;

import android.content.Context;

import barcode.detector.BarhopperV3;
import barcode.detector.RecognitionOptions;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import barcode.detector.AppExecutors;
import barcode.detector.BarcodeServiceStub;
import barcode.detector.Frame;
import barcode.detector.Location2;

import app.crash.NativeUtil;

import proto.settings.ScanResult;
import proto.settings.SecuritySettings;

public final class BarcodeDetector extends BarcodeServiceStub {

   /**
    * Holds 36 pairs. Among the second values, 2.0 and 0.5 are reciprocals, as are 3.0 and 0.3333
    * to four places.
    */
   public static final double[][] ratioPairs;
   /**
    * Its entries sum to 36 (5+7+7+7+5+5), the same as the number of pairs in ratioPairs.
    */
   public static final int[] levelSizes;
   public final Context context;
   /**
    * While this is still null, detect throws NullPointerException at its first check.
    */
   public BarhopperV3 recognizer;
   public final RecognitionOptions options;


   public BarcodeDetector(Context context, AppExecutors appExecutors) {

      super();
      this.context = context;
      this.options = new RecognitionOptions();
      // Runs once per detector; detect then passes this same options instance on every call.
      this.options.a(appExecutors.config);
   }

   public final ScanResult detect(ByteBuffer imageBuffer, Frame cameraFrame) {

      BarhopperV3 recognizer = this.recognizer;
      String desc = NativeUtil.get(9270);
      Objects.requireNonNull(recognizer, desc);
      Objects.requireNonNull(imageBuffer, desc);
      ScanResult scanResult;
      if (imageBuffer.isDirect()) {
         int width = cameraFrame.width;
         int height = cameraFrame.height;
         RecognitionOptions options = this.options;
         long nativePointer = recognizer.R;
         // A zero value makes detect throw IllegalStateException instead of calling the native
         // method.
         if (nativePointer == 0L) {
             throw new IllegalStateException(NativeUtil.get(9271));
         }
         scanResult = BarhopperV3.g(recognizer.recognizeBufferNative(nativePointer, width, height, imageBuffer, options));
      } else if (imageBuffer.hasArray() && imageBuffer.arrayOffset() == 0) {
         scanResult = recognizer.f(cameraFrame.width, cameraFrame.height, imageBuffer.array(), this.options);
      } else {
         // Copies only the remaining bytes, and the relative get moves the buffer's position to
         // its limit.
         byte[] temp = new byte[imageBuffer.remaining()];
         imageBuffer.get(temp);
         scanResult = recognizer.f(cameraFrame.width, cameraFrame.height, temp, this.options);
      }

      return scanResult;
   }

   public static Location2 parseScanResult(SecuritySettings settings, String contents, String patternStr) {
      if (settings == null) {
         return null;
      } else if (contents == null) {
         return null;
      } else {
         // Compiled on each call, after null settings or contents have already returned null. The
         // pattern needs a capturing group, since group(1) throws IndexOutOfBoundsException when a
         // match has none. Example: "id=(\d+)" on "x id=42" passes "42", and no match passes null.
         Pattern regex = Pattern.compile(patternStr);
         Matcher matcher = regex.matcher(contents);
         return new Location2(
             settings.getSixthCount(),
             settings.getFourthCount(),
             settings.getFirstCount(),
             settings.getSecondCount(),
             settings.getThirdCount(),
             settings.getFifthCount(),
             settings.isEnabled(),
             matcher.find() ? matcher.group(1) : null  // Return captured group or null
         );
      }
   }

   static {
      levelSizes = new int[]{5, 7, 7, 7, 5, 5};
      ratioPairs = new double[][]{
               new double[]{0.075, 1.0}, new double[]{0.1, 1.0}, new double[]{0.125, 1.0}, {0.2, 2.0}, {0.2, 0.5}, {0.15, 1.0}, {0.2, 1.0}, new double[]{0.25, 1.0}, new double[]{0.35, 2.0}, {0.35, 0.5}, {0.35, 3.0}, {0.35, 0.3333},
               new double[]{0.3, 1.0}, new double[]{0.4, 1.0}, new double[]{0.5, 1.0}, {0.5, 2.0}, {0.5, 0.5}, {0.5, 3.0}, {0.5, 0.3333}, new double[]{0.6, 1.0}, new double[]{0.8, 1.0},
               new double[]{1.0, 1.0}, {0.65, 2.0}, {0.65, 0.5}, {0.65, 3.0}, {0.65, 0.3333}, new double[]{1.0, 1.0}, {0.8, 2.0}, {0.8, 0.5}, {0.8, 3.0}, {0.8, 0.3333}, new double[]{1.0, 1.0}, {0.95, 2.0}, {0.95, 0.5}, {0.95, 3.0}, {0.95, 0.3333}};
   }
}

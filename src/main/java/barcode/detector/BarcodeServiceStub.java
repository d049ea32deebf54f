/*
 * Handles binder transaction codes for a barcode detector. Code 1 creates the recognizer when none
 * exists, configuring it with six anchor levels and three model assets; code 2 closes the
 * recognizer and clears it; code 3 runs detection on one frame and replies with a typed list of
 * BarcodeValue objects. Each handled code casts this to BarcodeDetector and works on its
 * recognizer field, and the bitmap path of code 3 requires a recognizer that code 1 has set up.
 * Detection picks its path from the frame metadata's format, rotates corner points to match the
 * frame rotation, then flattens each proto BarcodeData into a BarcodeValue.
 */
package barcode.detector;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.Image;
import android.os.Parcel;
import android.os.Parcelable;

import barcode.detector.BarhopperV3;
import barcode.detector.RecognitionOptions;

import barcode.BarcodeDetector;
import detectorconfig.AnchorLevel;
import detectorconfig.AnchorSet;
import detectorconfig.DecoderModels;
import detectorconfig.DetectorOptions;
import detectorconfig.RecognizerConfig;
import imageutil.ImageUtils;
import ipc.ObjectUnwrapper;
import ipc.ProgressTracker;
import proto.settings.AccountDetails;
import proto.settings.BarcodeData;
import proto.settings.BarcodeDataBuilder;
import proto.settings.CardInfo;
import proto.settings.CornerPoint;
import proto.settings.ProfileDetails;
import proto.settings.RecognitionResult;
import proto.settings.TransactionList;
import text.StringConcat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BarcodeServiceStub extends ExtraParams
    implements PackZipStream {
  public BarcodeServiceStub() {
    super(zxdzng.t_2.a(6068));
  }

  /**
   * Returns false for any code other than 1, 2 or 3. Codes 2 and 3 write their own reply and
   * return, while code 1 falls through to the shared writeNoException at the end.
   */
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Used as the message for every requireNonNull check below.
    String nullMessage = zxdzng.t_2.a(6069);
    if (code == 1) {
      BarcodeDetector barcodeDetector = (BarcodeDetector) this;
      // Setup runs only while no recognizer exists, so a repeated code 1 changes nothing and still
      // replies without an exception.
      if (barcodeDetector.recognizer == null) {
        barcodeDetector.recognizer = new BarhopperV3();
        MessageBuilder detectorBuilder = DetectorOptions.newBuilder();
        MessageBuilder anchorSetBuilder = AnchorSet.newBuilder();
        // Six detector levels; the stride doubles from one level to the next.
        int stride = 16;
        int ratioIndex = 0;
        for (int level = 0; level < 6; level++) {
          MessageBuilder levelBuilder = AnchorLevel.newBuilder();
          // Builders mark themselves dirty after build(). Before any change, a dirty builder
          // copies its frozen instance, so messages it has already built never change. The same
          // guard comes before every setter below.
          if (levelBuilder.dirty) {
            levelBuilder.copyOnWrite();
            levelBuilder.dirty = false;
          }
          AnchorLevel.setStrideX((AnchorLevel) levelBuilder.instance, stride);
          if (levelBuilder.dirty) {
            levelBuilder.copyOnWrite();
            levelBuilder.dirty = false;
          }
          AnchorLevel.setStrideY((AnchorLevel) levelBuilder.instance, stride);
          // ratioIndex keeps counting across levels and is never reset, so ratioPairs is read
          // level by level and must hold at least as many entries as all levelSizes added
          // together. Across the six levels the strides are 16, 32, 64, 128, 256 and 512.
          for (int anchor = 0; anchor < BarcodeDetector.levelSizes[level]; anchor++) {
            double[][] ratioPairs = BarcodeDetector.ratioPairs;
            // The product of width and height is scale squared, and height divided by width equals
            // the pair's second value. For example, the pair (0.1, 4) gives scale 32 and root 2,
            // so the width is 16 and the height is 64.
            float scale = (float) (ratioPairs[ratioIndex][0] * 320.0);
            float ratioRoot = (float) Math.sqrt(ratioPairs[ratioIndex][1]);
            float anchorWidth = scale / ratioRoot;
            if (levelBuilder.dirty) {
              levelBuilder.copyOnWrite();
              levelBuilder.dirty = false;
            }
            AnchorLevel.addAnchorWidth((AnchorLevel) levelBuilder.instance, anchorWidth);
            float anchorHeight = scale * ratioRoot;
            if (levelBuilder.dirty) {
              levelBuilder.copyOnWrite();
              levelBuilder.dirty = false;
            }
            AnchorLevel.addAnchorHeight((AnchorLevel) levelBuilder.instance, anchorHeight);
            ratioIndex++;
          }
          stride += stride;
          if (anchorSetBuilder.dirty) {
            anchorSetBuilder.copyOnWrite();
            anchorSetBuilder.dirty = false;
          }
          AnchorSet.addLevel((AnchorSet) anchorSetBuilder.instance, (AnchorLevel) levelBuilder.build());
        }
        if (detectorBuilder.dirty) {
          detectorBuilder.copyOnWrite();
          detectorBuilder.dirty = false;
        }
        DetectorOptions.setAnchorSet((DetectorOptions) detectorBuilder.instance, (AnchorSet) anchorSetBuilder.build());
        try {
          // The three assets open in nested try-with-resources blocks, so all of them close in
          // reverse order even if reading or configuring fails. An IOException from any of them is
          // rethrown as IllegalStateException with the original as its cause.
          try (InputStream detectorStream = barcodeDetector.context.getAssets().open(zxdzng.t_2.a(6074))) {
            try (InputStream primaryStream = barcodeDetector.context.getAssets().open(zxdzng.t_2.a(6075))) {
              try (InputStream secondaryStream = barcodeDetector.context.getAssets().open(zxdzng.t_2.a(6076))) {
                BarhopperV3 recognizer = barcodeDetector.recognizer;
                Objects.requireNonNull(recognizer, nullMessage);
                MessageBuilder configBuilder = RecognizerConfig.newBuilder();
                ByteBlock detectorModel = ByteBlock.readFrom(detectorStream);
                if (detectorBuilder.dirty) {
                  detectorBuilder.copyOnWrite();
                  detectorBuilder.dirty = false;
                }
                DetectorOptions.setModel((DetectorOptions) detectorBuilder.instance, detectorModel);
                if (configBuilder.dirty) {
                  configBuilder.copyOnWrite();
                  configBuilder.dirty = false;
                }
                // The detector options are built only here, after both the anchor set and the
                // detector model have been set on them.
                RecognizerConfig.setDetectorOptions((RecognizerConfig) configBuilder.instance, (DetectorOptions) detectorBuilder.build());
                MessageBuilder modelsBuilder = DecoderModels.newBuilder();
                ByteBlock primaryModel = ByteBlock.readFrom(primaryStream);
                if (modelsBuilder.dirty) {
                  modelsBuilder.copyOnWrite();
                  modelsBuilder.dirty = false;
                }
                DecoderModels.setPrimaryModel((DecoderModels) modelsBuilder.instance, primaryModel);
                ByteBlock secondaryModel = ByteBlock.readFrom(secondaryStream);
                if (modelsBuilder.dirty) {
                  modelsBuilder.copyOnWrite();
                  modelsBuilder.dirty = false;
                }
                DecoderModels.setSecondaryModel((DecoderModels) modelsBuilder.instance, secondaryModel);
                if (configBuilder.dirty) {
                  configBuilder.copyOnWrite();
                  configBuilder.dirty = false;
                }
                RecognizerConfig.setDecoderModels((RecognizerConfig) configBuilder.instance, (DecoderModels) modelsBuilder.build());
                recognizer.e((RecognizerConfig) configBuilder.build());
              }
            }
          }
        } catch (IOException e) {
          throw new IllegalStateException(zxdzng.t_2.a(6077), e);
        }
      }
    } else {
      if (code == 2) {
        BarcodeDetector barcodeDetector = (BarcodeDetector) this;
        // Closing and then clearing the field lets a later code 1 build a new recognizer. When no
        // recognizer exists, the close is skipped.
        BarhopperV3 recognizer = barcodeDetector.recognizer;
        if (recognizer != null) {
          recognizer.close();
          barcodeDetector.recognizer = null;
        }
        reply.writeNoException();
        return true;
      }
      if (code != 3) {
        return false;
      }
      // Parcel layout for code 3: first a binder that wraps the image object, then an int presence
      // flag, then the FrameMetadata, which is read only when the flag is non-zero.
      ProgressTracker wrapper = ProgressTracker.Stub.asInterface(data.readStrongBinder());
      Parcelable.Creator<FrameMetadata> creator = FrameMetadata.CREATOR;
      int parcelCodecFlag = ParcelCodec.flags;
      FrameMetadata metadata = data.readInt() == 0 ? null : creator.createFromParcel(data);
      BarcodeDetector barcodeDetector = (BarcodeDetector) this;
      RecognitionResult result;
      // Format -1 unwraps a Bitmap and passes it straight to the recognizer. Formats 17 and
      // 842094169 pass the unwrapped ByteBuffer to detect(). Format 35 passes the buffer of the
      // Image's first plane. Any other format throws IllegalArgumentException with the format in
      // its message.
      int imageFormat = metadata.format;
      if (imageFormat == -1) {
        BarhopperV3 recognizer = barcodeDetector.recognizer;
        Objects.requireNonNull(recognizer, nullMessage);
        Bitmap bitmap = (Bitmap) ObjectUnwrapper.unwrap(wrapper);
        RecognitionOptions recognitionOptions = barcodeDetector.options;
        // If this field of the recognizer is zero, an IllegalStateException is thrown before the
        // native call.
        long nativeContext = recognizer.R;
        if (nativeContext == 0L) {
          throw new IllegalStateException(zxdzng.t_2.a(6073));
        }
        result = BarhopperV3.g(recognizer.recognizeBitmapNative(nativeContext, bitmap, recognitionOptions));
      } else if (imageFormat == 17) {
        result = barcodeDetector.detect((ByteBuffer) ObjectUnwrapper.unwrap(wrapper), metadata);
      } else if (imageFormat == 35) {
        Image image = (Image) ObjectUnwrapper.unwrap(wrapper);
        Objects.requireNonNull(image, nullMessage);
        result = barcodeDetector.detect(image.getPlanes()[0].getBuffer(), metadata);
      } else if (imageFormat != 842094169) {
        throw new IllegalArgumentException(StringConcat.concat(37, zxdzng.t_2.a(6070), imageFormat));
      } else {
        result = barcodeDetector.detect((ByteBuffer) ObjectUnwrapper.unwrap(wrapper), metadata);
      }
      ArrayList<BarcodeValue> barcodes = new ArrayList<>();
      ImageUtils imageUtils = ImageUtils.INSTANCE;
      int width = metadata.width;
      int height = metadata.height;
      int rotation = metadata.rotation;
      Objects.requireNonNull(imageUtils);
      // Rotates corner points around the frame centre by the frame rotation.
      Matrix matrix;
      // A rotation of 0 leaves the matrix null, which also skips all of the corner rewriting
      // below.
      if (rotation == 0) {
        matrix = null;
      } else {
        matrix = new Matrix();
        // Example: for a 640x480 frame with rotation 1, the centre moves to the origin, the frame
        // turns 90 degrees, and the result shifts by (240, 320), the centre of the swapped 480x640
        // frame. The corner (0, 0) ends up at (480, 0).
        matrix.postTranslate(-width / 2.0f, -height / 2.0f);
        matrix.postRotate(rotation * 90);
        int oddRotation = rotation % 2;
        matrix.postTranslate((oddRotation != 0 ? height : width) / 2.0f, (oddRotation == 0 ? height : width) / 2.0f);
      }
      // Each barcode is converted on its own. When corners are rewritten, the loop variable is
      // reassigned, so every step below reads the rotated copy.
      for (BarcodeData barcode : result.getBarcodeList()) {
        if (barcode.getCornerCount() > 0 && matrix != null) {
          // The array has room for four x,y pairs; a barcode with more than four corners would
          // throw ArrayIndexOutOfBoundsException.
          float[] corners = new float[8];
          List<CornerPoint> cornerList = barcode.getCornerList();
          int cornerCount = barcode.getCornerCount();
          for (int corner = 0; corner < cornerCount; corner++) {
            // Points are stored interleaved as x0, y0, x1, y1 and so on, which is the layout
            // Matrix.mapPoints reads and writes.
            int index = corner + corner;
            corners[index] = cornerList.get(corner).getX();
            corners[index + 1] = cornerList.get(corner).getY();
          }
          matrix.mapPoints(corners);
          int rotationOffset = metadata.rotation;
          // Each pass copies the current barcode into a new builder and replaces one corner, so
          // after the loop every slot has been rewritten. The values come from the mapped array,
          // which was filled from the original corner list.
          for (int corner = 0; corner < cornerCount; corner++) {
            MessageBuilder builder = (MessageBuilder) barcode.dynamicMethod(5, null, null);
            builder.mergeFrom(barcode);
            MessageBuilder barcodeBuilder = (BarcodeDataBuilder) builder;
            // Corner slots shift by the rotation. For example, with four corners and rotation 1,
            // mapped corner 0 is stored in slot 1 and mapped corner 3 in slot 0.
            int targetCorner = (corner + rotationOffset) % cornerCount;
            int index = corner + corner;
            MessageBuilder pointBuilder = CornerPoint.newBuilder();
            // The int cast truncates each mapped coordinate toward zero.
            int x = (int) corners[index];
            if (pointBuilder.dirty) {
              pointBuilder.copyOnWrite();
              pointBuilder.dirty = false;
            }
            CornerPoint.setX((CornerPoint) pointBuilder.instance, x);
            int y = (int) corners[index + 1];
            if (pointBuilder.dirty) {
              pointBuilder.copyOnWrite();
              pointBuilder.dirty = false;
            }
            CornerPoint.setY((CornerPoint) pointBuilder.instance, y);
            CornerPoint point = (CornerPoint) pointBuilder.build();
            if (barcodeBuilder.dirty) {
              barcodeBuilder.copyOnWrite();
              barcodeBuilder.dirty = false;
            }
            BarcodeData.setCorner((BarcodeData) barcodeBuilder.instance, targetCorner, point);
            barcode = (BarcodeData) barcodeBuilder.build();
          }
        }
        // Proto enum values such as version, type and encryption type are lowered by one before
        // they are passed on. Each sub-object is null when its proto field is absent.
        ContactInfo contactInfo = barcode.hasCardInfo()
            ? new ContactInfo(barcode.getCardInfo().getVersion() - 1, barcode.getCardInfo().getCode(), barcode.getCardInfo().getName(), barcode.getCardInfo().getUrl())
            : null;
        PhoneInfo phoneInfo = barcode.hasPhone()
            ? new PhoneInfo(barcode.getPhone().getType() - 1, barcode.getPhone().getNumber())
            : null;
        SmsInfo smsInfo = barcode.hasSms()
            ? new SmsInfo(barcode.getSms().getMessage(), barcode.getSms().getPhoneNumber())
            : null;
        // This EmailInfo is filled from the wifi sub-message's ssid, password and encryption type.
        EmailInfo emailInfo = barcode.hasWifi()
            ? new EmailInfo(barcode.getWifi().getSsid(), barcode.getWifi().getPassword(), barcode.getWifi().getEncryptionType() - 1)
            : null;
        UrlBookmark urlBookmark = barcode.hasUrl()
            ? new UrlBookmark(barcode.getUrl().getTitle(), barcode.getUrl().getUrl())
            : null;
        GeoPoint geoPoint = barcode.hasGeoPoint()
            ? new GeoPoint(barcode.getGeoPoint().getLatitude(), barcode.getGeoPoint().getLongitude())
            : null;
        DriverLicense driverLicense = null;
        if (barcode.hasAccountDetails()) {
          AccountDetails accountDetails = barcode.getAccountDetails();
          // Both detail fields go through parseScanResult together with the raw value as UTF-8
          // text, or with null when the raw bytes are not valid UTF-8.
          driverLicense = new DriverLicense(accountDetails.getTitle(), accountDetails.getFirstName(), accountDetails.getMiddleName(), accountDetails.getLastName(), accountDetails.getSuffix(), BarcodeDetector.parseScanResult(accountDetails.getPrimaryDetails(), barcode.getRawValue().isValidUtf8() ? barcode.getRawValue().toStringUtf8() : null, zxdzng.t_2.a(6071)), BarcodeDetector.parseScanResult(accountDetails.getSecondaryDetails(), barcode.getRawValue().isValidUtf8() ? barcode.getRawValue().toStringUtf8() : null, zxdzng.t_2.a(6072)));
        }
        CalendarEvent calendarEvent = null;
        if (barcode.hasTransactionList()) {
          TransactionList transactionList = barcode.getTransactionList();
          PersonNameData header = transactionList.getHeader();
          // A null header gives a null Person instead of failing.
          Person person = header != null ? new Person(header.getFormattedName(), header.getPronunciation(), header.getPrefix(), header.getFirstName(), header.getMiddleName(), header.getLastName(), header.getSuffix()) : null;
          String label = transactionList.getLabel();
          String description = transactionList.getDescription();
          List<? extends PhoneData> phoneList = transactionList.getEntryList();
          // Each of these arrays stays null when its list is empty, whereas tags is always an
          // array, possibly of length zero.
          PhoneInfo[] phoneInfos = phoneList.isEmpty() ? null : new PhoneInfo[phoneList.size()];
          for (int index = 0; index < phoneList.size(); index++) {
            phoneInfos[index] = new PhoneInfo(phoneList.get(index).getType() - 1, phoneList.get(index).getNumber());
          }
          List<CardInfo> cardInfoList = transactionList.getCardInfoList();
          ContactInfo[] contactInfos = cardInfoList.isEmpty() ? null : new ContactInfo[cardInfoList.size()];
          for (int index = 0; index < cardInfoList.size(); index++) {
            contactInfos[index] = new ContactInfo(cardInfoList.get(index).getVersion() - 1, cardInfoList.get(index).getCode(), cardInfoList.get(index).getName(), cardInfoList.get(index).getUrl());
          }
          String[] tags = transactionList.getTagList().toArray(new String[0]);
          List itemList = transactionList.getItemList();
          Sequence[] sequences = itemList.isEmpty() ? null : new Sequence[itemList.size()];
          for (int index = 0; index < itemList.size(); index++) {
            // The item list is raw, so each element is cast to AddressData before its type and
            // address lines are read.
            sequences[index] = new Sequence(((AddressData) itemList.get(index)).getType() - 1, ((AddressData) itemList.get(index)).getAddressLineList().toArray(new String[0]));
          }
          calendarEvent = new CalendarEvent(person, label, description, phoneInfos, contactInfos, tags, sequences);
        }
        WifiInfo wifiInfo = null;
        if (barcode.hasProfileDetails()) {
          ProfileDetails profileDetails = barcode.getProfileDetails();
          wifiInfo = new WifiInfo(profileDetails.getTitle(), profileDetails.getUsername(), profileDetails.getAddressLine(), profileDetails.getCity(), profileDetails.getPhone(), profileDetails.getEmail(), profileDetails.getFirstName(), profileDetails.getLastName(), profileDetails.getBirthday(), profileDetails.getStreet(), profileDetails.getIban(), profileDetails.getRegion(), profileDetails.getCountry(), profileDetails.getZipCode());
        }
        // Maps the proto format ordinal to its bit flag.
        int barcodeFormat;
        // For ordinals n from 1 to 13 the flag is 2 to the power n-1, and ordinal 0 gives 0. For
        // example, getFormat() 5 gives ordinal 4 and flag 8. Any other value gives -1.
        switch (barcode.getFormat() - 1) {
          case 0:
            barcodeFormat = 0;
            break;
          case 1:
            barcodeFormat = 1;
            break;
          case 2:
            barcodeFormat = 2;
            break;
          case 3:
            barcodeFormat = 4;
            break;
          case 4:
            barcodeFormat = 8;
            break;
          case 5:
            barcodeFormat = 16;
            break;
          case 6:
            barcodeFormat = 32;
            break;
          case 7:
            barcodeFormat = 64;
            break;
          case 8:
            barcodeFormat = 128;
            break;
          case 9:
            barcodeFormat = 256;
            break;
          case 10:
            barcodeFormat = 512;
            break;
          case 11:
            barcodeFormat = 1024;
            break;
          case 12:
            barcodeFormat = 2048;
            break;
          case 13:
            barcodeFormat = 4096;
            break;
          default:
            barcodeFormat = -1;
            break;
        }
        String displayValue = barcode.getDisplayValue();
        // rawString is null when the bytes are not valid UTF-8, while rawBytes keeps the bytes in
        // either case.
        String rawString = barcode.getRawValue().isValidUtf8() ? barcode.getRawValue().toStringUtf8() : null;
        ByteBlock rawValue = barcode.getRawValue();
        int rawSize = rawValue.size();
        byte[] rawBytes;
        // An empty raw value reuses the shared empty array instead of allocating one; otherwise
        // rawSize bytes are copied out of the ByteBlock.
        if (rawSize == 0) {
          rawBytes = Internals.EMPTY_BYTE_ARRAY;
        } else {
          rawBytes = new byte[rawSize];
          rawValue.copyTo(rawBytes, 0, 0, rawSize);
        }
        List<CornerPoint> cornerList = barcode.getCornerList();
        Point[] points;
        // A barcode with no corners gets null points, not an empty array.
        if (cornerList.isEmpty()) {
          points = null;
        } else {
          points = new Point[cornerList.size()];
          for (int index = 0; index < cornerList.size(); index++) {
            points[index] = new Point(cornerList.get(index).getX(), cornerList.get(index).getY());
          }
        }
        int valueType;
        // Ordinals 1 to 12 pass through unchanged, while ordinal 0 and any unknown ordinal map to
        // 0. For example, getValueType() 1 and getValueType() 14 both give 0.
        switch (barcode.getValueType() - 1) {
          case 1:
            valueType = 1;
            break;
          case 2:
            valueType = 2;
            break;
          case 3:
            valueType = 3;
            break;
          case 4:
            valueType = 4;
            break;
          case 5:
            valueType = 5;
            break;
          case 6:
            valueType = 6;
            break;
          case 7:
            valueType = 7;
            break;
          case 8:
            valueType = 8;
            break;
          case 9:
            valueType = 9;
            break;
          case 10:
            valueType = 10;
            break;
          case 11:
            valueType = 11;
            break;
          case 12:
            valueType = 12;
            break;
          default:
            valueType = 0;
            break;
        }
        barcodes.add(new BarcodeValue(
            barcodeFormat,
            displayValue,
            rawString,
            rawBytes,
            points,
            valueType,
            contactInfo,
            phoneInfo,
            smsInfo,
            emailInfo,
            urlBookmark,
            geoPoint,
            driverLicense,
            calendarEvent,
            wifiInfo));
      }
      // The reply holds the no-exception status followed by the list, even when the list is empty.
      reply.writeNoException();
      reply.writeTypedList(barcodes);
      return true;
    }
    // Only code 1 reaches this point, whether it has just created the recognizer or found one
    // already present.
    reply.writeNoException();
    return true;
  }
}

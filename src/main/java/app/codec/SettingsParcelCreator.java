package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Ids 1 to 8 are read. The string stays null and the flag false when absent.
 */
public final class SettingsParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String createString = null;
    int i = 0;
    boolean z = false;
    // The names run opposite to the ids: num5 holds id 2 and num holds id 6. The constructor takes
    // them in id order.
    int num5 = 0;
    int num4 = 0;
    int num3 = 0;
    int num2 = 0;
    int num = 0;
    int q = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < q) {
      int j = parcel.readInt();
      // The char cast keeps only the low 16 bits of the header as the field id.
      switch ((char) j) {
        case 1:
          i = SafeParcelReader.readInt(parcel, j);
          break;
        case 2:
          num5 = SafeParcelReader.readInt(parcel, j);
          break;
        case 3:
          num4 = SafeParcelReader.readInt(parcel, j);
          break;
        case 4:
          num3 = SafeParcelReader.readInt(parcel, j);
          break;
        case 5:
          num2 = SafeParcelReader.readInt(parcel, j);
          break;
        case 6:
          num = SafeParcelReader.readInt(parcel, j);
          break;
        case 7:
          z = SafeParcelReader.readBoolean(parcel, j);
          break;
        case 8:
          createString = SafeParcelReader.createString(parcel, j);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, j);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, q);
    return new SettingsParcel(i, num5, num4, num3, num2, num, z, createString);
  }

  @Override
  public final Object[] newArray(int i) {
    return new SettingsParcel[i];
  }
}

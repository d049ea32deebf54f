/*
 * Rebuilds a SettingsParcel from a parcel: ints for fields 1 to 6, a boolean for field 7 and a
 * string for field 8. Fields that never appear keep 0, false or null.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String createString = null;
    int i = 0;
    boolean z = false;
    int num5 = 0;
    int num4 = 0;
    int num3 = 0;
    int num2 = 0;
    int num = 0;
    int q = h3.b_2.q(parcel);
    while (parcel.dataPosition() < q) {
      int j = parcel.readInt();
      // The low 16 bits of the header choose the case. The constructor call lists the values in
      // field order 1 through 8, so num5 holds field 2 and num holds field 6.
      switch ((char) j) {
        case 1:
          i = h3.b_2.m(parcel, j);
          break;
        case 2:
          num5 = h3.b_2.m(parcel, j);
          break;
        case 3:
          num4 = h3.b_2.m(parcel, j);
          break;
        case 4:
          num3 = h3.b_2.m(parcel, j);
          break;
        case 5:
          num2 = h3.b_2.m(parcel, j);
          break;
        case 6:
          num = h3.b_2.m(parcel, j);
          break;
        case 7:
          z = h3.b_2.j(parcel, j);
          break;
        case 8:
          createString = h3.b_2.e(parcel, j);
          break;
        default:
          h3.b_2.p(parcel, j);
          break;
      }
    }
    h3.b_2.i(parcel, q);
    return new SettingsParcel(i, num5, num4, num3, num2, num, z, createString);
  }

  @Override
  public final Object[] newArray(int i) {
    return new SettingsParcel[i];
  }
}

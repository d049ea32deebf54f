/*
 * Rebuilds a Session2 from a parcel. Fields 2, 3, 4 and 6 are ints read by h3.b_2.m, and field 5
 * is read by h3.b_2.n into a long. Other ids go to h3.b_2.p, and absent fields stay 0.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class Session2Creator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int q = h3.b_2.q(parcel);
    int num = 0;
    int num2 = 0;
    int num3 = 0;
    long d = 0;
    int num5 = 0;
    while (parcel.dataPosition() < q) {
      int j = parcel.readInt();
      char index = (char) j;
      if (index == 2) {
        num = h3.b_2.m(parcel, j);
      } else if (index == 3) {
        num2 = h3.b_2.m(parcel, j);
      } else if (index == 4) {
        num3 = h3.b_2.m(parcel, j);
      } else if (index == 5) {
        d = h3.b_2.n(parcel, j);
      } else if (index == 6) {
        num5 = h3.b_2.m(parcel, j);
      } else {
        h3.b_2.p(parcel, j);
      }
    }
    // Runs once after the loop, with the same end position q.
    h3.b_2.i(parcel, q);
    return new Session2(num, num2, num3, d, num5);
  }

  @Override
  public final Object[] newArray(int i2) {
    return new Session2[i2];
  }
}

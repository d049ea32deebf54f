package app.crypto;

import android.content.Context;
import android.location.Location;

/**
 * Keeps the last location and whether it came from a mock provider.
 */
public class MockLocationTracker {
  public static final String EMPTY_TEXT = RandomUtil.randomizer.encode("").toString();
  public Location lastLocation;
  public int updateCount;
  public boolean mockDetected;

  public MockLocationTracker(final Context context) {
  }

  public final void update(final Location location) {

    final boolean mock = location != null && location.isFromMockProvider();

    if (mock) {
      mockDetected = true;
      updateCount = 0;
    } else {
      // the mock flag is cleared only after more than 20 real updates
      updateCount = Math.min(updateCount + 1, 1000000);
      if (updateCount > 20)
        mockDetected = false;
    }
    lastLocation = location;
  }

  @Override
  public String toString() {
    if (lastLocation == null) return zxdzng.t_2.a(9565);
    return new StringBuilder(lastLocation.toString()).append(zxdzng.t_2.a(9566)).append(EMPTY_TEXT)
        .append(zxdzng.t_2.a(9567)).append(mockDetected).append(zxdzng.t_2.a(9568)).toString();
  }
}

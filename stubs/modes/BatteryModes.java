package modes;

/**
 * Stand-in for the security SDK's authentication modes, written from AuthSession: the name sent for a mode other
 * than the default ones (0 and 1). The copies show no mode names, so a mode is named by its number.
 */
public final class BatteryModes {
    private BatteryModes() {
    }

    public static String nameOf(int mode) {
        return Integer.toString(mode);
    }
}

package app.crypto;

/**
 * Stand-in for the security SDK's device-property base, written from its subclasses (BatteryLevelProperty,
 * ChargingStateProbe): a named property whose value is read anew by refresh() and reported as text.
 * refresh() reads through readBatteryLevel(), which a property that reads there overrides; hasBatteryLevel()
 * tells whether a value was read (every property has one unless it says otherwise).
 */
public abstract class BaseProperty {
    public final String name;

    protected BaseProperty(String name) {
        this.name = name;
    }

    public abstract String getValue();

    public void refresh() {
        readBatteryLevel();
    }

    public void readBatteryLevel() {
    }

    public boolean hasBatteryLevel() {
        return true;
    }
}

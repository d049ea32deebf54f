/*
 * Holds a battery charge reading as a named property. readBatteryLevel samples the level from the
 * system and stores it, and getValue and hasBatteryLevel report that stored number. Both therefore
 * reflect only the most recent read.
 */
package app.crypto;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

public final class BatteryLevelProperty extends BaseProperty
{
    public Context context;
    public long batteryLevel;

    public BatteryLevelProperty(String name, Context context)
    {
        super(name);
        this.context = context;
    }

    @Override
    public final boolean hasBatteryLevel()
    {
        // A level of zero, which is also the value before any read, counts as no level, as does a
        // negative sentinel reading.
        return (batteryLevel > 0);
    }

    @Override
    public final String getValue()
    {
        return Long.toString(batteryLevel);
    }

    @Override
    public final void readBatteryLevel()
    {
        long level = -1L;
        long scale = -1L;
        // Above API 23, the capacity property is read directly from the battery manager service.
        // Otherwise, the sticky battery broadcast supplies a raw level and scale.
        if (Build.VERSION.SDK_INT > 23)
        {
            BatteryManager bm = (BatteryManager)this.context.getSystemService(StringDecoder.StringDecryptor.decrypt(4035));
            level = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }
        else
        {
            Intent batteryStatus = this.context.registerReceiver(null, new IntentFilter(StringDecoder.StringDecryptor.decrypt(4036)));
            level = (batteryStatus != null) ? batteryStatus.getIntExtra(StringDecoder.StringDecryptor.decrypt(4037), -1) : -1;
            scale = (batteryStatus != null) ? batteryStatus.getIntExtra(StringDecoder.StringDecryptor.decrypt(4038), -1) : -1;
            // Converts the raw level to a percentage. For example, level 45 with scale 50 gives
            // 0.9 * 100 = 90.
            level = (long)(((double)level / scale) * 100.0);
        }
        this.batteryLevel = level;
    }
}

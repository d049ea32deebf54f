/*
 * Builds a device label from Build fields. getDeviceName joins manufacturer and model. describe
 * combines labelled text with the PrefsStore's stored value, the SDK level and codename, and that
 * device name.
 */
package app.platform.helpers;

import app.crash.StringDecoder;
import app.diag.LogBuilder;

import android.os.Build;

import app.keystore.PrefsStore;

public final class DeviceInfoProvider {
   public final PrefsStore environment;

   public DeviceInfoProvider(PrefsStore environment) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(environment, StringDecoder.decode(12035));
      this.environment = environment;
   }

   public final String getDeviceName() {
      LogBuilder titleCaser = new LogBuilder(6);
      String manufacturer = Build.MANUFACTURER;
      String model = Build.MODEL;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, StringDecoder.decode(12036));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manufacturer, StringDecoder.decode(12037));
      // The prefix test is case-sensitive. With manufacturer "acme" and model "acme X1", only the
      // model goes through toTitleCase. With model "X1", the result is the title-cased
      // manufacturer, a space, then "X1" unchanged.
      return kotlin.text.StringsKt.startsWith(model, manufacturer, false) ? titleCaser.toTitleCase(model) : titleCaser.toTitleCase(manufacturer) + " " + model;
   }

   /**
    * Nothing is cached; each call reads the stored value and the Build fields again.
    */
   public final String describe() {
      return androidx.activity.result.d_2.a(StringDecoder.decode(12038), StringDecoder.decode(12039),
                  StringDecoder.decode(12040))
              .append(this.environment.getStoredValue()).append(StringDecoder.decode(12041))
              .append(Build.VERSION.SDK_INT + StringDecoder.decode(12042) + Build.VERSION.CODENAME + ")")
              .append(StringDecoder.decode(12043)).append(this.getDeviceName()).toString();
   }
}

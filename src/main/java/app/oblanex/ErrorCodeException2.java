/*
 * Task exception whose message is built from an integer error code. When the second argument is 1,
 * the code is looked up in the common error tables; otherwise it is looked up in the pack error
 * tables. A code missing from the chosen table gets a fixed fallback text in place of its name and
 * description.
 */
package app.oblanex;

import commonerrors.CommonErrorNames;
import packerrors.PackErrorNames;
import strings.StringDecoder;
import tasks.TaskException;

import java.util.Locale;

public class ErrorCodeException2 extends TaskException {
    public ErrorCodeException2(int i, int i2) {
        // The message is built before the check below, so a pack-table code of 0 is rejected with
        // IllegalArgumentException only after super has run.
        super(i2 != 1 ? buildMessage(i, false) : buildMessage(i, true));
        if (i2 == 1 || i != 0) {
            return;
        }
        throw new IllegalArgumentException(StringDecoder.decode(145));
    }

    private static String buildMessage(int i, boolean z) {
        String str;
        if (!z) {
            if (PackErrorNames.names.containsKey(Integer.valueOf(i))) {
                String str2 = PackErrorNames.names.get(Integer.valueOf(i));
                String str3 = PackErrorNames.descriptions.get(Integer.valueOf(i));
                StringBuilder sb =
                        new StringBuilder(String.valueOf(str2).length() + 113 + String.valueOf(str3).length());
                sb.append(str2);
                sb.append(StringDecoder.decode(143));
                sb.append(str3);
                sb.append(StringDecoder.decode(142));
                str = sb.toString();
            } else {
                str = StringDecoder.decode(141);
            }
            // This branch formats with the default format locale, while the common branch passes
            // Locale.getDefault() explicitly.
            return String.format(StringDecoder.decode(144), new Object[] {Integer.valueOf(i), str});
        }
        Locale default_ = Locale.getDefault();
        if (CommonErrorNames.names.containsKey(Integer.valueOf(i))) {
            String str4 = CommonErrorNames.names.get(Integer.valueOf(i));
            String str5 = CommonErrorNames.descriptions.get(Integer.valueOf(i));
            StringBuilder sb2 =
                    new StringBuilder(String.valueOf(str4).length() + 106 + String.valueOf(str5).length());
            sb2.append(str4);
            sb2.append(StringDecoder.decode(146));
            sb2.append(str5);
            sb2.append(StringDecoder.decode(142));
            str = sb2.toString();
        } else {
            str = StringDecoder.decode(141);
        }
        return String.format(default_, StringDecoder.decode(147), new Object[] {Integer.valueOf(i), str});
    }
}

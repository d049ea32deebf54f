/*
 * Hands color-state-list XML inflation unchanged to androidx.core's
 * ColorStateListInflaterCompat.createFromXml.
 */
package compat;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** androidx.core's ColorStateListInflaterCompat (final) under the name app/theme/ThemedResources uses. */
public final class ColorStateListInflater {

    private ColorStateListInflater() {
    }

    public static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}

package barcode.detector;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Material's MaterialColors under the name app/button/MaterialButtonHelper uses; getColor hands on to it. */
public final class ThemeColors {

    private ThemeColors() {
    }

    public static int getColor(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }
}

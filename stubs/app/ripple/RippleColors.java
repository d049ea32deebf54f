package app.ripple;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

/** Material's RippleUtils under the name app/button/MaterialButtonHelper uses; sanitize hands on to it. */
public final class RippleColors {

    private RippleColors() {
    }

    public static ColorStateList sanitize(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}

package colors;

/**
 * androidx.core's ColorUtils.setAlphaComponent under the name app/oblanex/ProgressButtonUtils uses: the
 * color with the given alpha.
 */
public final class ColorMath {
    private ColorMath() {
    }

    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}

package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.wl.R;

import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.Shapeable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import com.google.android.material.color.MaterialColors;

public class MaterialButtonHelper {
    public int cornerRadius;
    public LayerDrawable layerDrawable;
    public final MaterialButton materialButton;
    public ShapeAppearanceModel shapeAppearanceModel;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public int insetBottom;
    public int insetTop;
    public int insetRight;
    public int insetLeft;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public Drawable maskDrawable;
    public boolean backgroundCreated;
    public boolean useSurfaceColor;
    public boolean checkable;
    public int strokeWidth;
    public int cornerSize;

    public boolean pendingFlag;

    /**
     * Pushes the model into every layer already built and redraws it; before the background exists
     * only the field changes, and createBackground reads it later.
     */
    public void setShapeAppearance(ShapeAppearanceModel shapeModel) {
        this.shapeAppearanceModel = shapeModel;
        if (getStrokeDrawable() != null) {
            MaterialShapeDrawable strokeDrawable = getStrokeDrawable();
            strokeDrawable.setShapeAppearanceModel(shapeModel);
            strokeDrawable.invalidateSelf();
        }
        if (getBackgroundDrawable() != null) {
            MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
            backgroundDrawable.setShapeAppearanceModel(shapeModel);
            backgroundDrawable.invalidateSelf();
        }
        if (getShapeAppearanceModel() != null) {
            getShapeAppearanceModel().setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * Returns layer 2 when present, otherwise layer 1; null with fewer than two layers, including
     * before createBackground.
     */
    public Shapeable getShapeAppearanceModel() {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) this.layerDrawable.getDrawable(2);
            }
            return (Shapeable) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Shifts top and bottom padding by the inset change so content keeps its place. Example:
     * padding 10, inset 4 to 6 gives 12.
     */
    public final void updatePadding(int i, int i2) {
        MaterialButton materialButton = this.materialButton;
        int start = ViewCompat.getPaddingStart(materialButton);
        int paddingTop = this.materialButton.getPaddingTop();
        int end = ViewCompat.getPaddingEnd(this.materialButton);
        int paddingBottom = this.materialButton.getPaddingBottom();
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        // Stored before createBackground because it builds the InsetDrawable from these fields.
        this.insetBottom = i2;
        this.insetTop = i;
        if (!this.backgroundCreated) {
            createBackground();
        }
        ViewCompat.setPaddingRelative(this.materialButton, start, (paddingTop + i) - i3, end, (paddingBottom + i2) - i4);
    }

    /**
     * Does nothing until the background is built; the surface layer's stroke is colorSurface or
     * transparent (0).
     */
    public final void updateStroke() {
        MaterialShapeDrawable strokeDrawable = getStrokeDrawable();
        MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
        if (strokeDrawable != null) {
            strokeDrawable.setStroke(this.strokeWidth, this.strokeColor);
            if (backgroundDrawable != null) {
                backgroundDrawable.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(this.materialButton, R.attr.colorSurface) : 0);
            }
        }
    }

    // Layer 0 of the inset layer list is the surface drawable, layer 1 the tinted one.
    public final MaterialShapeDrawable getButtonDrawable(boolean z) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // true selects layer 0, false layer 1; null until createBackground has set
            // layerDrawable.
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
        }
        return null;
    }

    public final MaterialShapeDrawable getBackgroundDrawable() {
        return getButtonDrawable(true);
    }

    public MaterialShapeDrawable getStrokeDrawable() {
        return getButtonDrawable(false);
    }

    /**
     * Result: a ripple over an inset layer list of surface and tinted drawables, masked by an
     * opaque shape.
     */
    public final void createBackground() {
        MaterialButton materialButton = this.materialButton;

        MaterialShapeDrawable drawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        drawable.initializeElevationOverlay(this.materialButton.getContext());

        drawable.setTintList(this.backgroundTint);

        PorterDuff.Mode mode = this.backgroundTintMode;
        // The mode is set only when given, so a null mode keeps the drawable's default.
        if (mode != null) {
            drawable.setTintMode(mode);
        }
        drawable.setStroke(this.strokeWidth, this.strokeColor);

        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);

        surfaceDrawable.setTint(0);

        surfaceDrawable.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : 0);

        MaterialShapeDrawable mask = new MaterialShapeDrawable(this.shapeAppearanceModel);
        this.maskDrawable = mask;

        // -1 is opaque white; the opaque mask keeps the ripple inside the button shape.
        mask.setTint(-1);

        ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);

        Drawable[] layers = new Drawable[]{surfaceDrawable, drawable};

        LayerDrawable layerDrawable = new LayerDrawable(layers);

        InsetDrawable inset = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);

        // layerDrawable must be assigned here, before getStrokeDrawable reads it below.
        materialButton.setInternalBackground(this.layerDrawable = new RippleDrawable(rippleColors, inset, this.maskDrawable));

        MaterialShapeDrawable strokeDrawable = this.getStrokeDrawable();
        if (strokeDrawable != null) {
            strokeDrawable.setCornerSize((float) this.cornerRadius);
        }
    }

    /**
     * Nothing is drawn yet; the background is built later by createBackground.
     */
    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeModel) {
        this.backgroundCreated = false;
        this.checkable = false;
        this.useSurfaceColor = false;
        this.materialButton = materialButton;
        this.shapeAppearanceModel = shapeModel;
    }
}

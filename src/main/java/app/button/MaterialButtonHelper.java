/*
 * Builds and maintains a button's background as a RippleDrawable whose content is an InsetDrawable
 * around a two-layer LayerDrawable (a transparent surface layer under a tinted, stroked layer),
 * masked by a white shape. createBackground reads the inset, tint, stroke, ripple and shape
 * fields, so they must be set before it runs. setShapeAppearance, updateStroke and updatePadding
 * push later changes into the drawables it made. The layer getters assume exactly that structure
 * and return null while no background exists.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import app.button.MaterialButton;

import de.evtavo.securego.wl.R;

import app.ripple.RippleColors;
import app.shape.ShapeHolder;
import app.shape.ShapeModel;
import app.shape.ShapedDrawable;
import app.view.ViewAnimation;
import app.view.ViewHelper;

import java.util.WeakHashMap;

import barcode.detector.ThemeColors;

public class MaterialButtonHelper {
    /**
     * Applied only to the tinted layer, at the end of createBackground.
     */
    public int cornerRadius;
    /**
     * Holds the RippleDrawable built by createBackground; it stays null until then, which makes
     * every layer getter return null.
     */
    public LayerDrawable layerDrawable;
    public final MaterialButton materialButton;
    public ShapeModel shapeAppearanceModel;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    /**
     * Insets handed to the InsetDrawable; updatePadding replaces top and bottom and shifts padding
     * by the same change.
     */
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
     * Stores the model for later rebuilds and also pushes it into the live surface, tinted and
     * mask drawables, invalidating the two shaped layers so they redraw with the new shape.
     */
    public void setShapeAppearance(ShapeModel shapeModel) {
        this.shapeAppearanceModel = shapeModel;
        if (getStrokeDrawable() != null) {
            ShapedDrawable strokeDrawable = getStrokeDrawable();
            strokeDrawable.state.shapeModel = shapeModel;
            strokeDrawable.invalidateSelf();
        }
        if (getBackgroundDrawable() != null) {
            ShapedDrawable backgroundDrawable = getBackgroundDrawable();
            backgroundDrawable.state.shapeModel = shapeModel;
            backgroundDrawable.invalidateSelf();
        }
        if (getShapeAppearanceModel() != null) {
            getShapeAppearanceModel().setShapeAppearanceModel(shapeModel);
        }
    }

    public ShapeHolder getShapeAppearanceModel() {
        LayerDrawable layerDrawable = this.layerDrawable;
        // The ripple built by createBackground has two layers, content at 0 and mask at 1, so this
        // returns the mask; index 2 is used only when a third layer exists.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (ShapeHolder) this.layerDrawable.getDrawable(2);
            }
            return (ShapeHolder) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * i and i2 are the new top and bottom insets. Padding moves by the change in each inset so
     * content keeps its place against the inset background: insetTop going from 4 to 6 with
     * paddingTop 20 gives paddingTop 22. Start and end padding are read and written back
     * unchanged.
     */
    public final void updatePadding(int i, int i2) {
        MaterialButton materialButton = this.materialButton;
        WeakHashMap<View, ViewAnimation> weakHashMap = ViewHelper.animations;
        int start = ViewHelper.Padding.getStart(materialButton);
        int paddingTop = this.materialButton.getPaddingTop();
        int end = ViewHelper.Padding.getEnd(this.materialButton);
        int paddingBottom = this.materialButton.getPaddingBottom();
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        // The new insets must be stored before createBackground runs, because it reads them into
        // the InsetDrawable.
        this.insetBottom = i2;
        this.insetTop = i;
        if (!this.backgroundCreated) {
            createBackground();
        }
        ViewHelper.Padding.setRelative(this.materialButton, start, (paddingTop + i) - i3, end, (paddingBottom + i2) - i4);
    }

    public final void updateStroke() {
        ShapedDrawable strokeDrawable = getStrokeDrawable();
        ShapedDrawable backgroundDrawable = getBackgroundDrawable();
        // Without a background there is nothing to update; the surface layer's stroke gets
        // colorSurface when useSurfaceColor is set, otherwise 0.
        if (strokeDrawable != null) {
            strokeDrawable.setStrokeColors(this.strokeWidth, this.strokeColor);
            if (backgroundDrawable != null) {
                backgroundDrawable.setStrokeColor(this.strokeWidth, this.useSurfaceColor ? ThemeColors.getColor(this.materialButton, R.attr.colorSurface) : 0);
            }
        }
    }

    // Layer 0 of the inset layer list is the surface drawable, layer 1 the tinted one.
    public final ShapedDrawable getButtonDrawable(boolean z) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // Unwraps ripple layer 0 (the InsetDrawable) to reach the inner LayerDrawable; z true
            // picks the surface layer, false the tinted one. The casts assume the structure
            // createBackground builds.
            return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
        }
        return null;
    }

    /**
     * Returns layer 0, the transparent surface drawable.
     */
    public final ShapedDrawable getBackgroundDrawable() {
        return getButtonDrawable(true);
    }

    /**
     * Returns layer 1, the tinted drawable that carries strokeColor and cornerRadius.
     */
    public ShapedDrawable getStrokeDrawable() {
        return getButtonDrawable(false);
    }

    public final void createBackground() {
        MaterialButton materialButton = this.materialButton;

        ShapedDrawable drawable = new ShapedDrawable(this.shapeAppearanceModel);
        drawable.applyContext(this.materialButton.getContext());

        // Tinted layer: background tint, tint mode only when one is set, and the button's stroke.
        drawable.setTintList(this.backgroundTint);

        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            drawable.setTintMode(mode);
        }
        drawable.setStrokeColors(this.strokeWidth, this.strokeColor);

        ShapedDrawable surfaceDrawable = new ShapedDrawable(this.shapeAppearanceModel);

        // Tint 0 leaves the surface layer transparent, so only its stroke can show.
        surfaceDrawable.setTint(0);

        surfaceDrawable.setStrokeColor(this.strokeWidth, this.useSurfaceColor ? ThemeColors.getColor(materialButton, R.attr.colorSurface) : 0);

        ShapedDrawable mask = new ShapedDrawable(this.shapeAppearanceModel);
        this.maskDrawable = mask;

        // Tint -1 is opaque white, so the mask covers the whole shape and the ripple is clipped to
        // it.
        mask.setTint(-1);

        ColorStateList rippleColors = RippleColors.sanitize(this.rippleColor);

        Drawable[] layers = new Drawable[]{surfaceDrawable, drawable};

        LayerDrawable layerDrawable = new LayerDrawable(layers);

        InsetDrawable inset = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);

        // The field is assigned before getStrokeDrawable is called below, because that getter
        // reads it.
        materialButton.setInternalBackground(this.layerDrawable = new RippleDrawable(rippleColors, inset, this.maskDrawable));

        ShapedDrawable strokeDrawable = this.getStrokeDrawable();
        if (strokeDrawable != null) {
            strokeDrawable.setCornerRadius((float) this.cornerRadius);
        }
    }

    public MaterialButtonHelper(MaterialButton materialButton, ShapeModel shapeModel) {
        // No background is built here; createBackground must run, directly or through
        // updatePadding, before the layer getters return anything.
        this.backgroundCreated = false;
        this.checkable = false;
        this.useSurfaceColor = false;
        this.materialButton = materialButton;
        this.shapeAppearanceModel = shapeModel;
    }
}

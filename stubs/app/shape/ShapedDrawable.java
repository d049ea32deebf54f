package app.shape;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Material's MaterialShapeDrawable under the name app/button/MaterialButtonHelper uses, with the calls it makes
 * under its names (applyContext, setStrokeColors, setStrokeColor, setCornerRadius) handed on to the real ones. The
 * helper sets a new shape by writing state.shapeModel and invalidating: invalidateSelf then hands that model on to
 * the real drawable.
 */
public class ShapedDrawable extends MaterialShapeDrawable implements ShapeHolder {
    public final State state;
    /** The last model of state handed on to the real drawable. */
    private ShapeModel applied;

    public ShapedDrawable(ShapeModel shapeModel) {
        super(shapeModel == null ? new ShapeAppearanceModel() : shapeModel);
        this.state = new State();
        this.state.shapeModel = shapeModel;
        this.applied = shapeModel;
    }

    /** The drawable's state as the helper writes it. */
    public static final class State {
        public ShapeModel shapeModel;
    }

    /** initializeElevationOverlay. */
    public void applyContext(Context context) {
        initializeElevationOverlay(context);
    }

    /** setStroke with a width and a color list. */
    public void setStrokeColors(int strokeWidth, ColorStateList strokeColor) {
        setStroke((float) strokeWidth, strokeColor);
    }

    /** setStroke with a width and one color. */
    public void setStrokeColor(int strokeWidth, int strokeColor) {
        setStroke((float) strokeWidth, strokeColor);
    }

    /** setCornerSize. */
    public void setCornerRadius(float cornerRadius) {
        setCornerSize(cornerRadius);
    }

    @Override
    public void invalidateSelf() {
        State current = this.state;
        if (current != null && current.shapeModel != null && current.shapeModel != this.applied) {
            // a model the helper wrote: setShapeAppearanceModel takes it and invalidates again
            this.applied = current.shapeModel;
            setShapeAppearanceModel(this.applied);
            return;
        }
        super.invalidateSelf();
    }
}

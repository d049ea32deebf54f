package app.shape;

import com.google.android.material.shape.Shapeable;

/** Material's Shapeable under the name app/button/MaterialButtonHelper casts the button's mask layer to. */
public interface ShapeHolder extends Shapeable {
}

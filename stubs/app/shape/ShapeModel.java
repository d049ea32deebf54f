package app.shape;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Material's ShapeAppearanceModel under the name app/button/MaterialButtonHelper uses. */
public class ShapeModel extends ShapeAppearanceModel {
}

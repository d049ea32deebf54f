package app.button;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.ExposedMaterialButton;

/**
 * Material's MaterialButton under the name app/button/MaterialButtonHelper uses, with setInternalBackground public
 * (see ExposedMaterialButton).
 */
public class MaterialButton extends ExposedMaterialButton {

    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

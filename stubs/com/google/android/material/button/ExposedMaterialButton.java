package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Material's MaterialButton with its package-private setInternalBackground made public, so that the copy of
 * MaterialButtonHelper in app/button (through app.button.MaterialButton) can set the background it builds the way
 * the real helper does.
 */
public class ExposedMaterialButton extends MaterialButton {

    public ExposedMaterialButton(Context context) {
        super(context);
    }

    public ExposedMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setInternalBackground(Drawable background) {
        super.setInternalBackground(background);
    }
}

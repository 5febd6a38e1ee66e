// Stand-in for material's FloatingActionButton: an image button showing a "+" unless its layout gives an image.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Material's FloatingActionButton sets no default image or content description; this stub
        // falls back to a "+".
        if (getDrawable() == null) {
            setImageResource(android.R.drawable.ic_input_add);
        }
        if (getContentDescription() == null) {
            setContentDescription("+");
        }
    }
}

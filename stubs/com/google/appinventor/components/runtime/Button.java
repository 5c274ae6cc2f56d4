package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for the blocks runtime's Button (see README: stubs/): an Android button whose tap fires
 * Click. FontTypeface: 0 default, 1 sans serif, 2 serif, 3 monospace. Shape: 0 default, 1 rounded,
 * 2 rectangle, 3 oval.
 */
public class Button extends AndroidViewComponent {
    private static final Typeface[] TYPEFACES = { Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE };
    private final android.widget.Button button;
    private int backgroundColor = Color.LTGRAY;
    private int shape;
    private boolean bold;
    private int typeface;

    public Button(Form container) {
        this(container, new android.widget.Button(container));
    }

    private Button(Form container, android.widget.Button button) {
        super(container, button);
        this.button = button;
        button.setAllCaps(false);
        button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        updateBackground();
    }

    public void Shape(int shape) {
        this.shape = shape;
        updateBackground();
    }

    /**
     * Every colour, the default one included, is painted as a flat GradientDrawable here, while
     * App Inventor's Button keeps the platform's own button look for its default colour and shape.
     */
    private void updateBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        if (shape == 1) {
            background.setCornerRadius(10 * button.getResources().getDisplayMetrics().density);
        } else if (shape == 3) {
            background.setShape(GradientDrawable.OVAL);
        }
        button.setBackground(background);
    }

    public void FontBold(boolean bold) {
        this.bold = bold;
        updateTypeface();
    }

    public void FontTypeface(int typeface) {
        this.typeface = typeface;
        updateTypeface();
    }

    private void updateTypeface() {
        button.setTypeface(Typeface.create(TYPEFACES[typeface], bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    public void FontSize(float size) {
        button.setTextSize(size);
    }

    public void Text(String text) {
        button.setText(text);
    }

    public void TextColor(int argb) {
        button.setTextColor(argb);
    }
}

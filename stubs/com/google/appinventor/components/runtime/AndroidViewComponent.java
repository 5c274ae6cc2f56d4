package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the blocks runtime's AndroidViewComponent (see README: stubs/): a component shown
 * as an Android view in its form's column. Sizes: -1 automatic, -2 fill parent, else
 * density-independent pixels.
 */
public abstract class AndroidViewComponent implements Component {
    protected final Form container;
    protected final View view;

    protected AndroidViewComponent(Form container, View view) {
        this.container = container;
        this.view = view;
        container.addView(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container;
    }

    public void Height(int height) {
        view.getLayoutParams().height = pixels(height);
        view.requestLayout();
    }

    public void Width(int width) {
        view.getLayoutParams().width = pixels(width);
        view.requestLayout();
    }

    /**
     * Sizes from -1000 down, which App Inventor reads as a percent of the screen, become negative
     * pixel sizes here.
     */
    private int pixels(int size) {
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return Math.round(size * view.getResources().getDisplayMetrics().density);
    }
}

package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/** Stand-in for the blocks runtime's HorizontalArrangement (see README: stubs/): a row, here always empty. */
public class HorizontalArrangement extends AndroidViewComponent {
    public HorizontalArrangement(Form container) {
        super(container, new LinearLayout(container));
    }
}

/*
 * Robolectric tests that fully set up the HomeScreen activity and check what a user meets on it:
 * the title, the orientation, the action bar colour, and a column with a layered background. The
 * column holds a banner text on top, then four styled buttons with a spacer after each. The tests
 * also follow where each button and the back key lead, including the alert shown when Android
 * refuses to open a screen. The static column and button helpers are package-visible, so
 * PermitsTest and ScreenRuntimeTest use them to reach the same column on other screens.
 */
package com.renmevio.aprtaepragathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Opaque ARGB colour that the action bar, the column's base layer and every button's shape are
     * all expected to share.
     */
    static final int ORANGE = 0xFFFF5722;
    /**
     * Button texts in column order; the index i here is also the button's position, found at child
     * 1 + 2 * i.
     */
    static final String[] BUTTONS = { "Vehicle Registration Search", "Licence Aadhaar Seeding", "AADHAR DETAILS ENTRY", "LLR Slot Booking" };

    /**
     * Takes the first child of the window's content frame, which is the screen's vertical column;
     * a root that is not a ViewGroup makes the cast throw ClassCastException.
     */
    static ViewGroup column(android.app.Activity screen) {
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Scans only the column's direct children and returns the first Button whose text equals text
     * exactly; contentEquals compares any CharSequence, so styled text still matches. Failing with
     * an AssertionError rather than returning null spares callers a null check.
     */
    static View button(android.app.Activity screen, String text) {
        ViewGroup column = column(screen);
        for (int i = 0; i < column.getChildCount(); i++) {
            if (column.getChildAt(i) instanceof android.widget.Button && text.contentEquals(((TextView) column.getChildAt(i)).getText())) {
                return column.getChildAt(i);
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * NATIVE graphics mode makes Robolectric render real pixels, which the action bar probe below
     * reads back from the drawn bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void opensWithTitleBackgroundBannerAndFourButtons() {
        HomeScreen screen = Robolectric.buildActivity(HomeScreen.class).setup().get();
        assertEquals("AP RTA EPragathi", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, screen.getRequestedOrientation());
        View window = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // Samples a point near the top-left corner, inside the action bar's height, so the title
        // bar colour is what is checked there.
        assertEquals("action bar", ORANGE, picture.getPixel(4, 20));

        ViewGroup column = column(screen);
        // The background is a LayerDrawable only once a background image is set: layer 0 is the
        // colour and layer 1 the image, so a screen with only a colour would fail this cast.
        LayerDrawable background = (LayerDrawable) column.getBackground();
        assertEquals(ORANGE, ((ColorDrawable) background.getDrawable(0)).getColor());
        assertTrue(background.getDrawable(1) instanceof BitmapDrawable);
        // Nine children: the banner at 0, buttons at the odd positions 1, 3, 5 and 7, and spacers
        // at 2, 4, 6 and 8.
        assertEquals(9, column.getChildCount());
        assertTrue(((TextView) column.getChildAt(0)).getText().toString().startsWith("Ad"));
        // Heights given in density-independent units become pixels as round(units * density); at
        // density 2.0 a button height of 45 becomes 90 and a spacer of 30 becomes 60.
        float density = screen.getResources().getDisplayMetrics().density;
        for (int i = 0; i < 4; i++) {
            android.widget.Button button = (android.widget.Button) column.getChildAt(1 + 2 * i);
            assertEquals(BUTTONS[i], button.getText().toString());
            assertEquals(Color.WHITE, button.getCurrentTextColor());
            assertEquals(Typeface.create(Typeface.SERIF, Typeface.BOLD), button.getTypeface());
            // A font size of 16 is in scaled units, so the pixel size is 16 times scaledDensity;
            // the 0.01 tolerance absorbs float rounding.
            assertEquals(16 * screen.getResources().getDisplayMetrics().scaledDensity, button.getTextSize(), 0.01);
            GradientDrawable shape = (GradientDrawable) button.getBackground();
            assertEquals(ORANGE, shape.getColor().getDefaultColor());
            // Only a positive radius is required, which the rounded shape gives; the default,
            // rectangle and oval shapes leave the radius at zero.
            assertTrue(shape.getCornerRadius() > 0);
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
            assertEquals(Math.round(45 * density), button.getLayoutParams().height);
            assertEquals(Math.round(30 * density), column.getChildAt(2 + 2 * i).getLayoutParams().height);
        }
    }

    @Test
    public void initializeHidesKeyboardSetsAboutScreenAndLoadsBanner() {
        InputMethodManager keyboard = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class);
        // Opens the keyboard on a throwaway view before HomeScreen exists, so the hidden state
        // asserted below can only come from the screen's own start-up.
        keyboard.showSoftInput(new View(RuntimeEnvironment.getApplication()), 0);
        HomeScreen screen = Robolectric.buildActivity(HomeScreen.class).setup().get();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // Compared exactly, trailing characters included, because AboutScreen returns the stored
        // text unchanged.
        assertEquals("Welcome to AP RTA EPragathi App. Select different types of Services. <!--", screen.AboutScreen());
        // Child 0 of the column is expected to read back the ad unit its request used; the value
        // is compared as given.
        assertEquals("Ad requested: ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", ((TextView) column(screen).getChildAt(0)).getText().toString());
    }

    @Test
    public void aadharDetailsEntryOpensPermits() {
        HomeScreen screen = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // performClick runs the click listener synchronously, so the started intent is already
        // recorded when the next line reads it.
        button(screen, "AADHAR DETAILS ENTRY").performClick();
        assertEquals(Permits.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherButtonsAskForScreensThatAndroidRefuses() {
        HomeScreen screen = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // Indexed like BUTTONS; the null at index 2 belongs to AADHAR DETAILS ENTRY, which the
        // loop skips because it opens Permits instead.
        String[] asked = { "Licence", "Registration", null, "Fitness" };
        for (int i : new int[] { 0, 1, 3 }) {
            button(screen, BUTTONS[i]).performClick();
            assertEquals("com.renmevio.aprtaepragathi." + asked[i], shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // Without activity checking, Robolectric only records these intents and does not resolve
        // them, so no error dialog appears even though the screens are not declared.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With checking on, starting an activity that the manifest does not declare throws, and
        // this drives the screen to its Runtime Error alert.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        button(screen, BUTTONS[0]).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        // The refused start leaves no intent behind, and the screen stays open until the user
        // picks End Application.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        android.widget.Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("End Application", end.getText().toString());
        end.performClick();
        // Runs any work still waiting on the main looper, so the button's effect has landed before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backClosesTheApplication() {
        HomeScreen screen = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // On the first screen, back is expected to close it; isFinishing turns true once finish
        // has been called.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}

/*
 * Tests the screens as blocks programs on the Kawa runtime. Handlers are Procedures bound under
 * symbols such as Button1$Click in the form's environment, and EventDispatcher routes each event
 * to them by registered component name. The tests bind recording procedures to see which handlers
 * run and with what arguments, and they check what a bad-value or permission failure inside a
 * handler turns into. They also drive the live path by setting the runtime's repl flag and current
 * form before calling run, and they check how symbol names are joined.
 */
package com.renmevio.aprtaepragathi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenRuntimeTest {
    /**
     * The permission carried by each thrown PermissionException; it must reappear in the toast, in
     * the PermissionDenied arguments and in the alert text.
     */
    private static final String LOCATION = "android.permission.ACCESS_FINE_LOCATION";

    /**
     * string->symbol interns its result, so the same name always yields the same SimpleSymbol;
     * this lets addToFormEnvironment replace a binding and lets assertSame compare joined names.
     */
    private static SimpleSymbol symbol(String name) {
        return misc.string$To$Symbol(name);
    }

    /**
     * Builds a handler that appends its whole argument array to calls on every run, then throws
     * failure, or returns null when failure is null; the call is recorded even when it throws.
     */
    private static Procedure recording(List<Object[]> calls, RuntimeException failure) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) throws Throwable {
                calls.add(args);
                if (failure != null) {
                    throw failure;
                }
                return null;
            }
        };
    }

    /**
     * Checks the latest alert's title, message and single End Application button, then dismisses
     * it so it does not stay shown during the checks that follow.
     */
    private static AlertDialog shownAlert(String title, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(title, shadowOf(alert).getTitle().toString());
        assertEquals(message, shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        alert.dismiss();
        return alert;
    }

    @Test
    public void failingHandlersShowTheAlertOrGoToPermissionDenied() throws Throwable {
        HomeScreen screen = Robolectric.buildActivity(HomeScreen.class).setup().get();
        List<Object[]> calls = new ArrayList<>();
        // Binding Button1$Click replaces the screen's own handler; this one sets Height to a
        // string where a number is required, so the coercion fails inside the handler.
        screen.addToFormEnvironment(symbol("Button1$Click"), new Procedure() {
            @Override
            public Object applyN(Object[] args) throws Throwable {
                return runtime.setAndCoerceProperty$Ex(symbol("Button1"), symbol("Height"), "tall", symbol("number"));
            }
        });
        // The failure is caught within the dispatch and reported by alert, so dispatchEvent
        // returns false instead of throwing.
        assertFalse("a failed handler leaves the event unhandled", EventDispatcher.dispatchEvent(screen.Button1, "Click"));
        shownAlert("Bad Value", "The value tall is not of the type number");

        // With no PermissionDenied handler bound yet, a PermissionException from the click handler
        // ends in the form's default, a toast naming the permission.
        screen.addToFormEnvironment(symbol("Button1$Click"), recording(calls, new PermissionException(LOCATION)));
        HomeScreenTest.button(screen, "Vehicle Registration Search").performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains(LOCATION));
        screen.addToFormEnvironment(symbol("HomeScreen$PermissionDenied"), recording(calls, null));
        // Once PermissionDenied is both bound and registered under the name HomeScreen, the same
        // failure reaches it, with the component, the event name and the permission as arguments.
        EventDispatcher.registerEventForDelegation(screen, "HomeScreen", "PermissionDenied");
        HomeScreenTest.button(screen, "Vehicle Registration Search").performClick();
        // The last call is read because the recording Button1$Click handler also appended its own
        // call to the same list before PermissionDenied ran.
        assertArrayEquals(new Object[] { screen.Button1, "Click", LOCATION }, calls.get(calls.size() - 1));

        screen.addToFormEnvironment(symbol("HomeScreen$PermissionNeeded"), recording(calls, new PermissionException(LOCATION)));
        EventDispatcher.registerEventForDelegation(screen, "HomeScreen", "PermissionNeeded");
        // When the PermissionNeeded handler itself throws, the failure does not go out as a
        // denial; it is shown as a Runtime Error alert whose message names the permission.
        EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
        shownAlert("Runtime Error", "Permission " + LOCATION + " is needed");
    }

    @Test
    public void eventsGoOnlyToNamesBoundToThatComponent() {
        HomeScreen screen = Robolectric.buildActivity(HomeScreen.class).setup().get();
        List<Object[]> calls = new ArrayList<>();
        // Both names are registered before anything is bound to them: Twin is bound to Button2
        // below, while Ghost stays unbound for now.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        EventDispatcher.registerEventForDelegation(screen, "Twin", "Click");
        screen.addToFormEnvironment(symbol("Twin"), screen.Button2);
        screen.addToFormEnvironment(symbol("Twin$Click"), recording(calls, null));
        // Button1's click is offered to every registered name; Twin is bound to Button2, so the
        // screen refuses to run Twin$Click for Button1.
        EventDispatcher.dispatchEvent(screen.Button1, "Click");
        assertTrue("another component under the name is refused", calls.isEmpty());

        // Ghost was not bound at the first click, so it was unregistered and gets no more events.
        screen.addToFormEnvironment(symbol("Ghost"), screen.Button1);
        screen.addToFormEnvironment(symbol("Ghost$Click"), recording(calls, null));
        EventDispatcher.dispatchEvent(screen.Button1, "Click");
        assertTrue(calls.isEmpty());
        // Button2 matches Twin's binding, so its handler runs, dispatchEvent reports the event
        // handled, and the single recorded call is this one.
        assertTrue("Twin stays registered", EventDispatcher.dispatchEvent(screen.Button2, "Click"));
        assertEquals(1, calls.size());
    }

    @Test
    public void anyComponentHandlerRunsAfterTheSpecificOne() {
        HomeScreen screen = Robolectric.buildActivity(HomeScreen.class).setup().get();
        List<Object[]> calls = new ArrayList<>();
        // Bound without any registration, because dispatchEvent always calls dispatchGenericEvent
        // after the named handlers.
        screen.addToFormEnvironment(symbol("any$Button$Click"), recording(calls, null));
        HomeScreenTest.button(screen, "AADHAR DETAILS ENTRY").performClick();
        assertEquals(Permits.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The arguments are the clicked component and the notAlreadyHandled flag, which is FALSE
        // because Button3's own click handler ran first.
        assertArrayEquals(new Object[] { screen.Button3, Boolean.FALSE }, calls.get(0));
    }

    /**
     * Sets the runtime's static repl flag and current form so that run applies the screen's
     * definitions to the existing form. The finally block restores the flag even if run throws, so
     * it cannot leak into later tests. The current-form field is left pointing at the screen.
     */
    private static <T extends Form & Runnable> T runLive(T screen) {
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        runtime.$Stthis$Mnform$St = screen;
        try {
            screen.run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        return screen;
    }

    @Test
    public void liveModeAppliesTheScreenToTheCurrentFormAtOnce() {
        HomeScreen screen = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // The title is changed first, so seeing it restored proves that run re-applied the
        // screen's properties.
        screen.setTitle("changed");
        runLive(screen);
        assertEquals("AP RTA EPragathi", screen.getTitle().toString());
        ViewGroup column = HomeScreenTest.column(screen);
        // Run adds every component again without clearing the column, so the nine children double
        // to eighteen; the second copy starts at index 9, which makes index 10 the new first
        // button.
        assertEquals("each component is added again", 18, column.getChildCount());
        TextView button = (TextView) column.getChildAt(10);
        assertEquals("Vehicle Registration Search", button.getText().toString());
        // The re-added button has the same handlers, so its click opens Licence just as the
        // original button does.
        button.performClick();
        assertEquals("com.renmevio.aprtaepragathi.Licence", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // sendError is expected to write its message to the log under the RetValManager tag; the
        // first entry for that tag is read.
        screen.sendError("no such block");
        assertEquals("no such block", ShadowLog.getLogsForTag("RetValManager").get(0).msg);

        // runLive hands back the same activity, so the Permits screen built here is the one whose
        // back press is checked after re-definition.
        Permits permits = runLive(Robolectric.buildActivity(Permits.class).setup().get());
        permits.onBackPressed();
        assertEquals("the form's own events still reach it", HomeScreen.class.getName(),
                shadowOf(permits).getNextStartedActivity().getComponent().getClassName());
        assertFalse(permits.isFinishing());
    }

    @Test
    public void symbolNamesJoinIntoOneInternedSymbol() throws Throwable {
        // Both helpers join the names of their symbol arguments and intern the result, so the
        // joined symbol is the very instance string->symbol gives for the same text.
        assertSame(symbol("Button1$Click"), HomeScreen.appendSymbols(new Object[] { symbol("Button1"), symbol("$Click") }));
        assertSame(symbol("Permits$Initialize"), Permits.symbolAppend(new Object[] { symbol("Permits"), symbol("$Initialize") }));
        // A plain String among the arguments is not a symbol, so the join fails with Kawa's
        // WrongType.
        assertThrows(WrongType.class, () -> HomeScreen.appendSymbols(new Object[] { symbol("Button1"), "$Click" }));
    }
}

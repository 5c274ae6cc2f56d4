package com.google.appinventor.components.runtime;

/** Stand-in for the blocks runtime's HandlesEventDispatching (see README: stubs/): what a screen does with events. */
public interface HandlesEventDispatching {
    /** Runs the handler of the event for the component registered under that name; tells whether one ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /** Runs the "any component" handler of the component's class for the event, if there is one. */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}

package com.google.appinventor.components.runtime;

/** Stand-in for the blocks runtime's Component (see README: stubs/): a part of a screen. */
public interface Component {
    /** The form that this component's events go to. */
    HandlesEventDispatching getDispatchDelegate();
}

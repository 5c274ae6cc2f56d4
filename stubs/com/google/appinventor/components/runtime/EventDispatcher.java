package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the blocks runtime's EventDispatcher (see README: stubs/): which component names
 * each form takes which events for, and the delivery of an event to the component's form.
 */
public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registrations = new WeakHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        registrations.computeIfAbsent(form, f -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        names(form, eventName).remove(componentName);
    }

    private static Set<String> names(HandlesEventDispatching form, String eventName) {
        return registrations.getOrDefault(form, Collections.emptyMap()).getOrDefault(eventName, Collections.emptySet());
    }

    /**
     * Offers the event to the component's form once for each component name registered for it,
     * then to the form's "any component" handler; tells whether a handler ran.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // App Inventor's dispatcher first asks the form whether it can take the event yet; here
        // every event goes straight to the registered names.
        HandlesEventDispatching form = component.getDispatchDelegate();
        boolean handled = false;
        for (String componentName : new ArrayList<>(names(form, eventName))) {
            if (form.dispatchEvent(component, componentName, eventName, args)) {
                handled = true;
            }
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }
}

/*
 * Routes calls on the ModuleMethod objects created by the HomeScreen constructor to HomeScreen's
 * methods, choosing the target by each method's selector number. For each argument count, a matchN
 * method checks argument types and stores the arguments, procedure and count in the CallContext,
 * returning 0 when it accepts the call; the matching applyN method then casts the arguments and
 * makes the call. Void targets return Values.empty, boolean results are boxed as Boolean.TRUE or
 * Boolean.FALSE, and a failed cast becomes a WrongType naming the procedure and argument position.
 * Selectors not handled here fall through to ModuleBody's default implementation.
 */
package com.renmevio.aprtaepragathi;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class HomeScreenFrame extends ModuleBody {
    /**
     * Set by the HomeScreen constructor right after the frame is created; every instance-method
     * case calls through it.
     */
    HomeScreen homeScreen;

    /**
     * Handles the one-argument selectors: 1, 2, 3, 5, 7, 12, 13 and 14. Selector 5 also appears in
     * apply2, serving the one-argument form of the lookup, which defaults to FALSE.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.homeScreen.getSimpleName(obj);
            case 2:
                // The Bundle cast is the only check on this path; a wrong type becomes a WrongType
                // for argument 1 of onCreate.
                try {
                    this.homeScreen.onCreate((Bundle) obj);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
            case 3:
                this.homeScreen.androidLogForm(obj);
                return Values.empty;
            case 5:
                try {
                    return this.homeScreen.lookupInFormEnvironment((Symbol) obj);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            case 7:
                try {
                    // The Java boolean is boxed to the canonical Boolean constants, which the
                    // Scheme side compares by identity.
                    return this.homeScreen.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
            case 12:
                this.homeScreen.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                this.homeScreen.sendError(obj);
                return Values.empty;
            case 14:
                this.homeScreen.processException(obj);
                return Values.empty;
            // Unknown selectors defer to ModuleBody.
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Accepts a one-argument call by storing the argument, the procedure and an argument count of
     * 1, then returning 0. Selectors 2, 5, 7 and 14 first check the argument's type and return
     * -786431 on a mismatch without touching the context.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                if (!(obj instanceof Bundle)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                // Matching requires a Throwable here, while apply1 itself hands any object to
                // processException.
                if (!(obj instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Handles the two-argument selectors: 4, 5, 8, 9, 11 and 17. Only the first argument is cast,
     * to Symbol, for selectors 4, 5 and 8; the second is passed through unchanged.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4:
                try {
                    this.homeScreen.addToFormEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
            case 5:
                try {
                    // The two-argument form of lookup-in-form-environment uses the caller's
                    // default instead of FALSE.
                    return this.homeScreen.lookupInFormEnvironment((Symbol) obj, obj2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            case 8:
                try {
                    this.homeScreen.addToGlobalVarEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
            case 9:
                this.homeScreen.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                this.homeScreen.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 17:
                // Returns the handler or FALSE, exactly as lookupHandler gives it.
                return this.homeScreen.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * The Symbol check on the first argument mirrors the casts in apply2 for selectors 4, 5 and 8;
     * accepted calls record an argument count of 2.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Handles selector 10 (addToComponents, no casts) and the two dispatch entries. The nested try
     * blocks let each ClassCastException report which of the four arguments failed.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        boolean notAlreadyHandled = true;
        switch (moduleMethod.selector) {
            case 10:
                this.homeScreen.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 15:
                try {
                    Component component = (Component) obj;
                    try {
                        String componentName = (String) obj2;
                        try {
                            String eventName = (String) obj3;
                            try {
                                // The boolean result is boxed to Boolean.TRUE or Boolean.FALSE for
                                // the Scheme caller.
                                return this.homeScreen.dispatchEvent(component, componentName, eventName, (Object[]) obj4) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, obj4);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 3, obj3);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, obj2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
            case 16:
                try {
                    Component component = (Component) obj;
                    try {
                        String eventName = (String) obj2;
                        try {
                            // Only the exact Boolean.FALSE object clears the flag; any other third
                            // argument, including null, counts as true.
                            if (obj3 == Boolean.FALSE) {
                                notAlreadyHandled = false;
                            }
                            try {
                                this.homeScreen.dispatchGenericEvent(component, eventName, notAlreadyHandled, (Object[]) obj4);
                                return Values.empty;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchGenericEvent", 3, obj3);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Selector 10 accepts any values. Selector 15 checks its four arguments in order and returns
     * one of four codes, rising by one from -786431 for the first argument to -786428 for the
     * fourth, at the first mismatch; slots for earlier arguments may already be written when that
     * happens.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 16:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                // Selector 16 does not check its third argument, since apply4 reduces it to a
                // boolean by comparing it with Boolean.FALSE.
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Handles the zero-argument selectors 18 to 44. The form setup, handlers and click methods are
     * called through homeScreen, while the property setters and returnNull are static and need no
     * instance.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                // Supplies the value bound to *the-null-value*.
                return HomeScreen.returnNull();
            case 19:
                // Runs the whole form setup; the caller receives Values.empty.
                this.homeScreen.$define();
                return Values.empty;
            case 20:
                return HomeScreen.setFormProperties();
            case 21:
                return this.homeScreen.HomeScreen$Initialize();
            case 22:
                return this.homeScreen.HomeScreen$BackPressed();
            case 23:
                return HomeScreen.setAdMobBannerProperties();
            case 24:
                return HomeScreen.setAdMobBannerPropertiesCompiled();
            case 25:
                return HomeScreen.setButton1Properties();
            case 26:
                return HomeScreen.setButton1PropertiesCompiled();
            case 27:
                return this.homeScreen.Button1$Click();
            case 28:
                return HomeScreen.setArrangement1Height();
            case 29:
                return HomeScreen.setArrangement1HeightCompiled();
            case 30:
                return HomeScreen.setButton2Properties();
            case 31:
                return HomeScreen.setButton2PropertiesCompiled();
            case 32:
                return this.homeScreen.Button2$Click();
            case 33:
                return HomeScreen.setArrangement2Height();
            case 34:
                return HomeScreen.setArrangement2HeightCompiled();
            case 35:
                return HomeScreen.setButton3Properties();
            case 36:
                return HomeScreen.setButton3PropertiesCompiled();
            case 37:
                return this.homeScreen.Button3$Click();
            case 38:
                return HomeScreen.setArrangement3Height();
            case 39:
                return HomeScreen.setArrangement3HeightCompiled();
            case 40:
                return HomeScreen.setButton4Properties();
            case 41:
                return HomeScreen.setButton4PropertiesCompiled();
            case 42:
                return this.homeScreen.Button4$Click();
            case 43:
                return HomeScreen.setArrangement4Height();
            case 44:
                return HomeScreen.setArrangement4HeightCompiled();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Zero-argument calls have no types to check, so each known selector is accepted with an
     * argument count of 0.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}

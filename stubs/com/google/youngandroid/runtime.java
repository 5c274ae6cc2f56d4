package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.lib.misc;
import kawa.standard.Scheme;

/**
 * Stand-in for the blocks runtime's Scheme module (see README: stubs/): what the screens' compiled
 * blocks call. Components are found by name in the current form's environment, through the form's
 * own lookup-in-form-environment; a form's own name is the form.
 */
public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    /** True only in live (REPL) mode, where a screen's body takes effect at once on the current form. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen", 4097);
    public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 2, "close-application", 0);

    /** The module's body: all it holds is set up with the class. */
    @Override
    public void run() {
    }

    /** In live mode the current form is also bound under its own name, as $define does, so its own events reach it. */
    public static void initRuntime() throws Throwable {
        setThisForm();
        if ($Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addToCurrentFormEnvironment(misc.string$To$Symbol($Stthis$Mnform$St.getClass().getSimpleName()), $Stthis$Mnform$St);
        }
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object componentName, Symbol property, Object value, Symbol type) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(componentName), property)).apply1(coerce(value, type));
    }

    public static Object callComponentMethod(Object componentName, Symbol method, LList args, LList argTypes) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(componentName), method)).applyN(coerce(args, argTypes));
    }

    /**
     * The name argument is ignored in this stub, while the blocks runtime puts the primitive's
     * name into the error it signals for arguments that cannot be coerced; here a failed coercion
     * names only the value and its type.
     */
    public static Object callYailPrimitive(Procedure primitive, LList args, LList argTypes, String name) throws Throwable {
        return primitive.applyN(coerce(args, argTypes));
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        return formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
    }

    /** Live mode: creates the component in the current form at once, as $define would, and applies its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object propertiesThunk) throws Throwable {
        Object component = Invoke.make.apply2(className, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        return Scheme.applyToArgs.apply1(propertiesThunk);
    }

    private static Procedure formProcedure(String field) throws Throwable {
        return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    private static Object lookupComponent(Object name) throws Throwable {
        if (name.toString().equals($Stthis$Mnform$St.getClass().getSimpleName())) {
            return $Stthis$Mnform$St;
        }
        Object component = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply2(name, Boolean.FALSE);
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("There is no component named " + name, "Runtime Error");
        }
        return component;
    }

    private static Object[] coerce(LList args, LList types) {
        Object[] values = args.toArray();
        Object[] kinds = types.toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], (Symbol) kinds[i]);
        }
        return values;
    }

    /** The value as the blocks type: "text", "number" or "boolean"; any other type takes it as it is. */
    private static Object coerce(Object value, Symbol type) {
        switch (type.getName()) {
            case "text":
                if (value != null) {
                    return value.toString();
                }
                break;
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return Double.valueOf(String.valueOf(value));
                } catch (NumberFormatException e) {
                    break;
                }
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError("The value " + value + " is not of the type " + type.getName(), "Bad Value");
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        if (method.selector != 2) {
            return super.apply0(method);
        }
        ((Form) $Stthis$Mnform$St).finishAffinity();
        return Values.empty;
    }

    /** Starts the activity <package>.<screen name> from the current form. */
    @Override
    public Object apply1(ModuleMethod method, Object screenName) throws Throwable {
        if (method.selector != 1) {
            return super.apply1(method, screenName);
        }
        Form form = (Form) $Stthis$Mnform$St;
        // The blocks runtime opens the screen through Form.switchForm here, rather than starting
        // the activity itself.
        form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + screenName));
        return Values.empty;
    }
}

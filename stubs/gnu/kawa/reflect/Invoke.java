package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/** Stand-in for Kawa 1.x's Invoke (see README: stubs/): only make. */
public class Invoke {
    /** (make className arg ...) constructs the named class with the public constructor of that many arguments. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
            for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                // Takes the first constructor with that many parameters, whatever their types,
                // while Kawa chooses among constructors by argument types.
                if (constructor.getParameterCount() == constructorArgs.length) {
                    try {
                        return constructor.newInstance(constructorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException(args[0] + " has no constructor taking " + constructorArgs.length + " arguments");
        }
    };
}

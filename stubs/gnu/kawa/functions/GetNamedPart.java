package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Stand-in for Kawa 1.x's GetNamedPart (see README: stubs/): object:name for a method. */
public class GetNamedPart {
    /**
     * (getNamedPart object name) gives a procedure that calls the object's public method of that
     * name taking as many arguments as the call has. Numbers are converted to a primitive
     * parameter's type and texts to String.
     */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object target = args[0];
            String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] methodArgs) throws Throwable {
                    for (Method method : target.getClass().getMethods()) {
                        // The first public method with this many parameters is taken, whatever
                        // their types, while Kawa chooses among overloads by the argument types.
                        if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
                            Class<?>[] types = method.getParameterTypes();
                            Object[] converted = new Object[methodArgs.length];
                            for (int i = 0; i < converted.length; i++) {
                                converted[i] = convert(methodArgs[i], types[i]);
                            }
                            try {
                                return method.invoke(target, converted);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new NoSuchMethodException(target.getClass().getName() + "." + name + " taking " + methodArgs.length + " arguments");
                }
            };
        }
    };

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number && type == int.class) {
            return ((Number) value).intValue();
        }
        if (value instanceof Number && type == float.class) {
            return ((Number) value).floatValue();
        }
        if (value instanceof CharSequence && type == String.class) {
            return value.toString();
        }
        return value;
    }
}

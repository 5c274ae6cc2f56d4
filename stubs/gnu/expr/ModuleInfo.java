package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Kawa 1.x's ModuleInfo (see README: stubs/): the newest instance of each module. */
public class ModuleInfo {
    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object module) {
        instances.put(module.getClass(), module);
    }
}

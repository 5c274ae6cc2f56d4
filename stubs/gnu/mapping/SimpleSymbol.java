package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Kawa 1.x's SimpleSymbol (see README: stubs/). readResolve gives the one interned
 * symbol of a name, so symbols of the same name are the same object.
 */
public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    public Object readResolve() {
        SimpleSymbol earlier = interned.putIfAbsent(name, this);
        return earlier == null ? this : earlier;
    }
}

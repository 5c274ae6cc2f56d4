package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

/** Stand-in for Kawa 1.x's Scheme (see README: stubs/): the language and its apply procedures. */
public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (apply proc list) calls proc with the list's elements. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // Arguments past the list are ignored, unlike Scheme's apply, which also passes middle
            // arguments before the list's elements.
            return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
        }
    };

    /** (proc arg ...) calls proc with the remaining arguments. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static Scheme getInstance() {
        return instance;
    }
}

package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/** Stand-in for Kawa 1.x's kawa.lib.strings (see README: stubs/): string-append. */
public class strings extends ModuleBody {
    public static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

    public static FString stringAppend(Object... texts) {
        StringBuilder joined = new StringBuilder();
        // Any object is appended by its toString, unlike Kawa's string-append, which takes only
        // strings.
        for (Object text : texts) {
            joined.append(text);
        }
        return new FString(joined);
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        return method.selector == 1 ? stringAppend(args) : super.applyN(method, args);
    }
}

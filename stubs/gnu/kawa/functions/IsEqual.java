package gnu.kawa.functions;

import java.util.Objects;

/** Stand-in for Kawa 1.x's IsEqual (see README: stubs/): Scheme's equal?, texts by content. */
public class IsEqual {
    public static boolean apply(Object first, Object second) {
        if (first instanceof CharSequence && second instanceof CharSequence) {
            return first.toString().equals(second.toString());
        }
        // Lists compare by identity here, since Pair has no equals, while Kawa's equal? compares
        // them element by element.
        return Objects.equals(first, second);
    }
}

package gnu.lists;

/**
 * Stand-in for Kawa 1.x's PairWithPosition (see README: stubs/). The source position only serves
 * Kawa's error reports, so this stand-in keeps none.
 */
public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr);
    }
}

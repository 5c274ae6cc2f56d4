package gnu.mapping;

/** Stand-in for Kawa 1.x's WrongType (see README: stubs/): an argument of the wrong type. */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object value) {
        super("Argument " + argumentNumber + " of '" + procedureName + "' has the wrong type: " + value, cause);
    }
}

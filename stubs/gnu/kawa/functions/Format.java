package gnu.kawa.functions;

/** Stand-in for Kawa 1.x's Format (see README: stubs/): only the ~A directive. */
public class Format {
    /** args[argOffset] is the format; each ~A in it takes the text of the next argument. */
    public static String formatToString(int argOffset, Object... args) {
        String[] parts = args[argOffset].toString().split("~A", -1);
        StringBuilder text = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            text.append(args[argOffset + i]).append(parts[i]);
        }
        return text.toString();
    }
}

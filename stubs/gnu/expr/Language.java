package gnu.expr;

/** Stand-in for Kawa 1.x's Language (see README: stubs/): the language that code runs in. */
public class Language {
    private static Language defaultLanguage;

    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}

package gnu.mapping;

/** Stand-in for Kawa 1.x's Symbol (see README: stubs/): a name, compared by identity. */
public class Symbol {
    protected final String name;

    public Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

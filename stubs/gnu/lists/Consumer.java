package gnu.lists;

/** Stand-in for Kawa 1.x's Consumer (see README: stubs/): where a body's values go. */
public interface Consumer {
    void writeObject(Object value);
}

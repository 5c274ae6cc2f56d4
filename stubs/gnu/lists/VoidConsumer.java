package gnu.lists;

/** Stand-in for Kawa 1.x's VoidConsumer (see README: stubs/): drops every value. */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}

package unnamed;

/**
 * A callback that a WrappedState over a callback list runs, each entry holding one; c runs it.
 * The first commit holds no implementation, so only the call is declared.
 */
public interface awe {
    void c();
}

package unnamed;

/** The pool TypedArrayFactory.create is given; nothing shows its members. */
public final class ArrayPool {
}

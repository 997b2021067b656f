package unnamed;

/** The config TypedArrayFactory.create is given; nothing shows its members. */
public final class ArrayConfig {
}

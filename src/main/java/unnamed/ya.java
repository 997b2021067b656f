package unnamed;

/** The value xv.d holds. */
public final class ya {}

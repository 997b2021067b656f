package unnamed;

/** How much of the stack a statement's withStackTrace adds: NONE adds nothing. */
public enum klq {
    SMALL,
    MEDIUM,
    LARGE,
    FULL,
    NONE
}

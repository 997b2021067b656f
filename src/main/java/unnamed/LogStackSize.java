package unnamed;

/** How much of the stack a statement's withStackTrace adds: NONE adds nothing. */
public enum LogStackSize {
    SMALL,
    MEDIUM,
    LARGE,
    FULL,
    NONE
}

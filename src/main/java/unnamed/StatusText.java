package unnamed;

/**
 * The status text layout a connection status view picks for its view state. The view picks one on
 * each state change and reads nothing from it, so it has no members.
 */
public interface StatusText {
}

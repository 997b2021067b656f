package unnamed;

/**
 * The time source the graph's timed scheduler (eah kind 14) is built with. The graph's binding for
 * it (if__2) is one whose product no reader shows, and nothing calls a member of it.
 */
public interface TimeProvider {
}

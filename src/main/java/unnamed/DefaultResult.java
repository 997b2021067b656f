package unnamed;

/**
 * The result PayloadMapper's kind 10 gives for a completed Void step: a new, empty one every time.
 * Nothing in the tree picks that kind or reads the result.
 */
public final class DefaultResult {
}

package unnamed;

/**
 * Holds the element a SwitchingConsumer (its default kind) was given: found turns true on the
 * first element, and value keeps the latest one.
 */
final class FirstMatchAccumulator {
    public boolean found;
    public Object value;
}

package unnamed;

/**
 * The in-progress download map's listener when its creator gives none: it ignores the changes.
 */
public final class FutureMapFactory implements FutureMapSource {
    @Override
    public void recordCount(String key, int remaining) {
    }
}

/*
 * Stand-in for the default condition source of an outside experiment library (no registry serves
 * it), the one DefaultConfigHolder.DEFAULT wraps. Which conditions it answers, and how, is not shown
 * anywhere in the tree, so a lookup throws.
 */
package unnamed;

public final class FlagSourceDefaults implements FlagSource {
    public static final FlagSourceDefaults INSTANCE = new FlagSourceDefaults();

    private FlagSourceDefaults() {}

    @Override
    public Result lookup(int conditionId, ExperimentContext context) {
        throw new UnsupportedOperationException("The default condition source is not shown");
    }
}

/*
 * Stand-in for Play services' default executor factory (no registry serves it); see
 * ExecutorFactories.
 */
package unnamed;

public final class ExecutorDefaults {
    public static final ExecutorFactories defaults = new ExecutorFactories();

    private ExecutorDefaults() {
    }
}

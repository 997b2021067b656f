package unnamed;

/**
 * The graph's bound listening executor (see ijg) under the name its users give it.
 */
public interface ScheduledExecutorService2 extends ijg {
}

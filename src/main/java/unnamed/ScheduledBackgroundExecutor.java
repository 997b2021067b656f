package unnamed;

/**
 * The graph's bound listening executor (see ijg) under the name its users give it.
 */
public interface ScheduledBackgroundExecutor extends ijg {
}

package unnamed;

/** The callback the older graph's scheduled task runner is built with (ComponentFactory3 kind 2). */
public interface RunnerCallback {
}

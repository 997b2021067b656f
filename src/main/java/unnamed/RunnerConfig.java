package unnamed;

/** The config the older graph's scheduled task runner is built with (ComponentFactory3 kind 2). */
public interface RunnerConfig {
}

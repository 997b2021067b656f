package unnamed;

/** The binding of the settings the older graph's scheduled task runner takes (ComponentFactory3 kind 2). */
public interface RunnerSettingsFactory extends Provider2 {
}

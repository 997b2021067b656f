package unnamed;

/** The options a flag map was read with, kept beside the map it belongs to. */
public final class ConfigurationOptions {
}

package unnamed;

/** The configuration a descriptor registry is built with (see ReflectionRegistry.DEFAULT_CONFIG). */
public final class RegistryConfig {
}

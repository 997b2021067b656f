package unnamed;

import java.util.Map;

/**
 * Where a proto file class registers the descriptor providers of its message types (see
 * CbrsProto): register files a class with its provider into the two maps the file's registry is
 * then built from, under the default registry configuration. How a provider is filed into the
 * maps is not shown by any caller.
 */
public final class ReflectionRegistry {
    public static final RegistryConfig DEFAULT_CONFIG = new RegistryConfig();

    private ReflectionRegistry() {}

    public static void register(Class<?> messageClass, Object descriptorProvider, Map map1, Map map2) {
        throw new UnsupportedOperationException("ReflectionRegistry.register");
    }
}

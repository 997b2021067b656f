package unnamed;

import java.util.Map;

/**
 * The registry a proto file class builds from the maps its descriptor providers were registered
 * into (see CbrsProto.messageSchema), with its configuration.
 */
public final class DescriptorRegistry {
    public final Map map1;
    public final Map map2;
    public final RegistryConfig config;

    public DescriptorRegistry(Map map1, Map map2, RegistryConfig config) {
        this.map1 = map1;
        this.map2 = map2;
        this.config = config;
    }
}

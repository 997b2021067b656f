/*
 * Holds one static DescriptorRegistry built when the class loads. Three descriptor providers are
 * registered under CbrsProto, FieldSchema and CbrsStateMessage into two shared maps. The class
 * can't be created or subclassed from outside.
 */
package unnamed;

import java.util.HashMap;

public abstract class CbrsProto {

    private CbrsProto(){}

    public abstract FieldSchema getServiceMessage();

    public static final DescriptorRegistry messageSchema;

    // Registers the descriptor providers of this class and its message types.
    static
    {
        HashMap map1 = new HashMap<>();
        HashMap map2 = new HashMap<>();

        RegistryConfig registryConfig = ReflectionRegistry.DEFAULT_CONFIG;
        Class<CbrsProto> clazz = CbrsProto.class;

        ReflectionRegistry.register(clazz, CbrsConfigDescriptorProvider.INSTANCE, map1, map2);
        ReflectionRegistry.register(FieldSchema.class, CbrsGeofenceDescriptorProvider.INSTANCE, map1, map2);
        ReflectionRegistry.register(CbrsStateMessage.class, CbrsRegionDescriptorProvider.INSTANCE, map1, map2);

        // The registry gets shallow copies of both maps, so later changes to the temporaries don't
        // reach it.
        messageSchema = new DescriptorRegistry(new HashMap(map1), new HashMap(map2), registryConfig);
    }
}

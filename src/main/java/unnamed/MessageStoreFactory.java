package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Opens message stores (FileGroupStore2) on files of the app's storage: a(spec) gives the one
 * store of the spec's file, made on first use with the variant the spec names from the registry
 * (filled by StoreVariantRegistrar.e). Asking again for a file with another message type fails, since one file holds
 * one type.
 */
public final class MessageStoreFactory {

    private final Executor executor;
    private final ConfigStore2 storage;
    private final StoreFactoryOptions options;
    private final Map registry;
    private final Map<Uri, FileGroupStore2> stores = new HashMap<>();
    private final Map<Uri, Class<?>> types = new HashMap<>();

    public MessageStoreFactory(Executor executor, ConfigStore2 storage, StoreFactoryOptions options, Map registry) {
        this.executor = executor;
        this.storage = storage;
        this.options = options;
        this.registry = registry;
    }

    public final synchronized FileGroupStore2 a(StoreSpec spec) {
        if (!registry.containsKey(spec.variant)) {
            throw new IllegalArgumentException("No store variant " + spec.variant);
        }
        FileGroupStore2 store = stores.get(spec.uri);
        if (store == null) {
            store = new FileGroupStore2(storage, spec, executor, options);
            stores.put(spec.uri, store);
            types.put(spec.uri, spec.defaultValue.getClass());
        } else if (types.get(spec.uri) != spec.defaultValue.getClass()) {
            throw new IllegalArgumentException("Store " + spec.uri + " already holds " + types.get(spec.uri).getName());
        }
        return store;
    }
}

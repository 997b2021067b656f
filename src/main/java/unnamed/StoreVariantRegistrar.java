package unnamed;

import java.util.Map;

/** Fills a store factory's registry of variants. */
public final class StoreVariantRegistrar {

    private StoreVariantRegistrar() {}

    /** Puts the variant into the registry under its name. */
    public static void e(StoreVariant variant, Map registry) {
        registry.put(variant.name, variant);
    }
}

/*
 * Builds two providers from an app component and exposes them through maps. One method returns a
 * fixed map held outside this class. The other wraps the two providers in a new ClassNameKeyedMap
 * on each call.
 */
package unnamed;

import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class ParamsMapSupplier implements man, mbz {
    private final SconeAppComponent source;

    final mcl firstEntryProvider;

    final mcl secondEntryProvider;

    @Override
    public final Map a() {
        return kjl.b;
    }

    public ParamsMapSupplier(SconeAppComponent sconeAppComponent) {
        this.source = sconeAppComponent;
        // The first provider takes eight of the component's providers and the second takes five.
        // Both are created once here, so every map returned by b() holds these same two provider
        // objects.
        this.firstEntryProvider = new dma(sconeAppComponent.appContextProvider, sconeAppComponent.metricsSourceProvider, sconeAppComponent.paramsConfigProvider, sconeAppComponent.paramsStateProvider, sconeAppComponent.paramsSettingsProvider, sconeAppComponent.paramsStoreProvider, sconeAppComponent.paramsFlagsProvider, sconeAppComponent.paramsOptionsProvider, 4, (int[]) null);
        this.secondEntryProvider = new elf(sconeAppComponent.metricsSourceProvider, sconeAppComponent.valuesConfigProvider, sconeAppComponent.dependencySourceProvider, sconeAppComponent.valuesStateProvider, sconeAppComponent.valuesFlagsProvider, 5, (boolean[]) null);
    }

    @Override
    public final Map b() {
        // A new ImmutableMap and a new wrapper are built on every call; only the provider objects
        // inside them are reused.
        final ImmutableMap entries = ImmutableMap.of("", this.firstEntryProvider, "", this.secondEntryProvider);
        final ClassNameKeyedMap map = new ClassNameKeyedMap(entries);
        return map;
    }
}

/*
 * Builds, once at construction, a lookup from each enabled InsightType to its InsightSession
 * config, using flag values read through ConnectivityHealthAccessor. A type is enabled when its ID
 * is in the supported list, is not in the denylist and maps to a real InsightType. The system
 * config labels are then filtered to enabled types and collected into an ImmutableMap. findConfig
 * and hasConfig only read that map.
 */
package unnamed;

import j$.util.Collection$_EL;
import java.util.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

public final class InsightConfigLoaderImpl implements InsightConfigProvider {
    public static final Logger6 LOGGER = Logger6.forClassName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/datasources/InsightConfigLoaderImpl");
    public static final Logger6 logger = LOGGER;
    private final ImmutableMap configsByType;

    public InsightConfigLoaderImpl() {
        ConnectivityHealthAccessor accessor = ConnectivityHealthAccessor.INSTANCE;
        // The denylist IDs are copied into a set so each supported ID can be checked against it
        // quickly.
        ImmutableSet excludedTypes = ImmutableSet.copyOf(accessor.getHealthFlags().getInsightTypeDenylist().carrierIds);
        ImmutableSet.Builder enabledTypesBuilder = new ImmutableSet.Builder();

        for (Integer integer : (Iterable<Integer>) accessor.getHealthFlags().getInsightTypeSupportedList().carrierIds) {
            int id = integer;
            if (!excludedTypes.contains(integer)) {
                InsightType type = InsightType.forNumber(id);
                // IDs with no type, or that map to UNRECOGNIZED or INSIGHT_TYPE_UNSPECIFIED, are
                // logged and left out; construction does not fail.
                if (type != null && type != InsightType.UNRECOGNIZED && type != InsightType.INSIGHT_TYPE_UNSPECIFIED) {
                    enabledTypesBuilder.add(type);
                } else {
                    ((LogRecord)((LogRecord)LOGGER.atError()).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/datasources/InsightConfigLoaderImpl", "getEnabledInsightTypes", 70, "InsightConfigLoaderImpl.java")).log("Unknown InsightType ID in allowlist flag: %d", id);
                }
            }
        }

        ImmutableSet enabledTypesSet = enabledTypesBuilder.build();
        // When two labels produce the same key, MergeOperator mode 0 keeps the later entry instead
        // of throwing.
        this.configsByType = (ImmutableMap) Collection$_EL.stream(accessor.getHealthFlags().getInsightSystemConfig().labels).filter(new DispatchingPredicate(enabledTypesSet, 4)).collect(ImmutableListCollector.toImmutableMap(new DispatchFunction2(15), new DispatchFunction2(16), new MergeOperator(0)));
    }


    public Optional findConfig(InsightType insightType) {
        // Empty when the type is not enabled or has no config entry.
        return Optional.ofNullable((InsightSession)this.configsByType.get(insightType));
    }


    public boolean hasConfig(InsightType insightType) {
        return this.configsByType.containsKey(insightType);
    }


}

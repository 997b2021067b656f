/*
 * Computes a value on demand from one source object, with the kind fixed at construction choosing
 * which computation get() runs. Each call recomputes from source and caches nothing, so a result
 * reflects the source's state at call time. The cases cover building sets over power rails,
 * base64-encoding request metrics and transforming lists taken from sync results.
 */
package unnamed;

import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public final class LazySupplier implements Provider3 {
    /**
     * Chooses the branch in get(): values 0 to 7 each pick a case, and every other value falls to
     * the default.
     */
    private final int kind;
    public final Object source;

    public LazySupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object obj = this.source;
                AppLogger appLogger = RelayMetricsApCollector2.logger;
                // Kind 0 expects source to be a Collection; its mapped elements form the set that
                // the RAIL_MAP filter below consults.
                Stream stream = Collection$_EL.stream((Collection) obj).map(new ElementMapper(1));
                Collector collector = ImmutableListCollector.SET_COLLECTOR;
                ImmutableSet set = (ImmutableSet) stream.collect(collector);
                // Keeps only the RAIL_MAP rails that pass the filter built on set, then maps
                // each kept rail.
                return (ImmutableSet) Collection$_EL.stream(RelayMetricsApCollector2.RAIL_MAP.values()).filter(new DelegatingPredicate(set, 14)).map(new ElementMapper(17)).collect(collector);
            case 1:
                // Returns the whole duration in milliseconds as a boxed Long, dropping any
                // sub-millisecond part.
                return ((Duration) this.source).toMillis();
            case 2:
                AppLogger appLogger2 = RelayMetricsApCollector2.logger;
                return ((PowerRail) ((Map.Entry) this.source).getValue()).name();
            case 3:
                // Copies the map, so later changes to source do not appear in the result.
                return ImmutableMap.copyOf((Map) this.source);
            case 4:
                AppLogger appLogger3 = RelayMetricsController.logger;
                Object obj2 = this.source;
                // An empty cpMetrics Optional encodes an empty byte array instead of failing.
                return RelayMetricsController.toBase64((byte[]) ((CollectionRequest) obj2).cpMetrics.orElse(new byte[0]));
            case 5:
                AppLogger appLogger4 = RelayMetricsController.logger;
                return RelayMetricsController.toBase64(((CollectionRequest) this.source).apMetrics.build());
            case 6:
                ValueMapper valueMapper = new ValueMapper(11);
                return ObjectsUtil.transform((List) this.source, valueMapper);
            case 7:
                return ObjectsUtil.transform(((GellerSyncResultsImpl) this.source).changedElements.asList(), new ValueMapper(15));
            default:
                return ObjectsUtil.transform(((GellerSyncResultsImpl) this.source).uploadedElements.asList(), new ValueMapper(13));
        }
    }
}

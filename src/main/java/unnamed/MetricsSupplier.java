/*
 * A flogger LazyArg, so its conversion runs only when evaluate is called, that is, when the log
 * line is actually written. The kind chooses the conversion of the value given at construction.
 * The options are an enum name, a Duration in milliseconds, an immutable map copy, a filtered list
 * of rail names, base64 text of proto bytes, or a list mapped through ObjectsUtil.transform.
 */
package unnamed;

import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.LazyArg;

public final class MetricsSupplier implements LazyArg {
    private final int kind;
    public final Object value;

    public MetricsSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object evaluate() {
        switch (this.kind) {
            case 0: {
                Logger6 logger6 = RelayMetricsOdpmPlugin.logger;
                // value is a Map.Entry whose value is a RailType, and the rail's enum name is
                // returned.
                return ((RailType) ((Map.Entry) value).getValue()).name();
            }
            case 1:
                return ((Duration) value).toMillis();
            case 2:
                // The copy snapshots the map at evaluation time, not at construction.
                return ImmutableMap.copyOf((Map) value);
            case 3: {
                Object railTypes = this.value;
                Logger6 logger6 = RelayMetricsOdpmPlugin.logger;
                Stream stream = Collection$_EL.stream((Collection) railTypes).map(new SwitchFunction2(0));
                Collector collector = ImmutableListCollector.COLLECTOR;
                // collected holds the input after SwitchFunction2(0), and it is handed to the
                // filter below.
                ImmutableList collected = (ImmutableList) stream.collect(collector);
                // The result holds only the names of the rails of RelayMetricsOdpmPlugin's pattern
                // map, in its order, whatever the input order.
                return (ImmutableList) Collection$_EL.stream(RelayMetricsOdpmPlugin.railsByPattern.values()).filter(new CapturingPredicate(collected, 17)).map(new ElementMapper(17)).collect(collector);
            }
            case 4: {
                Logger6 logger6 = RelayMetricsOdpmPlugin.logger;
                return ((RailType) value).name();
            }
            case 5: {
                Logger6 logger6 = RelayMetricsController.logger;
                // Kinds 5 to 7 all log base64 text. The source is a proto message, raw bytes, or a
                // CollectionMetrics built from a MetricsBuilder.
                String base64 = RelayMetricsController.toBase64(((ProtoMessage) value).toByteArray());
                return base64;
            }
            case 6:
                String base642 = RelayMetricsController.toBase64((byte[]) value);
                return base642;
            case 7:
                // build() runs at evaluation time, so the logged bytes reflect the builder's
                // contents at that moment.
                String base643 = RelayMetricsController.toBase64(((CollectionMetrics) ((MetricsBuilder) value).build()).toByteArray());
                return base643;
            case 8: {
                ParisResultMapper mapper = new ParisResultMapper(19);
                return ObjectsUtil.transform((List) value, mapper);
            }
            case 9:
                // Kind 9 maps a Geller sync's changed elements, and the default kind its uploaded
                // ones (LazySupplier kinds 7 and 8 of the newer version).
                return ObjectsUtil.transform(((GellerSyncResultsImpl) value).changedElements.asList(), new ValueMapper(2));
            default:
                return ObjectsUtil.transform(((GellerSyncResultsImpl) value).uploadedElements.asList(), new ValueMapper(1));
        }
    }
}

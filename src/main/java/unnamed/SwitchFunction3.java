/*
 * Packs many unrelated one-argument conversions into one Function, with the branch chosen by the
 * integer passed to the constructor. The conversions cover screen intents, rail ids, tethering
 * interface types, per-interface traffic counters, map-entry unpacking, and rebuilding a cell-info
 * message with a filtered cell list. Each case casts its argument to the type it expects, so a
 * selector paired with the wrong input throws ClassCastException. andThen and compose use the
 * default composition for every selector.
 */
package unnamed;

import android.content.Intent;
import android.net.TetheringInterface;
import android.net.TrafficStats;

import j$.util.Collection$_EL;
import java.util.Objects;
import java.util.Optional;
import j$.util.function.Function$_CC;
import java.util.stream.Stream;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class SwitchFunction3 implements Function {
    /**
     * Fixed at construction; selects the branch taken in apply.
     */
    private final int switch_field;

    public SwitchFunction3(int n) {
        this.switch_field = n;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.switch_field) {
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object object) {
        // Any selector not listed below falls to the default and reads fourthStat from a
        // ModemMetrics2.
        switch (this.switch_field) {
            default:
                return ((ModemMetrics2) object).fourthStat;
            case 19:
                return ((ModemMetrics2) object).thirdStat;
            case 18:
                return ((ReportMessage) object).timedOutAckCount;
            case 17:
                return ((ModemMetrics2) object).secondStat;
            case 16:
                return ((ModemMetrics2) object).firstStat;
            case 15: {
                CellInfoMessage message = (CellInfoMessage) object;
                // Keeps only the cells the predicate accepts and collects them into an
                // ImmutableList before any builder work.
                Stream stream = Collection$_EL.stream(message.cells).filter(new EventPredicate(2));
                ImmutableList filteredCells = (ImmutableList) stream.collect(hti.a);
                // The builder comes from the message's dynamic method and is merged from the
                // message, so every other field carries over.
                MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5, null);
                builder.mergeFrom(message);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((CellInfoMessage) builder.instance).cells = EmptyProtoList.EMPTY;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                CellInfoMessage target = (CellInfoMessage) builder.instance;
                ProtoList protoList = target.cells;
                // A frozen list is replaced by a mutable copy, because adding to an unmodifiable
                // list would fail.
                if (!protoList.isModifiable()) {
                    target.cells = ProtoMessage.mutableCopy(protoList);
                }
                CollectionAdder.addAll(filteredCells, target.cells);
                // Example: a message with five cells, two of which pass the predicate, is rebuilt
                // with those two cells and all other fields kept.
                return (CellInfoMessage) builder.build();
            }
            case 14:
                return ikr.E((Long) object);
            // Same conversion as selector 14.
            case 13:
                return ikr.E((Long) object);
            case 12: {
                Map.Entry entry = (Map.Entry) object;
                // Copying into an ImmutableSet drops duplicate values; the key is ignored.
                return ImmutableSet.copyOf((Collection) entry.getValue());
            }
            case 11: {
                Map.Entry entry = (Map.Entry) object;
                return (String) entry.getKey();
            }
            case 10: {
                AbstractMap.SimpleImmutableEntry entry = (AbstractMap.SimpleImmutableEntry) object;
                // Optional.get throws NoSuchElementException on an empty value, so this selector
                // only suits entries whose counters are present.
                return (TrafficCounters) ((Optional) entry.getValue()).get();
            }
            case 9: {
                AbstractMap.SimpleImmutableEntry entry = (AbstractMap.SimpleImmutableEntry) object;
                return (String) entry.getKey();
            }
            case 8: {
                String iface = (String) object;
                // TrafficStats reports a negative value when a counter is unsupported for the
                // interface.
                long txBytes = TrafficStats.getTxBytes(iface);
                long txPackets = TrafficStats.getTxPackets(iface);
                long rxBytes = TrafficStats.getRxBytes(iface);
                long rxPackets = TrafficStats.getRxPackets(iface);
                // Logs tx and rx as bytes, each followed by packets in parentheses.
                TrafficStatsApCollector.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin", "getTrafficStatsForIface", 211, "RelayMetricsApCollectorTrafficStatsPlugin.java").log("%s: tx=%d(%d) rx=%d(%d)", iface, txBytes, txPackets, rxBytes, rxPackets);
                // Negative counters mean the stats are unavailable for this interface
                Optional optional = txBytes >= 0L && rxBytes >= 0L && txPackets >= 0L && rxPackets >= 0L ? Optional.of(new TrafficCounters(txBytes, rxBytes, txPackets, rxPackets)) : Optional.empty();
                // Example: a txBytes of -1 gives Optional.empty, so the entry still carries the
                // interface name but no counters.
                return new AbstractMap.SimpleImmutableEntry<>(iface, optional);
            }
            case 7:
                return (String) object;
            case 6:
                // Like selector 10, this throws on an empty Optional.
                return (TrafficCounters) ((Optional) object).get();
            case 5:
                return (Optional) ((Map.Entry) object).getValue();
            case 4:
                return (ImmutableSet) ((Map.Entry) object).getValue();
            case 3:
                return Collection$_EL.stream((ImmutableSet) object);
            case 2:
                return ((TetheringInterface) object).getType();
            case 1: {
                PowerRail rail = PowerRail.fromNumber(((RailSample) object).railId);
                // An id with no known rail maps to RAIL_UNKNOWN instead of null, so callers always
                // get a rail.
                return rail == null ? PowerRail.RAIL_UNKNOWN : rail;
            }
            case 0:
                // Objects.equals tolerates a null action and yields false, just as SCREEN_OFF
                // does.
                return Objects.equals(((Intent) object).getAction(), "android.intent.action.SCREEN_ON");
        }
    }

    public final Function compose(Function function) {
        switch (this.switch_field) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}

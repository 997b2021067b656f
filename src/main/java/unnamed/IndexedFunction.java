/*
 * Packs many unrelated one-argument mappings into a single Function class. The index given at
 * construction picks which branch apply runs, and each branch casts its argument to the type it
 * expects, so a mismatched input throws ClassCastException. Index 1, for example, yields a queued
 * action's trigger time, and ActionTracker uses it to find the soonest pending action. andThen and
 * compose ignore the index and defer to the default Function composition, which in turn calls this
 * apply.
 */
package unnamed;

import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Function whose behaviour is selected by {@link #index}. */
public final class IndexedFunction implements Function {
    /**
     * Fixed per instance; 0 to 19 select a named case, and any other value falls to the
     * DiagnosticStatus branch.
     */
    private final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public final Function andThen(Function after) {
        // Every case makes the same call, so composition behaves alike for all indexes; the
        // resulting function runs this apply and then after.
        switch (this.index) {
            case 0:
                return Function$_CC.$default$andThen(this, after);
            case 1:
                return Function$_CC.$default$andThen(this, after);
            case 2:
                return Function$_CC.$default$andThen(this, after);
            case 3:
                return Function$_CC.$default$andThen(this, after);
            case 4:
                return Function$_CC.$default$andThen(this, after);
            case 5:
                return Function$_CC.$default$andThen(this, after);
            case 6:
                return Function$_CC.$default$andThen(this, after);
            case 7:
                return Function$_CC.$default$andThen(this, after);
            case 8:
                return Function$_CC.$default$andThen(this, after);
            case 9:
                return Function$_CC.$default$andThen(this, after);
            case 10:
                return Function$_CC.$default$andThen(this, after);
            case 11:
                return Function$_CC.$default$andThen(this, after);
            case 12:
                return Function$_CC.$default$andThen(this, after);
            case 13:
                return Function$_CC.$default$andThen(this, after);
            case 14:
                return Function$_CC.$default$andThen(this, after);
            case 15:
                return Function$_CC.$default$andThen(this, after);
            case 16:
                return Function$_CC.$default$andThen(this, after);
            case 17:
                return Function$_CC.$default$andThen(this, after);
            case 18:
                return Function$_CC.$default$andThen(this, after);
            case 19:
                return Function$_CC.$default$andThen(this, after);
            default:
                return Function$_CC.$default$andThen(this, after);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                // Ignores its argument and returns a new empty ArrayList on every call.
                return new ArrayList<>();
            case 1:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    // Reads the entry's QueuedActionData, not its key, so entries compare by when
                    // they fire.
                    return ((QueuedActionData) entry.getValue()).triggerTime;
                }
            case 2:
                // Cases 2, 6 and 8 each read one field from the cast object; case 7 returns the
                // input only cast, unchanged.
                return ((SignificantConnectivityEventsRule) obj).description;
            case 3:
                return ((ConnectivityEvent) obj).creationTimestampMs;
            case 4:
                // Parses a decimal string, so "42" gives 42; a null or non-numeric string throws
                // NumberFormatException.
                return Integer.parseInt((String) obj);
            case 5:
                // Cases 5, 13 and 14 take a Map.Entry and return its key or value; the cast only
                // fixes the static type.
                return (EventKey) ((Map.Entry) obj).getKey();
            case 6:
                return ((ConnectivityEventType2) obj).displayName;
            case 7:
                return (ConnectivityEventType2) obj;
            case 8:
                return ((ConnectivityEventType2) obj).category;
            case 9:
                return ((NimbusDatabase) obj).getConnectivityEventDao();
            case 10:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    // Like case 2, but reads the rule from the entry's key.
                    return ((SignificantConnectivityEventsRule) entry.getKey()).description;
                }
            case 11:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    // Each event in the entry's list is mapped with index 12 and collected into
                    // a new ArrayList (SupplierByType(2)), as MappingFunction's default kind does.
                    return (List) Collection$_EL.stream((List) entry.getValue()).map(new IndexedFunction(12))
                            .collect(Collectors.toCollection(new SupplierByType(2)));
                }
            case 12:
                {
                    ConnectivityEvent event = (ConnectivityEvent) obj;
                    ConnectivityEventType2 type = event.type;
                    // Joins the type's string form with the creation time, so an event created at
                    // 1500 ms yields a string ending in ",creationTimeMs=1500".
                    return type + ",creationTimeMs=" + event.creationTimestampMs;
                }
            case 13:
                return (ServiceStateChangeType) ((Map.Entry) obj).getKey();
            case 14:
                return (Integer) ((Map.Entry) obj).getValue();
            case 15:
                {
                    TelephonyMetrics metrics = (TelephonyMetrics) obj;
                    ServiceStateChangeType tech = ServiceStateChangeType.fromCode(metrics.errorCount);
                    // A code that fromCode does not know maps to UNKNOWN rather than null.
                    return tech == null ? ServiceStateChangeType.UNKNOWN : tech;
                }
            case 16:
                {
                    TelephonyMetrics metrics = (TelephonyMetrics) obj;
                    // Repeats case 15 exactly.
                    ServiceStateChangeType tech = ServiceStateChangeType.fromCode(metrics.errorCount);
                    return tech == null ? ServiceStateChangeType.UNKNOWN : tech;
                }
            case 17:
                return ((ConnectivityEvent) obj).eventId;
            case 18:
                // Unlike case 6, which yields the type's displayName, this yields its number
                // field.
                return ((ConnectivityEvent) obj).type.number;
            case 19:
                // Stream.ofNullable gives an empty stream when formatEntry returns null and a
                // one-element stream otherwise, which suits flatMap and drops entries that format
                // to null.
                return Stream.ofNullable(LogEntryBuffer.formatEntry((ClientInfo) obj));
            default:
                return ((DiagnosticStatus) obj).value;
        }
    }

    public final Function compose(Function before) {
        // Mirrors andThen: every case defers to the default compose, so the returned function
        // applies before first and then this apply.
        switch (this.index) {
            case 0:
                return Function$_CC.$default$compose(this, before);
            case 1:
                return Function$_CC.$default$compose(this, before);
            case 2:
                return Function$_CC.$default$compose(this, before);
            case 3:
                return Function$_CC.$default$compose(this, before);
            case 4:
                return Function$_CC.$default$compose(this, before);
            case 5:
                return Function$_CC.$default$compose(this, before);
            case 6:
                return Function$_CC.$default$compose(this, before);
            case 7:
                return Function$_CC.$default$compose(this, before);
            case 8:
                return Function$_CC.$default$compose(this, before);
            case 9:
                return Function$_CC.$default$compose(this, before);
            case 10:
                return Function$_CC.$default$compose(this, before);
            case 11:
                return Function$_CC.$default$compose(this, before);
            case 12:
                return Function$_CC.$default$compose(this, before);
            case 13:
                return Function$_CC.$default$compose(this, before);
            case 14:
                return Function$_CC.$default$compose(this, before);
            case 15:
                return Function$_CC.$default$compose(this, before);
            case 16:
                return Function$_CC.$default$compose(this, before);
            case 17:
                return Function$_CC.$default$compose(this, before);
            case 18:
                return Function$_CC.$default$compose(this, before);
            case 19:
                return Function$_CC.$default$compose(this, before);
            default:
                return Function$_CC.$default$compose(this, before);
        }
    }
}

/*
 * Bundles many one-argument functions into one class, with the behavior chosen by the kind number
 * fixed at construction, so one instance per kind can be passed wherever a Function is expected.
 * apply switches on kind to cast an object, read one of its fields, parse a string, format a map
 * entry or create an empty collection. For any kind outside 0 to 19, it rebuilds a list held in an
 * entry's value. andThen and compose return the Function$_CC default composition whatever the
 * kind, and ImsEvent uses kinds 1 and 0 to build its code-to-event map.
 */
package unnamed;

import android.telephony.SubscriptionInfo;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class MappingFunction implements Function {
    /**
     * Selects the branch taken in apply; being final, it cannot change after construction.
     */
    private final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch, default included, returns the default composition that applies this function
     * first and the given one second.
     */
    public final Function andThen(Function function) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    /**
     * The input type each kind expects is fixed by its cast, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 returns the event unchanged; ImsEvent uses it as the map value.
                return (ImsEvent) obj;
            case 1:
                // Kind 1 boxes the event's integer code; ImsEvent uses it as the map key.
                return ((ImsEvent) obj).value;
            case 2:
                // Kinds 2 and 15 throw NumberFormatException when the string is not a decimal
                // integer.
                return Integer.parseInt((String) obj);
            case 3:
                // Kinds 3, 4 and 12 ignore the input and return a new empty collection on each
                // call, so no two results are the same instance.
                return new HashSet();
            case 4:
                IssueEventDispatcher issueEventDispatcher = IssueEventDispatcher.INSTANCE;
                return new HashSet();
            case 5:
                return ((IssueType) obj).code;
            case 6:
                return obj;
            case 7:
                // Formats an entry whose key is a String; for example, key "mode" with value 2
                // gives "[mode] = 2".
                return new StringBuilder("[").append((String) ((Map.Entry) obj).getKey())
                        .append("] = ").append(((Map.Entry) obj).getValue()).toString();
            case 8:
                return ((SubscriptionInfo) obj).getSubscriptionId();
            case 9:
                // A null result from SignalLevel.forNumber is mapped to UNRECOGNIZED, so this kind
                // never returns null.
                SignalLevel forNumber = SignalLevel.forNumber(((RangeMessage) obj).minimum);
                return forNumber == null ? SignalLevel.UNRECOGNIZED : forNumber;
            case 10:
                return ((RangeMessage) obj).maximum;
            case 11:
                // Reads triggerTime from the QueuedActionData stored as the entry's value.
                return ((QueuedActionData) ((Map.Entry) obj).getValue()).triggerTime;
            case 12:
                return new ArrayList();
            case 13:
                return ((SignificantConnectivityEventsRule) obj).description;
            case 14:
                return ((ConnectivityEvent) obj).creationTimestampMs;
            case 15:
                return Integer.parseInt((String) obj);
            case 16:
                return ((ConnectivityEventType2) obj).code;
            case 17:
                return obj;
            case 18:
                return ((ConnectivityEventType2) obj).category;
            case 19:
                // Unlike kind 13, this kind takes the rule from a map entry's key.
                return ((SignificantConnectivityEventsRule) ((Map.Entry) obj).getKey()).description;
            default:
                // Maps each element of the entry's List value through SwitchFunction(1), collects
                // the results into the collection supplied by SupplierByType(2), and casts that
                // collection to List.
                return (List) Collection$_EL.stream((List) ((Map.Entry) obj).getValue()).map(new SwitchFunction(1)).collect(Collectors.toCollection(new SupplierByType(2)));
        }
    }

    /**
     * All branches return the same default composition, which applies the given function first and
     * this one second.
     */
    public final Function compose(Function function) {
        switch (kind) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            case 14:
                return Function$_CC.$default$compose(this, function);
            case 15:
                return Function$_CC.$default$compose(this, function);
            case 16:
                return Function$_CC.$default$compose(this, function);
            case 17:
                return Function$_CC.$default$compose(this, function);
            case 18:
                return Function$_CC.$default$compose(this, function);
            case 19:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}

/*
 * Packs twenty-one unrelated conversions into one Function class, chosen by the kind passed to the
 * constructor. apply() switches on the kind, casts the input to the type that kind expects, and
 * returns a field, a computed value, a stream or a newly made callback object. Kinds 0 to 3 read
 * counters from a ModemMetrics2 and back IntExtractor entries in FieldMappings. andThen and
 * compose ignore the kind. Any kind other than 0 to 19, negative ones included, takes the default
 * branch and builds a PatternMatcher from a String.
 */
package unnamed;

import android.os.PatternMatcher;
import android.telephony.CallState;
import android.telephony.SubscriptionInfo;
import android.telephony.satellite.wrapper.EarfcnRangeWrapper;

import j$.util.function.Function$_CC;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.function.Function;

public final class WrapperFactory implements Function {
    // Selects which conversion apply() performs.
    private final int kind;

    public WrapperFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch returns the same default composition, so adding a kind needs no change here.
     */
    @Override
    public final Function andThen(Function after) {
        switch (kind) {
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

    /**
     * An input of the wrong type for the chosen kind throws ClassCastException. For kinds 0 to 4
     * and 13 to 19, which read a field or call a method on the input directly, a null input throws
     * NullPointerException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // FieldMappings wraps kinds 0 to 3 in IntExtractor, which unboxes the returned
                // counter as an Integer.
                return ((ModemMetrics2) obj).requestCount;
            case 1:
                return ((ModemMetrics2) obj).successCount;
            case 2:
                return ((ModemMetrics2) obj).failureCount;
            case 3:
                return ((ModemMetrics2) obj).retryCount;
            case 4:
                return ((TimedAtom) obj).atom();
            case 5:
                return VoiceCallStatsMonitor.getCallTypeName((CallState) obj);
            case 6:
                // Kinds 6 to 11 only wrap the input in a new callback object. Kind 7 passes the
                // input uncast, with 1 as its second argument.
                return new NbIotSubscriptionCallback((SelectedNbIotSubscriptionChangeReceiver) obj);
            case 7:
                return new AccessConfigCallback(obj, 1);
            case 8:
                return new CommunicationAllowedCallback((RecyclerViewDelegate) obj);
            case 9:
                return new SupportedStateCallback((SupportedStateListener) obj);
            case 10:
                return new ProvisionStateCallback((ProvisionStateListener) obj);
            case 11:
                return new RoamingNtnCallback((ListenerEntry) obj);
            case 12:
                return ModeType.fromCode((Integer) obj);
            case 13:
                EarfcnRangeWrapper range = (EarfcnRangeWrapper) obj;
                // rangeClosed includes both ends. A range from 100 to 102 gives a Stream of
                // Integer holding 100, 101 and 102, and a start above the end gives an empty
                // stream.
                return IntStream.rangeClosed(range.getStartEarfcn(), range.getEndEarfcn()).boxed();
            case 14:
                return ((SubscriptionInfo) obj).getSubscriptionId();
            case 15:
                return ((IdEntry) obj).id;
            case 16:
                return ((android.util.Pair) obj).first;
            case 17:
                // Kinds 17 and 18 both return the pair's second element.
                return ((android.util.Pair) obj).second;
            case 18:
                return ((android.util.Pair) obj).second;
            case 19:
                // Stream.ofNullable gives an empty stream for a null value and a one-element
                // stream otherwise, so a holder with no value contributes nothing when streams are
                // flattened.
                return Stream.ofNullable(((OptionalValueHolder) obj).value());
            default:
                return new PatternMatcher((String) obj, 2);
        }
    }

    /**
     * As in andThen, every kind returns the default composition.
     */
    public final Function compose(Function before) {
        switch (kind) {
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

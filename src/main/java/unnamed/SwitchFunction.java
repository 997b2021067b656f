/*
 * A single Function class whose behavior is picked by a case id fixed at construction, so one type
 * serves as many small mapping functions. apply() switches on the id and casts its argument to the
 * type that case expects. The cases cover map-entry key and value extraction, event fields, tag
 * formatting, subscription fields and enum codes, plus a few that build streams or fresh objects.
 * andThen and compose ignore the id and delegate to the default composition, so composed functions
 * still run this instance's apply. NimbusDatabaseDumper uses ids 0 and 2 as the key and value
 * mappers when collecting its top event types.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.SubscriptionInfo;

import java.time.Duration;
import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;
import java.util.stream.Stream;

import java.util.Map;
import java.util.function.Function;

public final class SwitchFunction implements Function {
    /**
     * Set once in the constructor. Ids outside 0 to 19, including negatives, fall to the default
     * branch of each switch.
     */
    private final int caseId;

    public SwitchFunction(int i) {
        this.caseId = i;
    }

    /**
     * Every branch makes the same call, so composition behaves identically for every id.
     */
    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.caseId) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            case 14:
                return Function$_CC.$default$andThen(this, function);
            case 15:
                return Function$_CC.$default$andThen(this, function);
            case 16:
                return Function$_CC.$default$andThen(this, function);
            case 17:
                return Function$_CC.$default$andThen(this, function);
            case 18:
                return Function$_CC.$default$andThen(this, function);
            case 19:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each case casts obj to a fixed type, so a wrong argument type throws ClassCastException.
        // A null obj throws NullPointerException in the cases that call a method or read a field
        // on it.
        switch (this.caseId) {
            case 0:
                // Key extractor for a map entry keyed by ServiceStateChangeType, used by
                // NimbusDatabaseDumper's top-events collector.
                return (ServiceStateChangeType) ((Map.Entry) obj).getKey();
            case 1:
                ConnectivityEvent connectivityEvent = (ConnectivityEvent) obj;
                // Builds a short label such as TYPE,creationTimeMs=1234 from the event's type text
                // and its creation time in milliseconds.
                return connectivityEvent.type + ",creationTimeMs=" + connectivityEvent.creationTimestampMs;
            case 2:
                // Value extractor paired with case 0; the Integer cast matches the byte-size map's
                // values.
                return (Integer) ((Map.Entry) obj).getValue();
            case 3:
                TelephonyMetrics serviceStateEvent = (TelephonyMetrics) obj;
                int i2 = NimbusDatabaseDumper.defaultValue;
                // Maps the record's errorCount to a change type. When fromCode returns null, the
                // result is UNKNOWN. Case 4 repeats this logic exactly.
                ServiceStateChangeType fromCode = ServiceStateChangeType.fromCode(serviceStateEvent.errorCount);
                return fromCode == null ? ServiceStateChangeType.UNKNOWN : fromCode;
            case 4:
                TelephonyMetrics serviceStateEvent2 = (TelephonyMetrics) obj;
                int i3 = NimbusDatabaseDumper.defaultValue;
                ServiceStateChangeType fromCode2 = ServiceStateChangeType.fromCode(serviceStateEvent2.errorCount);
                return fromCode2 == null ? ServiceStateChangeType.UNKNOWN : fromCode2;
            case 5:
                // Returns the event's id as stored; case 6 returns the value of its type instead.
                return ((ConnectivityEvent) obj).eventId;
            case 6:
                return ((ConnectivityEvent) obj).type.value;
            case 7:
                Tag eventTag = (Tag) obj;
                // Stream.ofNullable yields an empty stream when the formatted tag is null, so in a
                // flatMap, tags that format to null simply drop out.
                return Stream.ofNullable(TagParser.formatTag(eventTag));
            case 8:
                // Same as case 0, but for entries keyed by Integer.
                return (Integer) ((Map.Entry) obj).getKey();
            case 9:
                // The int id is autoboxed here; case 18 returns the same value through an explicit
                // Integer.valueOf.
                return ((SubscriptionInfo) obj).getSubscriptionId();
            case 10:
                WfcRecommendationType wfcRecommendationType = (WfcRecommendationType) obj;
                WfcRecommendationType wfcRecommendationType2 = WfcRecommendationType.NOT_RECOMMENDED;
                // Case 10 returns the recommendation's code and case 11 returns the constant
                // itself; cases 12 and 13 do the same for WfcRecoveryStatus.
                return wfcRecommendationType.code;
            case 11:
                WfcRecommendationType wfcRecommendationType3 = (WfcRecommendationType) obj;
                WfcRecommendationType wfcRecommendationType4 = WfcRecommendationType.NOT_RECOMMENDED;
                return wfcRecommendationType3;
            case 12:
                WfcRecoveryStatus wfcRecoveryStatus = (WfcRecoveryStatus) obj;
                WfcRecoveryStatus wfcRecoveryStatus2 = WfcRecoveryStatus.UNKNOWN;
                return wfcRecoveryStatus.code;
            case 13:
                WfcRecoveryStatus wfcRecoveryStatus3 = (WfcRecoveryStatus) obj;
                WfcRecoveryStatus wfcRecoveryStatus4 = WfcRecoveryStatus.UNKNOWN;
                return wfcRecoveryStatus3;
            case 14:
                AnalyzeRequest callStatsSample = (AnalyzeRequest) obj;
                Logger6 logger6 = AppTrafficMonitor.logger;
                // Returns a stream over the keys of the request's countsByKey, which is cast to
                // Map first.
                return Collection$_EL.stream(((Map) callStatsSample.countsByKey).keySet());
            case 15:
                DetectorCategory detectorCategory = (DetectorCategory) obj;
                // Ignores its input and creates a new AppUsageState stamped with
                // SystemClock.elapsedRealtime(), so each call gets a fresh object with the current
                // timestamp.
                return new AppUsageState(SystemClock.elapsedRealtime());
            case 16:
                return ((UidActivity) obj).uid;
            case 17:
                // Boxes whether the subscription is opportunistic.
                return Boolean.valueOf(((SubscriptionInfo) obj).isOpportunistic());
            case 18:
                return Integer.valueOf(((SubscriptionInfo) obj).getSubscriptionId());
            case 19:
                return ((ParisRecordKey) obj).name;
            default:
                // Reached for id 20 and above and for every negative id.
                PreAndPostUpdateRadioConfigs modemConfigEntry = (PreAndPostUpdateRadioConfigs) obj;
                Duration duration = ModemConfigUpdater.RETRY_DELAY;
                // Default branch: returns the chunk's bytes before the update and ignores
                // RETRY_DELAY.
                return modemConfigEntry.preUpdateRadioConfig.data;
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.caseId) {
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

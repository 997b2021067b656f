/*
 * Tests objects with one Predicate class whose integer kind, fixed at construction, picks the
 * branch that test runs. Each branch casts the argument to the type it expects, so passing the
 * wrong type throws ClassCastException. Kinds 14 to 19 copy a protocol message into a builder,
 * reset two or three key fields with their has-bits, and compare the result with the type's
 * DEFAULT_INSTANCE, which tells whether any other field is set. The and, negate and or overrides
 * add no behaviour of their own.
 */
package unnamed;

import com.google.android.gms.wearable.internal.NodeParcelable;

import java.time.Duration;
import java.util.Optional;

import java.util.AbstractMap;
import java.util.Map;
import java.util.function.Predicate;

public final class MetricPredicate implements Predicate {
    /**
     * Kinds 0 to 19 each have their own case in test; any other value, negative ones included,
     * falls to the default branch that expects a CellInfoSource.
     */
    private final int kind;

    public MetricPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * Like negate and or, this has only a default branch, so every kind composes with the standard
     * Predicate logic.
     */
    @Override
    public Predicate and(Predicate predicate) {
        switch (this.kind) {
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public Predicate negate() {
        switch (this.kind) {
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        switch (this.kind) {
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public boolean test(Object onj) {
        switch (this.kind) {
            default:
                // Default branch: true when there is at least one entry or any of the three totals
                // is positive, e.g. no entries with totals 0, 0 and 5 gives true, while all empty
                // and zero gives false.
                final CellInfoSource t = (CellInfoSource) onj;
                LoggerFactory logger = RelayMetricsController.logger;
                if (t.entries.size() > 0 || t.firstTotal > 0 || t.secondTotal > 0 || t.thirdTotal > 0) return true;
                return false;
            case 0:
                final ImsRegistrationEntity impl = (ImsRegistrationEntity) onj;
                Duration duration = VoImsOptInHandler.historyWindow;
                // Kind 0 matches imsEvent 3; kinds 1 and 2 both match imsEvent 2, so those two
                // behave the same.
                if (impl.imsEvent == 3) return true;
                return false;
            case 1:
                ImsRegistrationEntity success = (ImsRegistrationEntity) onj;
                Duration window = VoImsOptInHandler.historyWindow;
                return success.imsEvent == 2;
            case 2:
                ImsRegistrationEntity entity = (ImsRegistrationEntity) onj;
                Duration historyWindow = VoImsOptInHandler.historyWindow;
                return entity.imsEvent == 2;
            case 3:
                // The entry's value is compared by reference with the enum constant, so a null
                // value gives false; the key is ignored.
                return ((Map.Entry) onj).getValue() == RecommendationState.RECOMMENDED_CELLULAR;
            case 4:
                NodeParcelable nodeParcelable = (NodeParcelable) onj;
                // Kinds 4 and 5 both pass only nearby nodes.
                return nodeParcelable.isNearby;
            case 5:
                return ((NodeParcelable) onj).isNearby;
            case 6:
                final ParisDataEntry parisDataEntry = (ParisDataEntry) onj;
                LoggerFactory loggerFactory = ExperimentOverlayUpdateHandler.logger;
                // Kind 6 keeps entries that have a non-null header.
                return parisDataEntry.header != null;
            case 7:
                final Map.Entry entry = (Map.Entry) onj;
                LoggerFactory loggerFactory2 = ModemConfigDeltas.LOG_TAG_CONFIG;
                // Kind 7 is true when the notice's title and body differ; title_ must be non-null,
                // as equals is called on it.
                return !((Notice) entry.getValue()).title_.equals(((Notice) entry.getValue()).body_);
            case 8:
                // Kind 8 needs count to be exactly 2.
                return ((RequestMessage2) onj).count == 2;
            case 9:
                RailSample railSample = (RailSample) onj;
                LoggerFactory logger2 = RelayMetricsApCollector2.logger;
                PowerRail fromNumber = PowerRail.fromNumber(railSample.railId);
                // A null from fromNumber is mapped to RAIL_UNKNOWN, so the test is true both for
                // ids fromNumber does not resolve and for ones that resolve to RAIL_UNKNOWN.
                if (fromNumber == null) fromNumber = PowerRail.RAIL_UNKNOWN;
                return fromNumber == PowerRail.RAIL_UNKNOWN;
            case 10:
                RailEnergySample railEnergySample = (RailEnergySample) onj;
                LoggerFactory logger3 = RelayMetricsApCollector2.logger;
                // Kind 10 requires a strictly positive duration; zero is rejected.
                return railEnergySample.millis > 0L;
            case 11:
                // Kind 11 passes only a non-empty Optional.
                return ((Optional) onj).isPresent();
            case 12:
                TrafficCounters snapshot = (TrafficCounters) onj;
                // The tx pair and the rx pair must each be both zero or both positive; one bad pair
                // rejects the counters.
                return TrafficCounters.areBothPositive(snapshot.txBytes, snapshot.txPackets) && TrafficCounters.areBothPositive(snapshot.rxBytes, snapshot.rxPackets);
            case 13:
                final AbstractMap.SimpleImmutableEntry simpleImmutableEntry = (AbstractMap.SimpleImmutableEntry) onj;
                Logger6 loggerFactory3 = TrafficStatsApCollector.logger;
                // Kind 13 reads only the entry's value, which must be an Optional; the key plays
                // no part.
                return ((Optional) simpleImmutableEntry.getValue()).isPresent();
            case 14:
                // True when anything besides the cleared key fields is set.
                ProtoMessage smsSettings = (SmsSettings) onj;
                // The builder from dynamicMethod(5, null) is filled by mergeFrom, and all the
                // clearing below writes to the builder's instance, never to the argument.
                MessageBuilder builder = (MessageBuilder) smsSettings.dynamicMethod(5, null);
                builder.mergeFrom(smsSettings);
                // Each write first makes sure the builder's instance is mutable; copyOnWrite runs
                // only when it is not.
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                SmsSettings smsSettings1 = (SmsSettings) builder.instance;
                SmsSettings defaultInstance = SmsSettings.DEFAULT_INSTANCE;
                // -3 is ~2 and clears the secondary key's (field3) has-bit, and -2 is ~1 clears
                // the primary key's (field2). Bit and value are both reset so a message holding only keys can
                // equal DEFAULT_INSTANCE.
                smsSettings1.bitField0 &= -3;
                smsSettings1.field3 = 0;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                SmsSettings smsSettings2 = (SmsSettings) builder.instance;
                smsSettings2.bitField0 &= -2;
                smsSettings2.field2 = 0;
                // E.g. a message with only field2 and field3 set builds into a message equal to
                // DEFAULT_INSTANCE and returns false; any other set field returns true.
                return !((SmsSettings) builder.build()).equals(SmsSettings.DEFAULT_INSTANCE);
            case 15:
                ProtoMessage timingInfo = (CellTimingInfo) onj;
                MessageBuilder builder2 = (MessageBuilder) timingInfo.dynamicMethod(5, null);
                builder2.mergeFrom(timingInfo);
                if (!builder2.instance.isMutable()) builder2.copyOnWrite();
                CellTimingInfo timingInfo1 = (CellTimingInfo) builder2.instance;
                CellTimingInfo defaultInstance2 = CellTimingInfo.DEFAULT_INSTANCE;
                // Kinds 15 to 18 repeat kind 14's steps on other message types, clearing has-bit 2
                // with timing or secondaryKey and has-bit 1 with category or primaryKey.
                timingInfo1.bitField0 &= -3;
                timingInfo1.timing = 0;
                if (!builder2.instance.isMutable()) builder2.copyOnWrite();
                CellTimingInfo timingInfo2 = (CellTimingInfo) builder2.instance;
                timingInfo2.bitField0 &= -2;
                timingInfo2.category = 0;
                return !((CellTimingInfo) builder2.build()).equals(CellTimingInfo.DEFAULT_INSTANCE);
            case 16:
                ProtoMessage mappedRecord = (MappedRecord) onj;
                MessageBuilder builder3 = (MessageBuilder) mappedRecord.dynamicMethod(5, null);
                builder3.mergeFrom(mappedRecord);
                if (!builder3.instance.isMutable()) builder3.copyOnWrite();
                MappedRecord mappedRecord1 = (MappedRecord) builder3.instance;
                MappedRecord defaultInstance3 = MappedRecord.DEFAULT_INSTANCE;
                mappedRecord1.bitField0 &= -3;
                mappedRecord1.secondaryKey = 0;
                if (!builder3.instance.isMutable()) builder3.copyOnWrite();
                MappedRecord mappedRecord2 = (MappedRecord) builder3.instance;
                mappedRecord2.bitField0 &= -2;
                mappedRecord2.primaryKey = 0;
                return !((MappedRecord) builder3.build()).equals(MappedRecord.DEFAULT_INSTANCE);
            case 17:
                ProtoMessage info = (PowerInfo) onj;
                MessageBuilder builder4 = (MessageBuilder) info.dynamicMethod(5, null);
                builder4.mergeFrom(info);
                if (!builder4.instance.isMutable()) builder4.copyOnWrite();
                PowerInfo powerInfo = (PowerInfo) builder4.instance;
                PowerInfo defaultInstance4 = PowerInfo.DEFAULT_INSTANCE;
                powerInfo.bitField0 &= -3;
                powerInfo.secondaryKey = 0;
                if (!builder4.instance.isMutable()) builder4.copyOnWrite();
                PowerInfo powerInfo1 = (PowerInfo) builder4.instance;
                powerInfo1.bitField0 &= -2;
                powerInfo1.primaryKey = 0;
                return !((PowerInfo) builder4.build()).equals(PowerInfo.DEFAULT_INSTANCE);
            case 18:
                ProtoMessage linkMessage = (LinkMessage) onj;
                MessageBuilder builder5 = (MessageBuilder) linkMessage.dynamicMethod(5, null);
                builder5.mergeFrom(linkMessage);
                if (!builder5.instance.isMutable()) builder5.copyOnWrite();
                LinkMessage linkMessage2 = (LinkMessage) builder5.instance;
                LinkMessage defaultInstance5 = LinkMessage.DEFAULT_INSTANCE;
                linkMessage2.bitField0 &= -3;
                linkMessage2.secondaryKey = 0;
                if (!builder5.instance.isMutable()) builder5.copyOnWrite();
                LinkMessage linkMessage3 = (LinkMessage) builder5.instance;
                linkMessage3.bitField0 &= -2;
                linkMessage3.primaryKey = 0;
                return !((LinkMessage) builder5.build()).equals(LinkMessage.DEFAULT_INSTANCE);
            case 19:
                ProtoMessage cellSettings = (CellSettings) onj;
                MessageBuilder builder6 = (MessageBuilder) cellSettings.dynamicMethod(5, null);
                builder6.mergeFrom(cellSettings);
                if (!builder6.instance.isMutable()) builder6.copyOnWrite();
                CellSettings cellSettings2 = (CellSettings) builder6.instance;
                CellSettings defaultInstance6 = CellSettings.DEFAULT_INSTANCE;
                cellSettings2.bitField0 &= -3;
                cellSettings2.secondaryKey = 0;
                if (!builder6.instance.isMutable()) builder6.copyOnWrite();
                CellSettings cellSettings3 = (CellSettings) builder6.instance;
                cellSettings3.bitField0 &= -2;
                cellSettings3.primaryKey = 0;
                if (!builder6.instance.isMutable()) builder6.copyOnWrite();
                CellSettings cellSettings4 = (CellSettings) builder6.instance;
                // Kind 19 also clears a third key: -5 is ~4 and drops has-bit 4, and tertiaryKey
                // is set to -1 rather than 0.
                cellSettings4.bitField0 &= -5;
                cellSettings4.tertiaryKey = -1;
                return !((CellSettings) builder6.build()).equals(CellSettings.DEFAULT_INSTANCE);
        }
    }
}

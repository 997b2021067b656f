/*
 * Keeps call outcome counters for one call category: drops, setup failures and normal ends, each
 * with a reason-keyed map, plus bad-audio and long-setup counts. The constructor loads a
 * CallSnapshot into mutable copies. recordAudioIssue and the public counters are then changed in
 * place, and toProto writes everything back along with rates derived from the counts. percentage,
 * topReasons and totalCount feed both toProto and toString, so the rates in the proto and in the
 * text agree.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.DesugarCollections;
import j$.util.Map$Entry$_CC;
import j$.util.Map$_EL;
import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import com.google.common.collect.ImmutableList;

/**
 * Per-reason call outcome counters that round-trip through CallSnapshot. Rates are not stored;
 * they are derived from the counts whenever output is produced.
 */
public final class CategoryStats {
    /**
     * Used only for its name in toString; toProto does not write it.
     */
    private final CallCategory3 reasonType;
    public int dropCount;
    public int setupFailureCount;
    public int normalCallCount;

    /**
     * The reason maps are copied into HashMaps, so changes here never reach the snapshot they came
     * from.
     */
    public final Map normalCallEndReasons;

    public final Map setupFailureReasons;

    public final Map dropReasons;

    public int badAudioCount;

    /**
     * Private: only the constructor, recordAudioIssue, toProto and toString touch it.
     */
    private final Map audioIssueCategories;

    public int longCallSetupCount;

    public CategoryStats(CallCategory3 reasonType, CallSnapshot proto) {
        this.reasonType = reasonType;
        this.dropCount = proto.dropCount;
        this.setupFailureCount = proto.setupFailureCount;
        this.normalCallCount = proto.normalCallCount;
        // Wrapping in unmodifiableMap and then copying gives a fresh mutable HashMap with the same
        // entries.
        this.normalCallEndReasons = new HashMap(DesugarCollections.unmodifiableMap(proto.normalCallEndReasons));
        this.setupFailureReasons = new HashMap(DesugarCollections.unmodifiableMap(proto.setupFailureReasons));
        this.dropReasons = new HashMap(DesugarCollections.unmodifiableMap(proto.dropReasons));
        // Bit 128 marks audioStats as present. Without it, badAudioCount stays 0 and the category
        // map starts empty. With the bit set but a null audioStats, the values come from
        // AudioStatsProto.DEFAULT_INSTANCE.
        if ((proto.bitField & 128) != 0) {
            this.badAudioCount = (proto.audioStats == null ? AudioStatsProto.DEFAULT_INSTANCE : proto.audioStats).badAudioCount;
            this.audioIssueCategories = new HashMap(DesugarCollections.unmodifiableMap((proto.audioStats == null ? AudioStatsProto.DEFAULT_INSTANCE : proto.audioStats).audioIssueCategories));
        } else {
            this.audioIssueCategories = new HashMap();
        }
        // Bit 256 marks longCallStats. Without it, longCallSetupCount keeps its default of 0.
        // toProto always sets bits 128 and 256, so a snapshot written by this class always
        // restores both parts.
        if ((proto.bitField & 256) != 0) {
            this.longCallSetupCount = (proto.longCallStats == null ? LongCallStatsProto.DEFAULT_INSTANCE : proto.longCallStats).longCallSetupCount;
        }
    }

    /**
     * Returns count/total as a percentage rounded to two decimals. It formats with Locale.US, so
     * the decimal mark is a dot that parseDouble reads back, and then parses the text. Example: 1
     * of 3 gives 33.333…, formatted as "33.33" and returned as 33.33. A zero total returns 0.0
     * instead of dividing.
     */
    static double percentage(int count, int total) {
        if (total == 0) {
            return 0.0d;
        }
        return Double.parseDouble(String.format(Locale.US, "%.2f", Double.valueOf(((double) count / total) * 100.0d)));
    }

    /**
     * Sorts the entries by value, highest first, keeps at most five, and joins their text forms
     * ("key=value" for HashMap entries) with a newline and tab. Example: {A=3, B=7} gives
     * "B=7\n\tA=3". The values must be comparable with each other, or the sort throws.
     */
    static final String topReasons(Map map) {
        return (String) Collection$_EL.stream((ImmutableList) Collection$_EL.stream(map.entrySet()).sorted(Map$Entry$_CC.comparingByValue(Comparator$_CC.reverseOrder())).limit(5L).collect(ImmutableListCollector.COLLECTOR)).map(String::valueOf).collect(Collectors.joining("\n\t"));
    }

    /**
     * Serves as the denominator for every rate here, the bad-audio and long-setup rates included,
     * so those two are shares of all calls.
     */
    final int totalCount() {
        return this.dropCount + this.setupFailureCount + this.normalCallCount;
    }

    /**
     * Builds a new CallSnapshot holding the three counts and their total, the three reason maps,
     * the drop, setup-failure and combined failure rates, and nested audio and long-call messages.
     * Each write first makes the builder's message mutable and then rereads builder.message, since
     * makeMutable may put a different message object in place. Example: drop 2, setup failure 1
     * and normal 7 give a total of 10, dropRate 20.0, setupFailureRate 10.0 and callFailureRate
     * 30.0.
     */
    final CallSnapshot toProto() {
        MessageBuilder builder = CallSnapshot.DEFAULT_INSTANCE.newBuilder();
        int i = this.dropCount;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        ProtoMessage protoMessage = builder.message;
        CallSnapshot callStatsProto = (CallSnapshot) protoMessage;
        // Each count sets its presence bit: 4 for drop, 8 for setup failure, 2 for normal and 1
        // for the total.
        callStatsProto.bitField |= 4;
        callStatsProto.dropCount = i;
        int i2 = this.setupFailureCount;
        if (!protoMessage.isMutable()) {
            builder.makeMutable();
        }
        ProtoMessage protoMessage2 = builder.message;
        CallSnapshot callStatsProto2 = (CallSnapshot) protoMessage2;
        callStatsProto2.bitField |= 8;
        callStatsProto2.setupFailureCount = i2;
        int i3 = this.normalCallCount;
        if (!protoMessage2.isMutable()) {
            builder.makeMutable();
        }
        ProtoMessage protoMessage3 = builder.message;
        CallSnapshot callStatsProto3 = (CallSnapshot) protoMessage3;
        callStatsProto3.bitField |= 2;
        callStatsProto3.normalCallCount = i3;
        int totalCount = totalCount();
        if (!protoMessage3.isMutable()) {
            builder.makeMutable();
        }
        ProtoMessage protoMessage4 = builder.message;
        CallSnapshot callStatsProto4 = (CallSnapshot) protoMessage4;
        callStatsProto4.bitField |= 1;
        callStatsProto4.totalCount = totalCount;
        Map map = this.normalCallEndReasons;
        if (!protoMessage4.isMutable()) {
            builder.makeMutable();
        }
        CallSnapshot callStatsProto5 = (CallSnapshot) builder.message;
        // A map that is not yet mutable is replaced by its mutable copy before putAll, so the
        // entries are written into that copy and not into the map it came from.
        ProtoMap protoMap = callStatsProto5.normalCallEndReasons;
        if (!protoMap.mutable) {
            callStatsProto5.normalCallEndReasons = protoMap.mutableCopy();
        }
        callStatsProto5.normalCallEndReasons.putAll(map);
        Map map2 = this.dropReasons;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        CallSnapshot callStatsProto6 = (CallSnapshot) builder.message;
        ProtoMap protoMap2 = callStatsProto6.dropReasons;
        if (!protoMap2.mutable) {
            callStatsProto6.dropReasons = protoMap2.mutableCopy();
        }
        callStatsProto6.dropReasons.putAll(map2);
        Map map3 = this.setupFailureReasons;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        CallSnapshot callStatsProto7 = (CallSnapshot) builder.message;
        ProtoMap protoMap3 = callStatsProto7.setupFailureReasons;
        if (!protoMap3.mutable) {
            callStatsProto7.setupFailureReasons = protoMap3.mutableCopy();
        }
        callStatsProto7.setupFailureReasons.putAll(map3);
        double percentage = percentage(this.dropCount, totalCount());
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        CallSnapshot callStatsProto8 = (CallSnapshot) builder.message;
        callStatsProto8.bitField |= 16;
        callStatsProto8.dropRate = percentage;
        double percentage2 = percentage(this.setupFailureCount, totalCount());
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        CallSnapshot callStatsProto9 = (CallSnapshot) builder.message;
        callStatsProto9.bitField |= 32;
        callStatsProto9.setupFailureRate = percentage2;
        // The combined failure rate counts drops plus setup failures over all calls.
        double percentage3 = percentage(this.dropCount + this.setupFailureCount, totalCount());
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        CallSnapshot callStatsProto10 = (CallSnapshot) builder.message;
        callStatsProto10.bitField |= 64;
        callStatsProto10.callFailureRate = percentage3;
        // The audio and long-call sub-messages are built on their own builders and attached whole,
        // setting bits 128 and 256, even when their counts are 0.
        MessageBuilder builder2 = AudioStatsProto.DEFAULT_INSTANCE.newBuilder();
        int i4 = this.badAudioCount;
        if (!builder2.message.isMutable()) {
            builder2.makeMutable();
        }
        ProtoMessage protoMessage5 = builder2.message;
        AudioStatsProto audioStatsProto = (AudioStatsProto) protoMessage5;
        audioStatsProto.bitField |= 1;
        audioStatsProto.badAudioCount = i4;
        double percentage4 = percentage(this.badAudioCount, totalCount());
        if (!protoMessage5.isMutable()) {
            builder2.makeMutable();
        }
        ProtoMessage protoMessage6 = builder2.message;
        AudioStatsProto audioStatsProto2 = (AudioStatsProto) protoMessage6;
        audioStatsProto2.bitField |= 2;
        audioStatsProto2.badAudioRate = percentage4;
        Map map4 = this.audioIssueCategories;
        if (!protoMessage6.isMutable()) {
            builder2.makeMutable();
        }
        AudioStatsProto audioStatsProto3 = (AudioStatsProto) builder2.message;
        ProtoMap protoMap4 = audioStatsProto3.audioIssueCategories;
        if (!protoMap4.mutable) {
            audioStatsProto3.audioIssueCategories = protoMap4.mutableCopy();
        }
        audioStatsProto3.audioIssueCategories.putAll(map4);
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        CallSnapshot callStatsProto11 = (CallSnapshot) builder.message;
        AudioStatsProto audioStatsProto4 = (AudioStatsProto) builder2.build();
        // getClass() on a null result would throw NullPointerException before the field is set.
        audioStatsProto4.getClass();
        callStatsProto11.audioStats = audioStatsProto4;
        callStatsProto11.bitField |= 128;
        MessageBuilder builder3 = LongCallStatsProto.DEFAULT_INSTANCE.newBuilder();
        int i5 = this.longCallSetupCount;
        if (!builder3.message.isMutable()) {
            builder3.makeMutable();
        }
        ProtoMessage protoMessage7 = builder3.message;
        LongCallStatsProto longCallStatsProto = (LongCallStatsProto) protoMessage7;
        longCallStatsProto.bitField |= 1;
        longCallStatsProto.longCallSetupCount = i5;
        double percentage5 = percentage(this.longCallSetupCount, totalCount());
        if (!protoMessage7.isMutable()) {
            builder3.makeMutable();
        }
        LongCallStatsProto longCallStatsProto2 = (LongCallStatsProto) builder3.message;
        longCallStatsProto2.bitField |= 2;
        longCallStatsProto2.longCallSetupRate = percentage5;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        CallSnapshot callStatsProto12 = (CallSnapshot) builder.message;
        LongCallStatsProto longCallStatsProto3 = (LongCallStatsProto) builder3.build();
        longCallStatsProto3.getClass();
        callStatsProto12.longCallStats = longCallStatsProto3;
        callStatsProto12.bitField |= 256;
        return (CallSnapshot) builder.build();
    }

    public final void recordAudioIssue(String key) {
        Map map = this.audioIssueCategories;
        // A key not yet present starts at 0, so its first report stores 1.
        map.put(key, Integer.valueOf(((Integer) Map$_EL.getOrDefault(map, key, 0)).intValue() + 1));
    }

    /**
     * Renders one text block for this category. Each rate appears as "percent (count/total)", for
     * example "20.00% (2/10)". After the rates come the top five reasons of each non-empty map,
     * the bad-audio rate, the top audio categories if there are any, and the long-setup rate. An
     * empty map adds no header at all.
     */
    public final String toString() {
        String name = this.reasonType.name();
        double percentage = percentage(this.dropCount, totalCount());
        int i = this.dropCount;
        // Boxed once, so the same total object fills the first four formats.
        Integer valueOf = totalCount();
        String format = String.format(Locale.US, "%.2f%% (%d/%d)", Double.valueOf(percentage), Integer.valueOf(i), valueOf);
        String format2 = String.format(Locale.US, "%.2f%% (%d/%d)", Double.valueOf(percentage(this.setupFailureCount, totalCount())), Integer.valueOf(this.setupFailureCount), valueOf);
        String format3 = String.format(Locale.US, "%.2f%% (%d/%d)", Double.valueOf(percentage(this.dropCount + this.setupFailureCount, totalCount())), Integer.valueOf(this.dropCount + this.setupFailureCount), valueOf);
        String format4 = String.format(Locale.US, "%.2f%% (%d/%d)", Double.valueOf(percentage(this.normalCallCount, totalCount())), Integer.valueOf(this.normalCallCount), valueOf);
        StringBuilder sb = new StringBuilder();
        Map map = this.dropReasons;
        if (!map.isEmpty()) {
            sb.append("\n\t");
            sb.append(String.format(Locale.US, "Top %d CallDropReasons: ", 5));
            sb.append("\n\t");
            sb.append(topReasons(map));
        }
        Map map2 = this.setupFailureReasons;
        if (!map2.isEmpty()) {
            sb.append("\n\t");
            sb.append(String.format(Locale.US, "Top %d CallSetupFailureReasons: ", 5));
            sb.append("\n\t");
            sb.append(topReasons(map2));
        }
        Map map3 = this.normalCallEndReasons;
        if (!map3.isEmpty()) {
            sb.append("\n\t");
            sb.append(String.format(Locale.US, "Top %d NormalCallEndReasons: ", 5));
            sb.append("\n\t");
            sb.append(topReasons(map3));
        }
        String sb2 = sb.toString();
        Object[] objArr = new Object[3];
        objArr[0] = Double.valueOf(percentage(this.badAudioCount, totalCount()));
        objArr[1] = Integer.valueOf(this.badAudioCount);
        objArr[2] = totalCount();
        // The bad-audio line is always printed, even with no calls, where it reads "0.00% (0/0)".
        String sb3 = "\n\tBad Audio Rate: " + String.valueOf(String.format(Locale.US, "%.2f%% (%d/%d)", objArr));
        Map map4 = this.audioIssueCategories;
        String str = "";
        if (!map4.isEmpty()) {
            String format5 = String.format(Locale.US, "Top %d AudioIssueCategories: ", 5);
            StringBuilder sb4 = new StringBuilder();
            sb4.append("\n\t");
            sb4.append(format5);
            sb4.append("\n\t");
            sb4.append(topReasons(map4));
            str = sb4.toString();
        }
        return "CallStats: " + name + ": Call Drop Rate: " + format + ", Call Setup Failure Rate: " + format2 + ", Call Failure Rate: " + format3 + ", Normal call rate: " + format4 + sb2 + sb3 + str + "\n\tLong Call Setup Rate: " + String.valueOf(String.format(Locale.US, "%.2f%% (%d/%d)", Double.valueOf(percentage(this.longCallSetupCount, totalCount())), Integer.valueOf(this.longCallSetupCount), totalCount()));
    }
}

/*
 * Static helpers that fill a ModemMetrics2 message through its builder, map raw telephony codes to
 * names or reporting values, and turn telemetry records into StatsEvent atoms written with
 * StatsLog. Each setter takes an untyped builder and value, unboxes the value to int, makes the
 * builder's message mutable, then ORs one presence bit into one of three int words and stores the
 * value. Each writer method reads one record or walks one or more lists. It replaces unknown enum
 * codes with a fallback constant, turns repeated fields into primitive arrays, and writes the
 * fields by position, either into a fresh StatsEvent builder or through a ModemUtils helper keyed
 * by atom id. Smaller helpers read numeric values from NumericFlags.instance or test bits of
 * NumericFlags words, and no method keeps state between calls.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.util.StatsEvent;
import android.util.StatsLog;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.Iterator;
import java.util.List;

/**
 * Declares no fields. Every method apart from the three constructors is static, so an instance
 * carries nothing and callers use the class directly.
 */
public class TelephonyStatsWriter {
  public TelephonyStatsWriter() {}

    // Each setter copies the builder's message before its first mutation, then sets the presence bit and value.
    public static void setSimSlotIndex(Object builder, Object value) {
        // The builder arrives as Object and is cast to MessageBuilder. Any other type throws
        // ClassCastException before anything is written.
        MessageBuilder b = (MessageBuilder) builder;
        // Unboxing comes before the mutability check. A null value (NullPointerException) or a
        // non-Integer value (ClassCastException) therefore fails while the message is still
        // untouched, and every setter in this class keeps this order.
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        // The message reference is taken only after ensureMutable, because that call may replace
        // b.message with its copy. A reference read earlier could point at the instance that must
        // not be changed.
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // The presence bits are spread over three int words. For the numbered setters, the bit
        // follows the field number. presence1 uses bit N-3 (field12 → bit 9 = 512). presence2 uses
        // bit N-35 (field55 → bit 20 = 1048576). presence3 uses bit N-67 (field69 → bit 2 = 4).
        // The named setters use bits in the same words that no numbered setter touches, here bit
        // 28 (1 << 28) of presence1. Each bit belongs to exactly one setter. Giving two setters
        // the same bit in the same word would make their fields share one presence flag.
        msg.presence1 |= 268435456;
        // Bit 28 of presence1 would be field 31 under the N-3 rule, and the value goes to
        // secondStat. The bit is set whatever the value is, so storing 0 still marks the field as
        // present.
        msg.secondStat = v;
    }

    public static void setSubscriptionCount(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 1 << 27, bit 27 of presence1.
        msg.presence1 |= 134217728;
        // Bit 27 of presence1 corresponds to field 30 under the N-3 rule. The value is kept in
        // thirdStat.
        msg.thirdStat = v;
    }

    public static void setCarrierSignalCount(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 1 << 11, bit 11 of presence2.
        msg.presence2 |= 2048;
        // Bit 11 of presence2 is 46 - 35, the gap between setField45's bit 10 and setField47's bit
        // 12. The value goes to fourthStat.
        msg.fourthStat = v;
    }

    public static void setDataFlag(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 1 << 30, bit 30 of presence1.
        msg.presence1 |= 1073741824;
        // Bit 30 of presence1 is field 33 by the N-3 rule, right below the sign bit that
        // setField34 uses. The value goes to fifthStat.
        msg.fifthStat = v;
    }

    public static void setRadioFlag(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // Bit 0 of presence3, the lowest bit of the third word.
        msg.presence3 |= 1;
        // Under the N-67 rule, bit 0 of presence3 is field 67, below setField69's bit 2. tenthStat
        // receives the value.
        msg.tenthStat = v;
    }

    public static void setNetworkFlag(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 1 << 15, bit 15 of presence2.
        msg.presence2 |= 32768;
        // Bit 15 of presence2 is field 50 under the N-35 rule, just above setField49's bit 14. The
        // value is stored in sixthStat.
        msg.sixthStat = v;
    }

    public static void setSignalBits(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 1 << 16, bit 16 of presence2.
        msg.presence2 |= 65536;
        // Bit 16 of presence2 is field 51 by the N-35 rule, and the value is stored in
        // seventhStat. setField19 ORs the same 65536 into presence1, which is a different flag.
        msg.seventhStat = v;
    }

    public static void setCallBits(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 1 << 17, bit 17 of presence2.
        msg.presence2 |= 131072;
        // Bit 17 of presence2 is field 52 by the N-35 rule. The value is stored in eighthStat.
        msg.eighthStat = v;
    }

    public static void setPacketCount(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 1 << 19, bit 19 of presence2.
        msg.presence2 |= 524288;
        // Bit 19 of presence2 is field 54 by the N-35 rule, one below setField55's bit 20. The
        // value is stored in ninthStat.
        msg.ninthStat = v;
    }

    /**
     * Package-private, as is every setFieldN method, while the named setters are public. The
     * number in the name is the field number that the presence bit is derived from.
     */
    static void setField55(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // Bit 20 of presence2. field23 uses the same mask value on presence1, so a mask only
        // identifies a field together with the word it is ORed into.
        msg.presence2 |= 1048576;
        // The value goes to eleventhStat rather than to a counterN field, so here the stored
        // field's name does not follow the method number.
        msg.eleventhStat = v;
    }

    static void setField59(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 16777216 is 1 << 24, and 59 - 35 = 24 under the presence2 rule. setField27 ORs the same
        // mask into presence1, which is a separate flag. The value lands in twelfthStat.
        msg.presence2 |= 16777216;
        msg.twelfthStat = v;
    }

    static void setField63(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 268435456 is 1 << 28, from 63 - 35. setSimSlotIndex uses the same number on presence1.
        // The value goes to thirteenthStat.
        msg.presence2 |= 268435456;
        msg.thirteenthStat = v;
    }

    static void setField69(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        msg.presence3 |= 4;
        // Numbered setters usually store into the counter one above their own number, here
        // counter70 for field 69. Keep that offset when adding a setter next to these.
        msg.counter70 = v;
    }

    static void setField70(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 8 is 1 << 3, from 70 - 67. The value is stored in counter71.
        msg.presence3 |= 8;
        msg.counter71 = v;
    }

    static void setField12(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        msg.presence1 |= 512;
        // The value goes to counter13, one above the method's number.
        msg.counter13 = v;
    }

    static void setField71(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 16 is 1 << 4, from 71 - 67. The value is stored in counter72.
        msg.presence3 |= 16;
        msg.counter72 = v;
    }

    static void setField72(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 32 is 1 << 5, from 72 - 67. The value is stored in counter73.
        msg.presence3 |= 32;
        msg.counter73 = v;
    }

    static void setField73(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 64 is 1 << 6, from 73 - 67, the highest presence3 bit that any setter in this class
        // sets. The value is stored in counter74.
        msg.presence3 |= 64;
        msg.counter74 = v;
    }

    static void setField13(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 1024 is 1 << 10, from 13 - 3, and setField45 uses the same value on presence2. The value
        // is stored in counter14.
        msg.presence1 |= 1024;
        msg.counter14 = v;
    }

    static void setField14(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 2048 is 1 << 11, from 14 - 3. The identical mask on presence2 belongs to
        // setCarrierSignalCount. The value is stored in counter15.
        msg.presence1 |= 2048;
        msg.counter15 = v;
    }

    static void setField15(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 4096 is 1 << 12, from 15 - 3, and setField47 uses the same value on presence2. The value
        // is stored in counter16.
        msg.presence1 |= 4096;
        msg.counter16 = v;
    }

    static void setField16(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 8192 is 1 << 13, from 16 - 3. The value is stored in counter17.
        msg.presence1 |= 8192;
        msg.counter17 = v;
    }

    static void setField17(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 16384 is 1 << 14, from 17 - 3. The value is stored in counter18.
        msg.presence1 |= 16384;
        msg.counter18 = v;
    }

    static void setField19(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 65536 is 1 << 16, from 19 - 3. The value is stored in counter20.
        msg.presence1 |= 65536;
        msg.counter20 = v;
    }

    static void setField18(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 32768 is 1 << 15, from 18 - 3, and the value is stored in counter19. The order of the
        // methods in the class doesn't matter, only the bit each one sets.
        msg.presence1 |= 32768;
        msg.counter19 = v;
    }

    static void setField20(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 131072 is 1 << 17, from 20 - 3. The value is stored in counter21.
        msg.presence1 |= 131072;
        msg.counter21 = v;
    }

    /**
     * Adds 2000000 only when carrierType is 3 and value lies in 1..19999; otherwise value comes
     * back unchanged. For example, (150, 3) gives 2000150 and (19999, 3) gives 2019999, while
     * (20000, 3), (0, 3), (-5, 3) and (150, 2) return the input as it is.
     */
    public static int applyCarrierOffset(int value, int carrierType) {
        // The upper bound keeps the result far inside int range: the largest value that gets
        // shifted becomes 2019999. Zero and negatives fail the first test and are never shifted.
        if (value > 0 && value <= 19999 && carrierType == 3) {
            return value + 2000000;
        }
        return value;
    }

    /**
     * Binds three fields on the statement in this order: 1 the entry id, 2 a Metadata built
     * from the entry's version range (as Defaults.bindEntry writes it), and 3 the entry's info
     * serialized to bytes. If entry.range, minVersion or maxVersion is null, a
     * NullPointerException is thrown while the Metadata is being built. Field 1 is already on the cursor at that point.
     */
    public static void encodeConfigEvent(SqlCursor cursor, ExperimentOverlayEntry entry) {
        cursor.bindLong(1, entry.id);
        // A fresh builder from Metadata's default instance, so nothing carries over from an
        // earlier call.
        MessageBuilder info = Metadata.DEFAULT_INSTANCE.newBuilder();
        VersionRange range = entry.range;
        // minVersion's text goes into name_ and maxVersion's into type_. Whatever decodes column 2
        // must read the versions from those two fields.
        String minVer = range.minVersion.toString();
        // Every assignment has its own mutability check, so each stays valid on its own if
        // assignments are added, removed or reordered.
        if (!info.message.isMutable()) {
            info.ensureMutable();
        }
        ((Metadata) info.message).name_ = minVer;
        String maxVer = range.maxVersion.toString();
        if (!info.message.isMutable()) {
            info.ensureMutable();
        }
        ((Metadata) info.message).type_ = maxVer;
        // range.type is stored in description_ and range.priority in version_, which completes the
        // four-field mapping.
        String type = range.type;
        if (!info.message.isMutable()) {
            info.ensureMutable();
        }
        ((Metadata) info.message).description_ = type;
        int priority = range.priority;
        if (!info.message.isMutable()) {
            info.ensureMutable();
        }
        ((Metadata) info.message).version_ = priority;
        // build() yields the Metadata whose bytes fill column 2. Column 3 holds entry.info,
        // serialized with the same toByteArray call.
        cursor.bindBlob(2, ((Metadata) info.build()).toByteArray());
        cursor.bindBlob(3, entry.info.toByteArray());
    }

    /**
     * Only 1 maps to CONFIG_ACTION. Every other value, including 0 and negatives, maps to
     * LEGACY_CONFIG_ACTION.
     */
    public static String toConfigActionName(int value) {
        return value != 1 ? "LEGACY_CONFIG_ACTION" : "CONFIG_ACTION";
    }

    /**
     * Shifts the profile class reported by SubscriptionInfo up by two: 0 gives 2, 1 gives 3, 2
     * gives 4. Any other value, negative ones included, gives 1, so 1 marks a class outside the
     * three handled cases.
     */
    public static int mapProfileClass(SubscriptionInfo subscriptionInfo) {
        switch (subscriptionInfo.getProfileClass()) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            default:
                return 1;
        }
    }

    /**
     * Returns value unless it is null. When both arguments are null the result is null.
     */
    public static <E extends Enum> E firstNonNull(E value, E fallback) {
        return value == null ? fallback : value;
    }

    /**
     * Folds the 64-bit IEEE bits into 32 by XOR of the high and low halves, the same formula
     * Double.hashCode uses. doubleToLongBits collapses every NaN to one bit pattern, so all NaNs
     * hash alike. 0.0 gives 0, and -0.0 gives -2147483648 (high word 0x80000000, low word 0), so
     * the two zeros hash differently.
     */
    public static int hashDouble(double d) {
        long j = Double.doubleToLongBits(d);
        // The unsigned shift moves the high half down with zero fill, so the sign bit of j doesn't
        // spread into the upper bits of the shifted value.
        return (int) (j ^ (j >>> 32));
    }

    /**
     * Only forwards to state.onEnter(); a null state throws NullPointerException.
     */
    public static void flushPendingTask(PendingTask state) {
        state.onEnter();
    }

    /**
     * 1 gives WIFI_PREFERRED, 2 ALTERNATIVE_NETWORK_PREFERRED and 3 NO_PREFERENCE. Any other
     * number returns the four-letter string "null", not a null reference, so the result can be
     * concatenated or logged without a null check.
     */
    public static String networkPreferenceName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "NO_PREFERENCE" : "ALTERNATIVE_NETWORK_PREFERRED" : "WIFI_PREFERRED";
    }

    /**
     * Each getRadioCounter method reads one value from NumericFlags.instance.getFlags() and
     * narrows it with an int cast. A flag value outside the int range is therefore not preserved
     * in the result.
     */
    public static int getRadioCounterJ() {
        return (int) NumericFlags.instance.getFlags().getAospWifiScoreThresholdForSwitch();
    }

    /**
     * Same pattern as above, reading counterL.
     */
    public static int getRadioCounterL() {
        return (int) NumericFlags.instance.getFlags().counterL();
    }

    /**
     * Reads getCallingInsufficiencyThresholdKbps and narrows it to int.
     */
    public static int getRadioCounterR() {
        return (int) NumericFlags.instance.getFlags().getCallingInsufficiencyThresholdKbps();
    }

    /**
     * Reads getInsufficientBandwidthBaselineMinKeepaliveKbps and narrows it to int.
     */
    public static int getRadioCounterG() {
        return (int) NumericFlags.instance.getFlags().getInsufficientBandwidthBaselineMinKeepaliveKbps();
    }

    /**
     * Reads getInsufficientBandwidthSegmentedMinBurstCount and narrows it to int.
     */
    public static int getRadioCounterRR() {
        return (int) NumericFlags.instance.getFlags().getInsufficientBandwidthSegmentedMinBurstCount();
    }

    public static int getRadioCounterT() {
        return (int) NumericFlags.instance.getFlags().counterT();
    }

    public static int getRadioCounterAx() {
        return (int) NumericFlags.instance.getFlags().counterAx();
    }

    public static int getRadioCounterAz() {
        return (int) NumericFlags.instance.getFlags().counterAz();
    }

    public static int getRadioCounterAa() {
        return (int) NumericFlags.instance.getFlags().counterAa();
    }

    /**
     * Reads getTcpRttThresholdForScoreCalc and narrows it to int.
     */
    public static int getRadioCounterAd() {
        return (int) NumericFlags.instance.getFlags().getTcpRttThresholdForScoreCalc();
    }

    /**
     * Reads getTransportSwitchThreshold and narrows it to int.
     */
    public static int getRadioCounterAi() {
        return (int) NumericFlags.instance.getFlags().getTransportSwitchThreshold();
    }

    /**
     * 1 gives LOW and 2 gives BAD; anything else gives an empty Optional, so callers must handle
     * absence rather than receive a default level. The raw Optional type leaves the element type
     * unchecked at compile time.
     */
    public static Optional toQualityOptional(int i) {
        if (i == 1) {
            return Optional.of(QualityLevel.LOW);
        }
        return i != 2 ? Optional.empty() : Optional.of(QualityLevel.BAD);
    }

    /**
     * True when any bit of NumericFlags.getLongValueThree() is set. For the same word value,
     * hasFeatureFlag4 tests only bit 2, so it can be true only when this check is true as well.
     */
    public static boolean hasFeatureFlagsF() {
        return NumericFlags.getLongValueThree() != 0;
    }

    public static boolean hasFeatureFlag4() {
        return (NumericFlags.getLongValueThree() & 4) != 0;
    }

    /**
     * Tests bit 1 (mask 2) of a different word, getLongValueTwo, so its result doesn't depend on
     * the two checks above.
     */
    public static boolean hasFeatureFlag2() {
        return (NumericFlags.getLongValueTwo() & 2) != 0;
    }

    /**
     * Maps 1 to 6 onto uplink status names. 0, negatives and anything above 6 return the string
     * "null" rather than a null reference.
     */
    public static String uplinkStatusName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "UNKNOWN";
            case 3:
                return "POOR_LINK_TPUT_HIGH_PER_OR_LOSS";
            case 4:
                return "LOW_LINK_TPUT_HIGH_LOSS";
            case 5:
                return "NO_RX_DURING_TX";
            case 6:
                return "NO_RX_DURING_CUMULATED_TX";
            default:
                return "null";
        }
    }

    /**
     * False only for 1 and 2, the NONE and UNKNOWN codes in uplinkStatusName. Every other int,
     * including 0 and values that have no name, returns true.
     */
    public static boolean isNotNoneOrUnknown(int i) {
        return (i == 1 || i == 2) ? false : true;
    }

    /**
     * Decides per uplink status code, the first argument, whether to report. Codes 1, 2 and 6
     * never report, code 5 reports only when the second argument is 1, and 3, 4 or any other code
     * always report. For example, (5, 1) is true, (5, 0) false, (6, 1) false and (3, 0) true.
     */
    public static boolean shouldReportLinkIssue(int i, int i2) {
        if (i != 1 && i != 2 && i != 6) {
            // Reached only for codes other than 1, 2 and 6. The expression is false just for code
            // 5 with a second argument other than 1.
            return i != 5 || i2 == 1;
        }
        return false;
    }

    static void setField23(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // Bit 20 of presence1, which is field23 under the N-3 rule.
        msg.presence1 |= 1048576;
        // The value is stored in counter24, one above the method number.
        msg.counter24 = v;
    }

    static void setField24(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 2097152 is 1 << 21, from 24 - 3. The value is stored in counter25.
        msg.presence1 |= 2097152;
        msg.counter25 = v;
    }

    static void setField21(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 262144 is 1 << 18, from 21 - 3. The value is stored in counter22.
        msg.presence1 |= 262144;
        msg.counter22 = v;
    }

    static void setField22(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 524288 is 1 << 19, from 22 - 3, and setPacketCount ORs the same mask into presence2. The
        // value is stored in counter23.
        msg.presence1 |= 524288;
        msg.counter23 = v;
    }

    static void setField25(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 4194304 is 1 << 22, from 25 - 3. The value is stored in counter26.
        msg.presence1 |= 4194304;
        msg.counter26 = v;
    }

    static void setField26(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 8388608 is 1 << 23, from 26 - 3. The value is stored in counter27.
        msg.presence1 |= 8388608;
        msg.counter27 = v;
    }

    static void setField35(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 1 is 1 << 0, from 35 - 35. Field 35 takes the first bit of presence2, right after field
        // 34 took the top bit of presence1. The value is stored in counter36.
        msg.presence2 |= 1;
        msg.counter36 = v;
    }

    static void setField34(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // -2147483648 is 1 << 31, the sign bit of presence1, which belongs to field34 under the
        // N-3 rule. It is written as a negative literal because 2147483648 doesn't fit in an int.
        msg.presence1 |= -2147483648;
        msg.counter35 = v;
    }

    static void setField49(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 16384 is 1 << 14, from 49 - 35, and setField17 uses the same value in presence1. The
        // value is stored in counter50.
        msg.presence2 |= 16384;
        msg.counter50 = v;
    }

    static void setField36(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 2 is 1 << 1, from 36 - 35. The value is stored in counter37.
        msg.presence2 |= 2;
        msg.counter37 = v;
    }

    static void setField37(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 4 is 1 << 2, from 37 - 35, and setField69 ORs the same 4 into presence3. The value is
        // stored in counter38.
        msg.presence2 |= 4;
        msg.counter38 = v;
    }

    static void setField64(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 536870912 is 1 << 29, from 64 - 35, and setServiceBits uses that value on presence1. The
        // value is stored in counter65.
        msg.presence2 |= 536870912;
        msg.counter65 = v;
    }

    static void setField42(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 128 is 1 << 7, from 42 - 35. The value is stored in counter43.
        msg.presence2 |= 128;
        msg.counter43 = v;
    }

    static void setField39(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 16 is 1 << 4, from 39 - 35. The value is stored in counter40.
        msg.presence2 |= 16;
        msg.counter40 = v;
    }

    static void setField45(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 1024 is 1 << 10, from 45 - 35. The value is stored in counter46.
        msg.presence2 |= 1024;
        msg.counter46 = v;
    }

    static void setField47(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 4096 is 1 << 12, from 47 - 35. The value is stored in counter48.
        msg.presence2 |= 4096;
        msg.counter48 = v;
    }

    static void setField48(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 8192 is 1 << 13, from 48 - 35. The value is stored in counter49.
        msg.presence2 |= 8192;
        msg.counter49 = v;
    }

    static void setField38(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 8 is 1 << 3, from 38 - 35. The value is stored in counter39.
        msg.presence2 |= 8;
        msg.counter39 = v;
    }

    static void setField43(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 256 is 1 << 8, from 43 - 35. The value is stored in counter44.
        msg.presence2 |= 256;
        msg.counter44 = v;
    }

    static void setField41(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 64 is 1 << 6, from 41 - 35. The value is stored in counter42.
        msg.presence2 |= 64;
        msg.counter42 = v;
    }

    static void setField40(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 32 is 1 << 5, from 40 - 35. The value is stored in counter41.
        msg.presence2 |= 32;
        msg.counter41 = v;
    }

    static void setField66(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // Bit 31 of presence2, field66 under the N-35 rule. It is the same negative mask as
        // field34 uses, but ORed into the other word.
        msg.presence2 |= -2147483648;
        // The value goes to retryCount, a named field rather than a counterN one.
        msg.retryCount = v;
    }

    static void setField44(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 512 is 1 << 9, from 44 - 35, and setField12 uses 512 on presence1. The value is stored
        // in counter45.
        msg.presence2 |= 512;
        msg.counter45 = v;
    }

    static void setField29(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 67108864 is 1 << 26, from 29 - 3. The value goes to successCount.
        msg.presence1 |= 67108864;
        msg.successCount = v;
    }

    static void setField28(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 33554432 is 1 << 25, from 28 - 3. The value goes to requestCount.
        msg.presence1 |= 33554432;
        msg.requestCount = v;
    }

    static void setField27(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 16777216 is 1 << 24, from 27 - 3. The value goes to failureCount.
        msg.presence1 |= 16777216;
        msg.failureCount = v;
    }

    public static void setServiceBits(Object builder, Object value) {
        MessageBuilder b = (MessageBuilder) builder;
        int v = (Integer) value;
        if (!b.message.isMutable()) b.ensureMutable();
        ModemMetrics2 msg = (ModemMetrics2) b.message;
        // 1 << 29, bit 29 of presence1.
        msg.presence1 |= 536870912;
        // Bit 29 of presence1 is field 32 under the N-3 rule. The value is stored in firstStat.
        msg.firstStat = v;
    }

    /**
     * Builds and logs a single atom from a ServiceStateSample. Every value, including the enum
     * mappings, is resolved into a local first. Only then is the StatsEvent builder created and
     * filled, so no builder exists yet if one of those reads fails.
     */
    static void writeServiceStateAtom(ServiceStateSample sample) {
        int phoneId = sample.c;
        // fromValue returns null for a number it doesn't know. Without the fallback, reading
        // stateEnum.value below would throw NullPointerException.
        ServiceStateType stateEnum = ServiceStateType.fromValue(sample.e);
        if (stateEnum == null) stateEnum = ServiceStateType.SERVICE_STATE_UNKNOWN;

        boolean valueBoolean = sample.f;
        boolean valueBoolean2 = sample.g;
        // 0 marks an unrecognized value and is reported as the first one
        int mode = ProtoEnums.modeNumber(sample.d);
        if (mode == 0) mode = 1;

        // The enum's own value is written, so an unknown input number is reported as
        // SERVICE_STATE_UNKNOWN's value rather than as the raw number.
        int serviceEnumValue = stateEnum.value;

        int valueInt2 = sample.h;

        StatsEvent.Builder statsEvent = StatsEvent.newBuilder();
        // The atom id fixes the schema. The write calls that follow fill its fields by position,
        // so their order and types must match that schema one for one.
        statsEvent.setAtomId(210702);
        // This is added before any field is written, so under the StatsEvent rules it annotates
        // the atom as a whole rather than a single field.
        statsEvent.addBooleanAnnotation((byte) 2, true);
        statsEvent.writeInt(phoneId);
        statsEvent.writeInt(serviceEnumValue);
        statsEvent.writeBoolean(valueBoolean);
        statsEvent.writeBoolean(valueBoolean2);
        // An example of the shift: modeNumber 3 is written as 2. An unrecognized mode, raised from
        // 0 to 1 above, is written as 0, just like a genuine 1.
        statsEvent.writeInt(mode - 1);
        statsEvent.writeInt(valueInt2);
        // usePooledBuffer lets build() serialize into a pooled buffer. The builder is not used
        // after build, and StatsLog.write hands the finished event to the stats service.
        statsEvent.usePooledBuffer();
        StatsLog.write(statsEvent.build());
    }

    /**
     * Writes one summary atom from the snapshot, then one atom per element of records and then one
     * per element of signals, in that order. Elements are cast inside the loops, so an element of
     * another type throws ClassCastException after the summary and any earlier elements were
     * already logged. An empty list writes nothing for its part, while a null list throws at
     * iterator().
     */
    static void writeCellularAtoms(CellularSnapshot meta, List records, List signals) {
        int field2 = meta.slot;
        int field3 = meta.lossCount;
        int field4 = meta.retryCount;
        int field5 = meta.field5;
        int field6 = meta.field6;
        int field7 = meta.field7;
        int field8 = meta.field8;
        int field9 = meta.field9;
        int field10 = meta.rxBytes;
        int field11 = meta.txBytes;
        int field12 = meta.rxPackets;
        int field13 = meta.txPackets;
        int field14 = meta.rxErrors;
        int field15 = meta.txErrors;
        int field16 = meta.rxDropped;
        int field17 = meta.durationMillis;
        int field18 = meta.cellRsrp;
        int field19 = meta.cellRsrq;
        int field20 = meta.cellSnr;
        int field21 = meta.cellCqi;
        int field22 = meta.cellRssi;
        // The reason codes are viewed through CellularSnapshot.REASON_CONVERTER and mapped to ints
        // by IntRelay(12), which gives one int array field. An empty reason list gives an empty
        // array.
        int[] cellTypes = Collection$_EL.stream(new ConvertedIntListView(meta.reasonCodes, CellularSnapshot.REASON_CONVERTER))
                .mapToInt(new IntRelay(12)).toArray();
        boolean field24 = meta.isMetered;
        boolean field25 = meta.isRoaming;
        boolean field26 = meta.atomFlag;
        int field27 = meta.thresholdA;
        int field28 = meta.thresholdB;
        int field29 = meta.thresholdC;
        int field30 = meta.field30;
        boolean field31 = meta.statsdLogging;
        boolean field32 = meta.isSynced;
        // The locals are written in the order they were read: twenty-one ints, the reason array,
        // three booleans, four ints and two booleans. A new field has to go in at its schema
        // position, not simply at the end.
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(210708);
        builder.writeInt(field2);
        builder.writeInt(field3);
        builder.writeInt(field4);
        builder.writeInt(field5);
        builder.writeInt(field6);
        builder.writeInt(field7);
        builder.writeInt(field8);
        builder.writeInt(field9);
        builder.writeInt(field10);
        builder.writeInt(field11);
        builder.writeInt(field12);
        builder.writeInt(field13);
        builder.writeInt(field14);
        builder.writeInt(field15);
        builder.writeInt(field16);
        builder.writeInt(field17);
        builder.writeInt(field18);
        builder.writeInt(field19);
        builder.writeInt(field20);
        builder.writeInt(field21);
        builder.writeInt(field22);
        if (cellTypes == null) {
            cellTypes = new int[0];
        }
        builder.writeIntArray(cellTypes);
        builder.writeBoolean(field24);
        builder.writeBoolean(field25);
        builder.writeBoolean(field26);
        builder.writeInt(field27);
        builder.writeInt(field28);
        builder.writeInt(field29);
        builder.writeInt(field30);
        builder.writeBoolean(field31);
        builder.writeBoolean(field32);

        // The summary atom is logged before either list is read, so a failure in the loops below
        // cannot undo it.
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
        // Each DetailRecord becomes one atom through ModemUtils.logStatsEventNineteen: the atom id
        // followed by eighteen ints.
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            DetailRecord detail = (DetailRecord) iterator.next();
            int index2 = detail.fieldC;
            int mcc = detail.fieldD;
            int mnc = detail.fieldE;
            int lac = detail.fieldF;
            // Unknown RAT, band and RRC codes fall back to their INVALID_NUMBER constants, so
            // .code can be read below without a null check.
            RatType2 ratType = RatType2.fromCode(detail.fieldG);
            if (ratType == null) {
                ratType = RatType2.RAT_INVALID_NUMBER;
            }
            RadioBand bandType = RadioBand.fromCode(detail.fieldH);
            if (bandType == null) {
                bandType = RadioBand.BAND_INVALID_NUMBER;
            }
            int earfcn = detail.fieldI;
            int pci = detail.fieldJ;
            int rsrpServing = detail.fieldK;
            int rsrqServing = detail.fieldL;
            int ratField = detail.fieldM;
            RrcState2 rrcState2 = RrcState2.fromCode(detail.fieldN);
            if (rrcState2 == null) {
                rrcState2 = RrcState2.RRC_INVALID_NUMBER;
            }
            // .code turns each resolved enum back into the int written in its slot. For a fallback
            // constant that is the sentinel's own code, not the raw value from the record.
            int ratCode = ratType.code;
            int enumCode2 = bandType.code;
            int earfcnNeighbor = detail.fieldO;
            int pciNeighbor = detail.fieldP;
            int pdcpDl = detail.fieldQ;
            int pdcpUl = detail.fieldR;
            int freN = detail.fieldS;
            int freNr = detail.fieldT;
            ModemUtils.logStatsEventNineteen(210709, index2, mcc, mnc, lac, ratCode, enumCode2, earfcn, pci,
                    rsrpServing, rsrqServing, ratField, rrcState2.code, earfcnNeighbor, pciNeighbor, pdcpDl,
                    pdcpUl, freN, freNr);
        }
        // Each DlStats element becomes one atom via logStatsEventFourteen: the atom id followed by
        // thirteen ints. Only the RAT value goes through an enum.
        Iterator iterator2 = signals.iterator();
        while (iterator2.hasNext()) {
            DlStats dlStats = (DlStats) iterator2.next();
            int cellIndex = dlStats.field1;
            int slotIndex = dlStats.field2;
            RatType2 ratType2 = RatType2.fromCode(dlStats.field3);
            if (ratType2 == null) {
                ratType2 = RatType2.RAT_INVALID_NUMBER;
            }
            int dlHarqSuccess = dlStats.field4;
            int dlHarqNack = dlStats.field5;
            int dlHarqOther = dlStats.field6;
            int dlHarqOther2 = dlStats.field7;
            int frequency = dlStats.field8;
            int throughputMbpsDl = dlStats.field9;
            int throughputMbpsUl = dlStats.field10;
            int sizeBytesDl = dlStats.field11;
            int delayMsDl = dlStats.field12;
            int uploadQueueBytes = dlStats.field13;
            ModemUtils.logStatsEventFourteen(210710, cellIndex, slotIndex, ratType2.code, dlHarqSuccess, dlHarqNack,
                    dlHarqOther, dlHarqOther2, frequency, throughputMbpsDl, throughputMbpsUl, sizeBytesDl,
                    delayMsDl, uploadQueueBytes);
        }
    }

    /**
     * Writes one atom per PdnSample in list order. PDN state and data fail cause fall back to
     * named constants. The last recovery action and the last data disabled reason use 1-based
     * ProtoEnums numbers that are written minus one.
     */
    static void writeDataConnectionAtoms(List records) {
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            PdnSample pdnSample = (PdnSample) iterator.next();
            int field2 = pdnSample.apn_;
            int field3 = pdnSample.carrierId_;
            int field4 = pdnSample.slotIndex_;
            int field5 = pdnSample.pdnSuccessCount_;
            int field6 = pdnSample.pdnFailureCount_;
            // fromCode gives null for an unknown state, and PDN_STATE_UNKNOWN keeps pdnState.code
            // readable later.
            PdnState pdnState = PdnState.fromCode(pdnSample.pdnState_);
            if (pdnState == null) {
                pdnState = PdnState.PDN_STATE_UNKNOWN;
            }
            int field8 = pdnSample.pdnConnectedDurationMillis_;
            int field9 = pdnSample.pdnDisconnectedUnexpectedDurationMillis_;
            int field10 = pdnSample.pdnDisconnectedExpectedDurationMillis_;
            int field11 = pdnSample.dataStallCount_;
            int field12 = pdnSample.dataStallDurationMillis_;
            int field13 = pdnSample.dataStallRecoveryAttempts_;
            int field14 = pdnSample.dataStallRecoverySuccesses_;
            int kind = ProtoEnums.kindNumber(pdnSample.lastRecoveryAction_);
            // enumValue starts at 1, so a zero from enumNumber further down is left at 1 and
            // written as 0.
            int enumValue = 1;
            // kindNumber yields 0 for an unrecognized action. Raising it to 1 makes kindValue 0
            // instead of -1. For example, kindNumber 4 gives kindValue 3.
            if (kind == 0) {
                kind = 1;
            }
            int field16 = pdnSample.dataOosDurationMillis_;
            int field17 = pdnSample.dataInServiceDurationMillis_;
            int field18 = pdnSample.totalDataOosCount_;
            int field19 = pdnSample.pdnRetryFailureCount_;
            // An unknown fail cause becomes DATA_FAIL_CAUSE_NONE, so its code is written in place
            // of the raw value.
            DataFailCause dataFailCause = DataFailCause.fromCode(pdnSample.lastDataFailCause_);
            if (dataFailCause == null) {
                dataFailCause = DataFailCause.DATA_FAIL_CAUSE_NONE;
            }
            int field21 = pdnSample.lastDataStallDurationMillis_;
            int field22 = pdnSample.dataDisabledCount_;
            int field23 = pdnSample.lastDataDisabledDurationMillis_;
            int field24 = pdnSample.dataDisabledDurationMillis_;
            int field25 = pdnSample.lastOutOfServiceDurationMillis_;
            int field26 = pdnSample.psDisconnectedCount_;
            int field27 = pdnSample.lastPsDisconnectedDurationMillis_;
            int field28 = pdnSample.psDisconnectedDurationMillis_;
            int field29 = pdnSample.field29;
            int field30 = pdnSample.field30;
            int field31 = pdnSample.field31;
            int field32 = pdnSample.stateFourCount_;
            int field33 = pdnSample.lastStateFourDurationMillis_;
            int field34 = pdnSample.stateFourDurationMillis_;
            int enumNumber = ProtoEnums.enumNumber(pdnSample.lastDataDisabledReason_);
            // Only a non-zero number replaces the default. enumNumber 5 is written as 4, while
            // enumNumber 0 leaves enumValue at 1 and is written as 0.
            if (enumNumber != 0) {
                enumValue = enumNumber;
            }
            int failCauseCode = dataFailCause.code;
            int pdnStateCode = pdnState.code;
            int field36 = pdnSample.lastPdnDisconnectedDurationMillis_;
            int field37 = pdnSample.lastPdnConnectedDurationMillis_;
            int field38 = pdnSample.lastStateDurationMillis_;
            int field39 = pdnSample.lastEventMillis_;
            int field40 = pdnSample.pdnRetrySuccessCount_;
            // Each repeated field is streamed into a primitive array, with LongExtractor(0) for
            // the long lists and IntRelay(11) for the two int lists. An empty list yields an empty
            // array, which is still written so the positions after it stay fixed.
            Stream stream = Collection$_EL.stream(pdnSample.field41);
            int kindValue = kind - 1;
            long[] field41Values = stream.mapToLong(new LongExtractor(0)).toArray();
            long[] field42Values = Collection$_EL.stream(pdnSample.field42).mapToLong(new LongExtractor(0)).toArray();
            long[] field43Values = Collection$_EL.stream(pdnSample.field43).mapToLong(new LongExtractor(0)).toArray();
            long[] field44Values = Collection$_EL.stream(pdnSample.field44).mapToLong(new LongExtractor(0)).toArray();
            int[] field45Values = Collection$_EL.stream(pdnSample.field45).mapToInt(new IntRelay(11)).toArray();
            long[] field46Values = Collection$_EL.stream(pdnSample.field46).mapToLong(new LongExtractor(0)).toArray();
            long[] field47Values = Collection$_EL.stream(pdnSample.field47).mapToLong(new LongExtractor(0)).toArray();
            long[] field48Values = Collection$_EL.stream(pdnSample.field48).mapToLong(new LongExtractor(0)).toArray();
            long[] field49Values = Collection$_EL.stream(pdnSample.field49).mapToLong(new LongExtractor(0)).toArray();
            int[] field50Values = Collection$_EL.stream(pdnSample.field50).mapToInt(new IntRelay(11)).toArray();

            // The slots run as follows: field2 to field6, the PDN state code in slot 7, field8 to
            // field14, the shifted recovery action, and field16 to field19. Then come the fail
            // cause code, field21 to field34, the shifted disabled reason, field36 to field40 and,
            // last, the ten arrays in order 41 to 50.
            StatsEvent.Builder builder = StatsEvent.newBuilder();
            builder.setAtomId(210738);
            builder.writeInt(field2);
            builder.writeInt(field3);
            builder.writeInt(field4);
            builder.writeInt(field5);
            builder.writeInt(field6);
            builder.writeInt(pdnStateCode);
            builder.writeInt(field8);
            builder.writeInt(field9);
            builder.writeInt(field10);
            builder.writeInt(field11);
            builder.writeInt(field12);
            builder.writeInt(field13);
            builder.writeInt(field14);
            builder.writeInt(kindValue);
            builder.writeInt(field16);
            builder.writeInt(field17);
            builder.writeInt(field18);
            builder.writeInt(field19);
            builder.writeInt(failCauseCode);
            builder.writeInt(field21);
            builder.writeInt(field22);
            builder.writeInt(field23);
            builder.writeInt(field24);
            builder.writeInt(field25);
            builder.writeInt(field26);
            builder.writeInt(field27);
            builder.writeInt(field28);
            builder.writeInt(field29);
            builder.writeInt(field30);
            builder.writeInt(field31);
            builder.writeInt(field32);
            builder.writeInt(field33);
            builder.writeInt(field34);
            builder.writeInt(enumValue - 1);
            builder.writeInt(field36);
            builder.writeInt(field37);
            builder.writeInt(field38);
            builder.writeInt(field39);
            builder.writeInt(field40);
            if (field41Values == null) field41Values = new long[0];
            builder.writeLongArray(field41Values);
            if (field42Values == null) field42Values = new long[0];
            builder.writeLongArray(field42Values);
            if (field43Values == null) field43Values = new long[0];
            builder.writeLongArray(field43Values);
            if (field44Values == null) field44Values = new long[0];
            builder.writeLongArray(field44Values);
            if (field45Values == null) field45Values = new int[0];
            builder.writeIntArray(field45Values);
            if (field46Values == null) field46Values = new long[0];
            builder.writeLongArray(field46Values);
            if (field47Values == null) field47Values = new long[0];
            builder.writeLongArray(field47Values);
            if (field48Values == null) field48Values = new long[0];
            builder.writeLongArray(field48Values);
            if (field49Values == null) field49Values = new long[0];
            builder.writeLongArray(field49Values);
            if (field50Values == null) field50Values = new int[0];
            builder.writeIntArray(field50Values);

            // A fresh builder is taken on every iteration, so no field of one sample can carry
            // into the next sample's event.
            builder.usePooledBuffer();
            StatsLog.write(builder.build());
        }
    }

    /**
     * Writes one atom per LargeRecord. PDN state, network type, fail cause, both disconnect codes
     * and audio quality fall back to named constants. Status and fieldY go through ProtoEnums
     * numbers that are raised from 0 to 1 and written minus one. Three string values are written
     * as they are.
     */
    static void writeDataCallSessionAtoms(List sessions) {
        Iterator iterator = sessions.iterator();
        while (iterator.hasNext()) {
            LargeRecord largeRecord = (LargeRecord) iterator.next();
            int field3 = largeRecord.fielde;
            int field4 = largeRecord.fieldf;
            int field5 = largeRecord.fieldg;
            // Each fromCode or forNumber call here may return null for an unknown code. The
            // UNKNOWN, NONE or UNSPECIFIED fallback keeps the later .code or .number read from
            // throwing.
            PdnState pdnState = PdnState.fromCode(largeRecord.fieldh);
            if (pdnState == null) {
                pdnState = PdnState.PDN_STATE_UNKNOWN;
            }
            NetworkType networkType = NetworkType.fromCode(largeRecord.fieldi);
            if (networkType == null) {
                networkType = NetworkType.NETWORK_TYPE_UNKNOWN;
            }
            int field8 = largeRecord.fieldj;
            int field9 = largeRecord.fieldk;
            DataFailCause failCause = DataFailCause.fromCode(largeRecord.fieldl);
            if (failCause == null) {
                failCause = DataFailCause.DATA_FAIL_CAUSE_NONE;
            }
            int field11 = largeRecord.fieldm;
            int field12 = largeRecord.fieldn;
            int field13 = largeRecord.fieldo;
            // statusNumber 0 means unrecognized and is raised to 1, so it is written as 0 rather
            // than -1. statusNumber 3 is written as 2.
            int status = ProtoEnums.statusNumber(largeRecord.fieldp);
            if (status == 0) {
                status = 1;
            }
            // fieldq and fieldr both map through DisconnectCode, and each falls back to
            // CODE_UNSPECIFIED on its own.
            DisconnectCode reasonCode = DisconnectCode.fromCode(largeRecord.fieldq);
            if (reasonCode == null) {
                reasonCode = DisconnectCode.CODE_UNSPECIFIED;
            }
            DisconnectCode reasonCode2 = DisconnectCode.fromCode(largeRecord.fieldr);
            if (reasonCode2 == null) {
                reasonCode2 = DisconnectCode.CODE_UNSPECIFIED;
            }
            String field17 = largeRecord.fields;
            int field18 = largeRecord.fieldt;
            int field19 = largeRecord.fieldu;
            int field20 = largeRecord.fieldv;
            int field21 = largeRecord.fieldw;
            // fieldx is viewed through LargeRecord.converter before IntRelay(10) maps it. The
            // other int lists use IntRelay(11) directly.
            int[] field22Values = Collection$_EL.stream(new ConvertedIntListView(largeRecord.fieldx, LargeRecord.converter))
                    .mapToInt(new IntRelay(10)).toArray();
            int[] field23Values = Collection$_EL.stream(largeRecord.fieldy).mapToInt(new IntRelay(11)).toArray();
            int[] field24Values = Collection$_EL.stream(largeRecord.fieldz).mapToInt(new IntRelay(11)).toArray();
            int[] field25Values = Collection$_EL.stream(largeRecord.fieldA).mapToInt(new IntRelay(11)).toArray();
            int field26 = largeRecord.fieldB;
            int field27 = largeRecord.fieldC;
            String field28 = largeRecord.fieldD;
            int field29 = largeRecord.fieldE;
            int field30 = largeRecord.fieldF;
            String field31 = largeRecord.fieldG;
            int field32 = largeRecord.fieldH;
            int field33 = largeRecord.fieldI;
            int field34 = largeRecord.fieldJ;
            int field35 = largeRecord.fieldK;
            int[] field36Values = Collection$_EL.stream(largeRecord.fieldL).mapToInt(new IntRelay(11)).toArray();
            int field37 = largeRecord.fieldM;
            // AudioQuality is looked up with forNumber and read back with .number, unlike the
            // code-based enums around it.
            AudioQuality audioQualityEnum = AudioQuality.forNumber(largeRecord.fieldN);
            if (audioQualityEnum == null) {
                audioQualityEnum = AudioQuality.AUDIO_QUALITY_UNSPECIFIED;
            }
            int field39 = largeRecord.fieldO;
            int field40 = largeRecord.fieldP;
            boolean field41 = largeRecord.fieldQ;
            boolean field42 = largeRecord.fieldR;
            int field43 = largeRecord.fieldS;
            int field44 = largeRecord.fieldT;
            int field45 = largeRecord.fieldU;
            int field46 = largeRecord.fieldV;
            int field47 = largeRecord.fieldW;
            int field48 = largeRecord.fieldX;
            // A valueNumber of 0 is raised to 1, so valueNumberValue becomes 0. A valueNumber of 6
            // is written as 5.
            int valueNumber = ProtoEnums.valueNumber(largeRecord.fieldY);
            if (valueNumber == 0) {
                valueNumber = 1;
            }
            int reasonCode2Value = reasonCode2.code;
            int reasonCodeValue = reasonCode.code;
            int statusValue = status - 1;
            int failCauseCode = failCause.code;
            int networkTypeCode = networkType.code;
            int pdnStateCode = pdnState.code;
            int field50 = largeRecord.fieldZ;
            int field51 = largeRecord.fieldaa;
            int field52 = largeRecord.fieldab;
            int field53 = largeRecord.fieldac;
            int field54 = largeRecord.fieldad;
            int field55 = largeRecord.fieldae;
            int field56 = largeRecord.fieldaf;
            int field57 = largeRecord.fieldag;
            int field58 = largeRecord.fieldah;
            int field59 = largeRecord.fieldai;
            StatsEvent.Builder builder = StatsEvent.newBuilder();
            // After the atom id come three ints, the PDN state and network type codes, two ints,
            // the fail cause, three ints, the shifted status, both disconnect codes, the fields
            // string and four ints. Then come four int arrays, two ints, a string, two ints, a
            // string, four ints, an array, an int, the audio quality number, two ints, two
            // booleans, six ints, the shifted value number and ten ints.
            builder.setAtomId(210737);
            builder.writeInt(field3);
            builder.writeInt(field4);
            builder.writeInt(field5);
            builder.writeInt(pdnStateCode);
            builder.writeInt(networkTypeCode);
            builder.writeInt(field8);
            builder.writeInt(field9);
            builder.writeInt(failCauseCode);
            builder.writeInt(field11);
            builder.writeInt(field12);
            builder.writeInt(field13);
            builder.writeInt(statusValue);
            builder.writeInt(reasonCodeValue);
            builder.writeInt(reasonCode2Value);
            builder.writeString(field17);
            builder.writeInt(field18);
            builder.writeInt(field19);
            builder.writeInt(field20);
            builder.writeInt(field21);
            builder.writeIntArray(field22Values == null ? new int[0] : field22Values);
            builder.writeIntArray(field23Values == null ? new int[0] : field23Values);
            builder.writeIntArray(field24Values == null ? new int[0] : field24Values);
            builder.writeIntArray(field25Values == null ? new int[0] : field25Values);
            builder.writeInt(field26);
            builder.writeInt(field27);
            builder.writeString(field28);
            builder.writeInt(field29);
            builder.writeInt(field30);
            builder.writeString(field31);
            builder.writeInt(field32);
            builder.writeInt(field33);
            builder.writeInt(field34);
            builder.writeInt(field35);
            // These locals are computed between writes, but each is still written at its own later
            // position. Only the order of the write calls fixes the slots.
            int[] field36Array = field36Values == null ? new int[0] : field36Values;
            int valueNumberValue = valueNumber - 1;
            int audioQualityCode = audioQualityEnum.number;
            builder.writeIntArray(field36Array);
            builder.writeInt(field37);
            builder.writeInt(audioQualityCode);
            builder.writeInt(field39);
            builder.writeInt(field40);
            builder.writeBoolean(field41);
            builder.writeBoolean(field42);
            builder.writeInt(field43);
            builder.writeInt(field44);
            builder.writeInt(field45);
            builder.writeInt(field46);
            builder.writeInt(field47);
            builder.writeInt(field48);
            builder.writeInt(valueNumberValue);
            builder.writeInt(field50);
            builder.writeInt(field51);
            builder.writeInt(field52);
            builder.writeInt(field53);
            builder.writeInt(field54);
            builder.writeInt(field55);
            builder.writeInt(field56);
            builder.writeInt(field57);
            builder.writeInt(field58);
            builder.writeInt(field59);
            builder.usePooledBuffer();
            StatsLog.write(builder.build());
        }
    }

    /**
     * Writes one atom from TimingInfo: seven ints copied as they are, then the disconnect code,
     * the disconnect reason and the OTT call type. Each of the last three is taken from its enum's
     * code, so an unknown raw value is written as that enum's UNKNOWN constant.
     */
    static void writeCallDisconnectAtom(TimingInfo timingInfo) {
        int startTime = timingInfo.sequence;
        int endTime = timingInfo.endedCallCount;
        int duration = timingInfo.videoCallCount;
        int bearerDomain = timingInfo.unansweredCallCount;
        int bandwidth = timingInfo.activeDurationMillis;
        int direction = timingInfo.inactiveErrorCount;
        int extraParams = timingInfo.activeErrorCount;
        int disconnectCode = timingInfo.disconnectCode;
        // fromCode gives null for a code it doesn't know. The fallback is needed because .code is
        // read without a check further down.
        CallDisconnectCode disconnectValue = CallDisconnectCode.fromCode(disconnectCode);
        if (disconnectValue == null) {
            disconnectValue = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_UNKNOWN;
        }

        int disconnectReason = timingInfo.disconnectReason;
        CallDisconnectReason reasonValue = CallDisconnectReason.fromCode(disconnectReason);
        if (reasonValue == null) {
            reasonValue = CallDisconnectReason.CALL_SERVICE_DISCONNECT_REASON_UNKNOWN;
        }

        int ottCallType = timingInfo.callType;
        OttCallType ottValue = OttCallType.fromCode(ottCallType);
        if (ottValue == null) {
            ottValue = OttCallType.OTT_CALL_TYPE_UNKNOWN;
        }

        // The reason is read before the code here, but the code is written first. The write order,
        // not the order of computation, fixes the slots.
        int reasonCode = reasonValue.code;
        int codeValue = disconnectValue.code;

        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(210753);
        builder.writeInt(startTime);
        builder.writeInt(endTime);
        builder.writeInt(duration);
        builder.writeInt(bearerDomain);
        builder.writeInt(bandwidth);
        builder.writeInt(direction);
        builder.writeInt(extraParams);
        builder.writeInt(codeValue);
        builder.writeInt(reasonCode);
        builder.writeInt(ottValue.code);
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }

    /**
     * Writes one atom from a ShuffleInfo. Most values are copied; three lists become int arrays
     * through IntRelay(11). The bearer goes through BearerUtil.mapBearer and the kind through
     * ProtoEnums.kindNumber, both with the 0-to-1 raise and the minus-one write.
     */
    static void writeSignalStrengthAtom(ShuffleInfo shuffleInfo) {
        int field2 = shuffleInfo.slot;
        int field3 = shuffleInfo.rssi;
        int field4 = shuffleInfo.rsrp;
        int field5 = shuffleInfo.rsrq;
        int field6 = shuffleInfo.snr;
        int field7 = shuffleInfo.cqi;
        int field8 = shuffleInfo.ber;
        int field9 = shuffleInfo.k;
        boolean field10 = shuffleInfo.field10;
        int field11 = shuffleInfo.m;
        int field12 = shuffleInfo.n;
        int field13 = shuffleInfo.o;
        int field14 = shuffleInfo.p;
        int field15 = shuffleInfo.q;
        int field16 = shuffleInfo.r;
        int field17 = shuffleInfo.s;
        boolean field18 = shuffleInfo.field18;
        int field19 = shuffleInfo.field19;
        int field20 = shuffleInfo.cellTxKilobytes;
        int field21 = shuffleInfo.wifiRxKilobytes;
        int field22 = shuffleInfo.txDroppedKilobytes;
        int field23 = shuffleInfo.cellRxKilobytes;
        int field24 = shuffleInfo.field24;
        int field25 = shuffleInfo.field25;
        int field26 = shuffleInfo.B;
        int field27 = shuffleInfo.field27;
        int field28 = shuffleInfo.field28;
        int field29 = shuffleInfo.field29;
        int field30 = shuffleInfo.field30;
        int field31 = shuffleInfo.field31;
        int field32 = shuffleInfo.H;
        int field33 = shuffleInfo.field33;
        int field34 = shuffleInfo.field34;
        int field35 = shuffleInfo.field35;
        int field36 = shuffleInfo.field36;
        int field37 = shuffleInfo.field37;
        int field38 = shuffleInfo.N;
        // An empty list gives an empty array, which is still written at its slot.
        int[] field39Values = Collection$_EL.stream(shuffleInfo.O).mapToInt(new IntRelay(11)).toArray();
        int field40 = shuffleInfo.field40;
        int field41 = shuffleInfo.field41;
        int field42 = shuffleInfo.field42;
        int field43 = shuffleInfo.field43;
        int field44 = shuffleInfo.field44;
        int[] field45Values = Collection$_EL.stream(shuffleInfo.U).mapToInt(new IntRelay(11)).toArray();
        int field46 = shuffleInfo.field46;
        boolean field47 = shuffleInfo.field47;
        int field48 = shuffleInfo.field48;
        int field49 = shuffleInfo.field49;
        int field50 = shuffleInfo.field50;
        int bearer = BearerUtil.mapBearer(shuffleInfo.field51);
        // A mapBearer result of 0 counts as unrecognized: it becomes 1 and is written as 0. A
        // mapBearer result of 2 is written as 1.
        int bearerValue = bearer == 0 ? 1 : bearer;
        int[] field52Values = Collection$_EL.stream(shuffleInfo.field52).mapToInt(new IntRelay(11)).toArray();
        int kind = ProtoEnums.kindNumber(shuffleInfo.field53);
        // The same raise applies to kind: kindNumber 0 and kindNumber 1 are both written as 0.
        int kindValue = kind != 0 ? kind : 1;
        int field54 = shuffleInfo.field54;
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        // The slots follow the locals' numbers: ints and two booleans from field2 to field38, the
        // first array at 39, five ints, the second array at 45, then field46 to field50. After
        // those come the shifted bearer at 51, the third array at 52, the shifted kind at 53 and
        // field54.
        builder.setAtomId(210713);
        builder.writeInt(field2);
        builder.writeInt(field3);
        builder.writeInt(field4);
        builder.writeInt(field5);
        builder.writeInt(field6);
        builder.writeInt(field7);
        builder.writeInt(field8);
        builder.writeInt(field9);
        builder.writeBoolean(field10);
        builder.writeInt(field11);
        builder.writeInt(field12);
        builder.writeInt(field13);
        builder.writeInt(field14);
        builder.writeInt(field15);
        builder.writeInt(field16);
        builder.writeInt(field17);
        builder.writeBoolean(field18);
        builder.writeInt(field19);
        builder.writeInt(field20);
        builder.writeInt(field21);
        builder.writeInt(field22);
        builder.writeInt(field23);
        builder.writeInt(field24);
        builder.writeInt(field25);
        builder.writeInt(field26);
        builder.writeInt(field27);
        builder.writeInt(field28);
        builder.writeInt(field29);
        builder.writeInt(field30);
        builder.writeInt(field31);
        builder.writeInt(field32);
        builder.writeInt(field33);
        builder.writeInt(field34);
        builder.writeInt(field35);
        builder.writeInt(field36);
        builder.writeInt(field37);
        builder.writeInt(field38);
        builder.writeIntArray(field39Values == null ? new int[0] : field39Values);
        builder.writeInt(field40);
        builder.writeInt(field41);
        builder.writeInt(field42);
        builder.writeInt(field43);
        builder.writeInt(field44);
        int[] field45Array = field45Values == null ? new int[0] : field45Values;
        // Computed here, between the writes for field44 and field45, but written later in slot 51.
        int bearerCode = bearerValue - 1;
        builder.writeIntArray(field45Array);
        builder.writeInt(field46);
        builder.writeBoolean(field47);
        builder.writeInt(field48);
        builder.writeInt(field49);
        builder.writeInt(field50);
        builder.writeInt(bearerCode);
        int[] field52Array = field52Values == null ? new int[0] : field52Values;
        int kindCode = kindValue - 1;
        builder.writeIntArray(field52Array);
        builder.writeInt(kindCode);
        builder.writeInt(field54);
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }

    /**
     * Logs five kinds of records, one atom per element, and handles the lists strictly in
     * parameter order. The records use atom id 210718, the signals 210715, the layer infos 210719,
     * the cell infos 210717 and the measurements 210720. An element of the wrong type throws
     * ClassCastException after the earlier lists were already logged.
     */
    static void writeCellInfoAtoms(List recordList, List signalList, List layerInfoList, List cellInfoList, List cellMeasurementList) {
        Iterator it = recordList.iterator();
        while (it.hasNext()) {
            CellRecordProto cellRecordProto = (CellRecordProto) it.next();
            // Eight proto fields are passed straight through with no enum mapping.
            ModemUtils.logStatsEventNine(210718, cellRecordProto.field1, cellRecordProto.field2,
                    cellRecordProto.field3, cellRecordProto.field4, cellRecordProto.field5, cellRecordProto.field6,
                    cellRecordProto.field7, cellRecordProto.field8);
        }
        Iterator it2 = signalList.iterator();
        while (it2.hasNext()) {
            EventProto eventProto = (EventProto) it2.next();
            // Six values are passed through unchanged.
            ModemUtils.logStatsEventSeven(210715, eventProto.field1, eventProto.field2, eventProto.field3,
                    eventProto.field4, eventProto.field5, eventProto.field6);
        }
        Iterator it3 = layerInfoList.iterator();
        while (it3.hasNext()) {
            CellInfoProto cellInfoProto = (CellInfoProto) it3.next();
            int cellId = cellInfoProto.field1;
            int cellBandwidth = cellInfoProto.field2;
            // Only the RAT value is normalized in this atom; an unknown code becomes
            // RAT_INVALID_NUMBER.
            RatType2 ratTypeEnum = RatType2.fromCode(cellInfoProto.field3);
            if (ratTypeEnum == null) {
                ratTypeEnum = RatType2.RAT_INVALID_NUMBER;
            }

            int pci = cellInfoProto.field4;
            int neighborStage = cellInfoProto.field5;
            int accessMode = cellInfoProto.field6;
            int freqMhz = cellInfoProto.field7;
            int bandwidth = cellInfoProto.field8;
            int field9 = cellInfoProto.field9;
            int lte5G = cellInfoProto.field10;
            int gsmAvgRssi = cellInfoProto.field11;
            int wcdmaAvgRssi = cellInfoProto.field12;
            int downlinkThroughputAvgKbps = cellInfoProto.field13;
            int uplinkThroughputAvgKbps = cellInfoProto.field14;
            int targetIdentifier = cellInfoProto.field15;
            int pduSessionCount = cellInfoProto.field16;
            int qosFlowCount = cellInfoProto.field17;
            int pduTimeMs = cellInfoProto.field18;

            // The atom id, then eighteen values, of which only the RAT code was mapped.
            ModemUtils.logStatsEventNineteen(210719, cellId, cellBandwidth, ratTypeEnum.code, pci, neighborStage, accessMode,
                    freqMhz, bandwidth, field9, lte5G, gsmAvgRssi, wcdmaAvgRssi, downlinkThroughputAvgKbps, uplinkThroughputAvgKbps,
                    targetIdentifier, pduSessionCount, qosFlowCount, pduTimeMs);
        }
        Iterator it4 = cellInfoList.iterator();
        while (it4.hasNext()) {
            CellConfigProto cellConfigProto = (CellConfigProto) it4.next();
            int slotIndex = cellConfigProto.field2;
            int proto3IntValue = cellConfigProto.field3;

            // The RAT, cell group, band and duplexing codes each fall back to an UNKNOWN or
            // INVALID constant when fromCode returns null.
            RatType2 ratType = RatType2.fromCode(cellConfigProto.field4);
            if (ratType == null) {
                ratType = RatType2.RAT_INVALID_NUMBER;
            }

            int i = cellConfigProto.field5;
            CellGroupType bandType2 = CellGroupType.fromCode(i);
            if (bandType2 == null) {
                bandType2 = CellGroupType.CELL_GROUP_UNKNOWN;
            }

            int i2 = cellConfigProto.field6;
            int i3 = cellConfigProto.field7;
            int i4 = cellConfigProto.field8;
            int i5 = cellConfigProto.field9;
            int i6 = cellConfigProto.field10;
            int i7 = cellConfigProto.field11;
            int i8 = cellConfigProto.field12;
            int i9 = cellConfigProto.field13;
            int i10 = cellConfigProto.field14;
            int i11 = cellConfigProto.field15;
            int i12 = cellConfigProto.field16;
            int i13 = cellConfigProto.field17;
            int i14 = cellConfigProto.field18;
            int i15 = cellConfigProto.field19;
            int i16 = cellConfigProto.field20;
            int i17 = cellConfigProto.field21;
            int i18 = cellConfigProto.field22;
            int i19 = cellConfigProto.field23;
            int i20 = cellConfigProto.field24;

            RadioBand bandType = RadioBand.fromCode(cellConfigProto.field25);
            if (bandType == null) {
                bandType = RadioBand.BAND_INVALID_NUMBER;
            }

            int i21 = cellConfigProto.field26;
            DuplexingMode2 duplexingValue = DuplexingMode2.fromCode(i21);
            if (duplexingValue == null) {
                duplexingValue = DuplexingMode2.DUPLEXING_UNKNOWN;
            }

            // These codes are taken between reads but are written in schema order further down.
            int enumNumberDown = bandType.code;
            int enumNumberDown2 = bandType2.code;
            int enumNumberDown3 = ratType.code;

            int i22 = cellConfigProto.field27;
            int i23 = cellConfigProto.field28;
            int i24 = cellConfigProto.field29;
            int i25 = cellConfigProto.field30;
            int i26 = cellConfigProto.field31;
            int i27 = cellConfigProto.field32;
            int i28 = cellConfigProto.field33;
            int i29 = cellConfigProto.field34;
            int i30 = cellConfigProto.field35;
            int i31 = cellConfigProto.field36;
            int i32 = cellConfigProto.field37;
            int i33 = cellConfigProto.field38;
            int i34 = cellConfigProto.field39;

            // The slots follow the proto field numbers: field2, field3, the RAT code, the cell
            // group code, field6 to field24, the band code, the duplexing code, and field27 to
            // field39.
            StatsEvent.Builder statsEvent = StatsEvent.newBuilder();
            statsEvent.setAtomId(210717);
            statsEvent.writeInt(slotIndex);
            statsEvent.writeInt(proto3IntValue);
            statsEvent.writeInt(enumNumberDown3);
            statsEvent.writeInt(enumNumberDown2);
            statsEvent.writeInt(i2);
            statsEvent.writeInt(i3);
            statsEvent.writeInt(i4);
            statsEvent.writeInt(i5);
            statsEvent.writeInt(i6);
            statsEvent.writeInt(i7);
            statsEvent.writeInt(i8);
            statsEvent.writeInt(i9);
            statsEvent.writeInt(i10);
            statsEvent.writeInt(i11);
            statsEvent.writeInt(i12);
            statsEvent.writeInt(i13);
            statsEvent.writeInt(i14);
            statsEvent.writeInt(i15);
            statsEvent.writeInt(i16);
            statsEvent.writeInt(i17);
            statsEvent.writeInt(i18);
            statsEvent.writeInt(i19);
            statsEvent.writeInt(i20);
            statsEvent.writeInt(enumNumberDown);
            statsEvent.writeInt(duplexingValue.code);
            statsEvent.writeInt(i22);
            statsEvent.writeInt(i23);
            statsEvent.writeInt(i24);
            statsEvent.writeInt(i25);
            statsEvent.writeInt(i26);
            statsEvent.writeInt(i27);
            statsEvent.writeInt(i28);
            statsEvent.writeInt(i29);
            statsEvent.writeInt(i30);
            statsEvent.writeInt(i31);
            statsEvent.writeInt(i32);
            statsEvent.writeInt(i33);
            statsEvent.writeInt(i34);
            statsEvent.usePooledBuffer();
            StatsLog.write(statsEvent.build());
        }
        Iterator it5 = cellMeasurementList.iterator();
        while (it5.hasNext()) {
            CarrierStatsProto carrierStatsProto = (CarrierStatsProto) it5.next();
            // All eighteen measurement fields pass through unchanged behind the atom id.
            ModemUtils.logStatsEventNineteen(210720, carrierStatsProto.field1, carrierStatsProto.field2, carrierStatsProto.field3,
                    carrierStatsProto.field4, carrierStatsProto.field5, carrierStatsProto.field6, carrierStatsProto.field7,
                    carrierStatsProto.field8, carrierStatsProto.field9, carrierStatsProto.field10, carrierStatsProto.field11,
                    carrierStatsProto.field12, carrierStatsProto.field13, carrierStatsProto.field14, carrierStatsProto.field15,
                    carrierStatsProto.field16, carrierStatsProto.field17, carrierStatsProto.field18);
        }
    }

    /**
     * Handles four lists, one atom per element, in parameter order. list goes through
     * logStatsEventNine, list2 and list3 are built here directly, and list4 goes through
     * logStatsEventSeven. In every element, an enum code that fromCode doesn't know falls back to
     * an UNKNOWN or INVALID constant.
     */
    static void writeBandAtoms(List list, List list2, List list3, List list4) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BatchRecord batchRecord = (BatchRecord) it.next();
            int field1 = batchRecord.fieldC;
            int field2 = batchRecord.fieldD;
            // An unknown band code becomes BAND_INVALID_NUMBER, whose code fills the third value.
            RadioBand bandType = RadioBand.fromCode(batchRecord.fieldE);
            if (bandType == null) {
                bandType = RadioBand.BAND_INVALID_NUMBER;
            }
            int field4 = batchRecord.fieldF;
            int field5 = batchRecord.fieldG;
            int field6 = batchRecord.fieldH;
            int field7 = batchRecord.fieldI;
            int field8 = batchRecord.fieldJ;
            ModemUtils.logStatsEventNine(210723, field1, field2, bandType.code, field4, field5, field6, field7, field8);
        }
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            RsrqProto rsrqStats = (RsrqProto) it2.next();
            int field1 = rsrqStats.fieldc;
            int field2 = rsrqStats.fieldd;
            // Only the RAT value is mapped for list2; the other values are copied.
            RatType2 ratType = RatType2.fromCode(rsrqStats.fielde);
            if (ratType == null) {
                ratType = RatType2.RAT_INVALID_NUMBER;
            }
            int field4 = rsrqStats.fieldf;
            int field5 = rsrqStats.fieldg;
            int field6 = rsrqStats.fieldh;
            int field7 = rsrqStats.fieldi;
            int field8 = rsrqStats.fieldj;
            int field9 = rsrqStats.fieldk;
            int field10 = rsrqStats.fieldl;
            int field11 = rsrqStats.fieldm;
            int field12 = rsrqStats.fieldn;
            int field13 = rsrqStats.fieldo;
            // fieldp and fieldq become int arrays through IntRelay(11) and fill slots 14 and 15,
            // between the scalar ints.
            int[] field14Values = Collection$_EL.stream(rsrqStats.fieldp).mapToInt(new IntRelay(11)).toArray();
            int[] field15Values = Collection$_EL.stream(rsrqStats.fieldq).mapToInt(new IntRelay(11)).toArray();
            int field16 = rsrqStats.fieldr;
            int field17 = rsrqStats.fields;
            int field18 = rsrqStats.fieldt;
            int field19 = rsrqStats.fieldu;
            int field20 = rsrqStats.fieldv;
            int field21 = rsrqStats.fieldw;
            int field22 = rsrqStats.fieldx;
            int field23 = rsrqStats.fieldy;
            int field24 = rsrqStats.fieldz;
            int field25 = rsrqStats.fieldA;
            int field26 = rsrqStats.fieldB;
            int field27 = rsrqStats.fieldC;
            int field28 = rsrqStats.fieldD;
            int field29 = rsrqStats.fieldE;
            int field30 = rsrqStats.fieldF;

            StatsEvent.Builder builder = StatsEvent.newBuilder();
            // The RAT code sits in slot 3, then field4 to field13, the two arrays, and field16 to
            // field30.
            builder.setAtomId(210722);
            builder.writeInt(field1);
            builder.writeInt(field2);
            builder.writeInt(ratType.code);
            builder.writeInt(field4);
            builder.writeInt(field5);
            builder.writeInt(field6);
            builder.writeInt(field7);
            builder.writeInt(field8);
            builder.writeInt(field9);
            builder.writeInt(field10);
            builder.writeInt(field11);
            builder.writeInt(field12);
            builder.writeInt(field13);
            builder.writeIntArray(field14Values == null ? new int[0] : field14Values);
            builder.writeIntArray(field15Values == null ? new int[0] : field15Values);
            builder.writeInt(field16);
            builder.writeInt(field17);
            builder.writeInt(field18);
            builder.writeInt(field19);
            builder.writeInt(field20);
            builder.writeInt(field21);
            builder.writeInt(field22);
            builder.writeInt(field23);
            builder.writeInt(field24);
            builder.writeInt(field25);
            builder.writeInt(field26);
            builder.writeInt(field27);
            builder.writeInt(field28);
            builder.writeInt(field29);
            builder.writeInt(field30);
            builder.usePooledBuffer();
            StatsLog.write(builder.build());
        }
        Iterator it3 = list3.iterator();
        while (it3.hasNext()) {
            CoverageStats coverageStats = (CoverageStats) it3.next();
            int field1 = coverageStats.field1;
            int field2 = coverageStats.field2;
            RatType2 ratType = RatType2.fromCode(coverageStats.field3);
            if (ratType == null) {
                ratType = RatType2.RAT_INVALID_NUMBER;
            }
            int field4 = coverageStats.field4;
            int field5 = coverageStats.field5;
            int field6 = coverageStats.field6;
            int field7 = coverageStats.field7;
            int field8 = coverageStats.field8;
            int field9 = coverageStats.field9;
            int field10 = coverageStats.field10;
            int field11 = coverageStats.field11;
            int field12 = coverageStats.field12;
            int field13 = coverageStats.field13;
            int field14 = coverageStats.field14;
            int field15 = coverageStats.field15;
            int field16 = coverageStats.field16;
            int field17 = coverageStats.field17;
            int field18 = coverageStats.field18;
            int field19 = coverageStats.field19;
            int field20 = coverageStats.field20;
            int field21 = coverageStats.field21;
            int field22 = coverageStats.field22;
            int field23 = coverageStats.field23;
            // The data stall reason and recovery method fall back to DATASTALL_UNKNOWN and
            // RECOVERED_METHOD_UNKNOWN.
            DataStallReason dataStallEnum = DataStallReason.fromCode(coverageStats.field24);
            if (dataStallEnum == null) {
                dataStallEnum = DataStallReason.DATASTALL_UNKNOWN;
            }
            RecoveryMethod2 recoveryMethod = RecoveryMethod2.fromCode(coverageStats.field25);
            if (recoveryMethod == null) {
                recoveryMethod = RecoveryMethod2.RECOVERED_METHOD_UNKNOWN;
            }
            int dataStallCode = dataStallEnum.code;
            int ratCode = ratType.code;
            StatsEvent.Builder builder2 = StatsEvent.newBuilder();
            // The slots run field1, field2, the RAT code, field4 to field23, the stall reason code
            // and the recovery method code.
            builder2.setAtomId(210724);
            builder2.writeInt(field1);
            builder2.writeInt(field2);
            builder2.writeInt(ratCode);
            builder2.writeInt(field4);
            builder2.writeInt(field5);
            builder2.writeInt(field6);
            builder2.writeInt(field7);
            builder2.writeInt(field8);
            builder2.writeInt(field9);
            builder2.writeInt(field10);
            builder2.writeInt(field11);
            builder2.writeInt(field12);
            builder2.writeInt(field13);
            builder2.writeInt(field14);
            builder2.writeInt(field15);
            builder2.writeInt(field16);
            builder2.writeInt(field17);
            builder2.writeInt(field18);
            builder2.writeInt(field19);
            builder2.writeInt(field20);
            builder2.writeInt(field21);
            builder2.writeInt(field22);
            builder2.writeInt(field23);
            builder2.writeInt(dataStallCode);
            builder2.writeInt(recoveryMethod.code);
            builder2.usePooledBuffer();
            StatsLog.write(builder2.build());
        }
        Iterator it4 = list4.iterator();
        while (it4.hasNext()) {
            DataStallStats dataStallStats = (DataStallStats) it4.next();
            int field1 = dataStallStats.field1;
            int field2 = dataStallStats.field2;
            int field3 = dataStallStats.field3;
            int field4 = dataStallStats.field4;

            DataStallReason dataStallEnum2 = DataStallReason.fromCode(dataStallStats.field5);
            if (dataStallEnum2 == null) {
                dataStallEnum2 = DataStallReason.DATASTALL_UNKNOWN;
            }

            RecoveryMethod2 recoveryMethod2 = RecoveryMethod2.fromCode(dataStallStats.field6);
            if (recoveryMethod2 == null) {
                recoveryMethod2 = RecoveryMethod2.RECOVERED_METHOD_UNKNOWN;
            }

            // The atom id, four ints, then the stall reason and recovery method codes, six values
            // in total.
            ModemUtils.logStatsEventSeven(210728, field1, field2, field3, field4, dataStallEnum2.code, recoveryMethod2.code);
        }
    }

    /**
     * Handles nine lists, one atom per element, in parameter order, each with its own atom id.
     * Enum fields fall back to INVALID or UNKNOWN constants, and the scan cause and the fifth
     * value of list2 go through ProtoEnums numbers that are written minus one. An empty list
     * writes nothing, and a wrong element type throws after the earlier lists were logged.
     */
    static void writeRadioAtoms(List list, List list2, List list3, List list4, List list5, List list6, List list7, List list8, List list9) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SignalStats signalStats = (SignalStats) it.next();
            int field3 = signalStats.metric0;
            int field4 = signalStats.stackId;
            // An unknown RAT becomes RAT_INVALID_NUMBER; its code fills slot 3.
            RatType2 ratType = RatType2.fromCode(signalStats.rat);
            if (ratType == null) {
                ratType = RatType2.RAT_INVALID_NUMBER;
            }
            int field6 = signalStats.attachRegAttemptCount;
            int field7 = signalStats.oosDuration;
            int field8 = signalStats.rrcResumeSuccessCount;
            int field9 = signalStats.rrcResumeRequestCountForRnaUpdateCount;
            int field10 = signalStats.rrcReleaseUaiSentCount;
            int field11 = signalStats.eventTriggeredMeasurementReportCount;
            int field12 = signalStats.rrcReconfigurationSuccessCount;
            int field13 = signalStats.rrcReconfigurationFailCount;
            int field14 = signalStats.lastOosMs;
            int field15 = signalStats.lastRrcConnectionMs;
            int field16 = signalStats.nonEventTriggeredMeasurementReportCount;
            int field17 = signalStats.attachRegRetryCount;
            int field18 = signalStats.overheatingUaiSentCount;
            int field19 = signalStats.rrcInterratRedirectionSuccessCount;
            int field20 = signalStats.rrcConnectionSetupRejectCount;
            int field21 = signalStats.rrcInterratRedirectionFailCount;
            int field22 = signalStats.serviceRequestCount;
            int field23 = signalStats.serviceRejectCount;
            int field24 = signalStats.rrcResumeFailCount;
            int field25 = signalStats.totalMobilityUpdateMs;
            int field26 = signalStats.lastRejectReason;
            int field27 = signalStats.rrcConnectionSuccessCount;
            int field28 = signalStats.rrcIdleCount;
            int field29 = signalStats.rrcConnectionFailCount;
            int field30 = signalStats.oosCount;
            int field31 = signalStats.rlfRecoveryLatencyMs;
            int field32 = signalStats.rrcReestablishFailCount;
            int field33 = signalStats.rrcReestablishSuccessCount;
            int field34 = signalStats.field34;
            int field35 = signalStats.scgEstablishFailCount;
            int field36 = signalStats.scgEstablishSuccessCount;
            int field37 = signalStats.idleConfigDrxMs;
            int field38 = signalStats.idleSib24BroadcastMs;
            int field39 = signalStats.attachRegFailCount;
            int field40 = signalStats.attachRegSuccessCount;
            int field41 = signalStats.lastAttachRegFailReason;
            int field42 = signalStats.mobilityUpdateFailCount;
            int field43 = signalStats.mobilityUpdateSuccessCount;
            int field44 = signalStats.totalAttachRegCompleteMs;
            int field45 = signalStats.interRatHoFailCount;
            int field46 = signalStats.interRatHoSuccessCount;
            int field47 = signalStats.redirectionFailCount;
            int field48 = signalStats.redirectionSuccessCount;
            int field49 = signalStats.dlRohcCrcfailPktCount;
            int field50 = signalStats.dlRohcDroppedPduCount;
            int field51 = signalStats.dlRohcIrReceivedPktCount;
            int field52 = signalStats.dlRohcPduCount;
            // An unknown RLF reason becomes RLF_REASON_UNKNOWN, written in slot 53.
            RlfReason rlfReasonEnum = RlfReason.fromCode(signalStats.lastRlfReason);
            if (rlfReasonEnum == null) {
                rlfReasonEnum = RlfReason.RLF_REASON_UNKNOWN;
            }
            int field54 = signalStats.maxRlfRecoveryLatencyMs;
            int field55 = signalStats.rohcIrDynSentPktCount;
            int field56 = signalStats.rohcIrSentPktCount;
            int field57 = signalStats.ulRohcNackReceivedCount;
            int field58 = signalStats.ulRohcDiscardPktCount;
            int field59 = signalStats.dlRohcIrDynReceivedPktCount;
            int field60 = signalStats.storedFreqScanCount;
            int field61 = signalStats.storedFreqScanDurationMs;
            int field62 = signalStats.fullBandScanCount;
            int field63 = signalStats.fullBandScanDurationMs;
            int field64 = signalStats.storedAndFullBandScanCount;
            int field65 = signalStats.storedAndFullBandScanDurationMs;
            // modeNumber 0 marks an unknown scan cause and becomes 1, written as 0. modeNumber 4
            // is written as 3.
            int mode = ProtoEnums.modeNumber(signalStats.lastScanCause);
            if (mode == 0) {
                mode = 1;
            }
            int rlfReasonCode = rlfReasonEnum.code;
            int ratCode = ratType.code;
            int field67 = signalStats.lastScanNumOfDetectCells;
            int field68 = signalStats.totalScanBandNumber;
            int field69 = signalStats.totalScanFreqNumber;
            int field70 = signalStats.idle1RxMs;
            int field71 = signalStats.idle2RxMs;
            int field72 = signalStats.idle4RxMs;
            StatsEvent.Builder builder = StatsEvent.newBuilder();
            // The slots follow the locals' numbers: field3 to field52 with the RAT code in the
            // third place, the RLF reason code, field54 to field65, the shifted scan cause, and
            // field67 to field72.
            builder.setAtomId(210740);
            builder.writeInt(field3);
            builder.writeInt(field4);
            builder.writeInt(ratCode);
            builder.writeInt(field6);
            builder.writeInt(field7);
            builder.writeInt(field8);
            builder.writeInt(field9);
            builder.writeInt(field10);
            builder.writeInt(field11);
            builder.writeInt(field12);
            builder.writeInt(field13);
            builder.writeInt(field14);
            builder.writeInt(field15);
            builder.writeInt(field16);
            builder.writeInt(field17);
            builder.writeInt(field18);
            builder.writeInt(field19);
            builder.writeInt(field20);
            builder.writeInt(field21);
            builder.writeInt(field22);
            builder.writeInt(field23);
            builder.writeInt(field24);
            builder.writeInt(field25);
            builder.writeInt(field26);
            builder.writeInt(field27);
            builder.writeInt(field28);
            builder.writeInt(field29);
            builder.writeInt(field30);
            builder.writeInt(field31);
            builder.writeInt(field32);
            builder.writeInt(field33);
            builder.writeInt(field34);
            builder.writeInt(field35);
            builder.writeInt(field36);
            builder.writeInt(field37);
            builder.writeInt(field38);
            builder.writeInt(field39);
            builder.writeInt(field40);
            builder.writeInt(field41);
            builder.writeInt(field42);
            builder.writeInt(field43);
            builder.writeInt(field44);
            builder.writeInt(field45);
            builder.writeInt(field46);
            builder.writeInt(field47);
            builder.writeInt(field48);
            builder.writeInt(field49);
            builder.writeInt(field50);
            builder.writeInt(field51);
            builder.writeInt(field52);
            builder.writeInt(rlfReasonCode);
            builder.writeInt(field54);
            builder.writeInt(field55);
            builder.writeInt(field56);
            builder.writeInt(field57);
            builder.writeInt(field58);
            builder.writeInt(field59);
            builder.writeInt(field60);
            builder.writeInt(field61);
            builder.writeInt(field62);
            builder.writeInt(field63);
            builder.writeInt(field64);
            builder.writeInt(field65);
            builder.writeInt(mode - 1);
            builder.writeInt(field67);
            builder.writeInt(field68);
            builder.writeInt(field69);
            builder.writeInt(field70);
            builder.writeInt(field71);
            builder.writeInt(field72);
            builder.usePooledBuffer();
            StatsLog.write(builder.build());
        }
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            ScaledCountProto scaledCountProto = (ScaledCountProto) it2.next();
            int field1 = scaledCountProto.field1;
            int field2 = scaledCountProto.field2;
            int field3 = scaledCountProto.field3;
            int field4 = scaledCountProto.field4;
            int field5 = scaledCountProto.field5;
            int field6 = scaledCountProto.field6;
            int field7 = scaledCountProto.field7;
            int field8 = scaledCountProto.field8;
            int field9 = scaledCountProto.field9;
            int field10 = scaledCountProto.field10;
            int field11 = scaledCountProto.field11;
            int field12 = scaledCountProto.field12;
            int field13 = scaledCountProto.field13;
            int field14 = scaledCountProto.field14;
            int field15 = scaledCountProto.field15;
            int field16 = scaledCountProto.field16;
            int field17 = scaledCountProto.field17;
            int field18 = scaledCountProto.field18;
            int field19 = scaledCountProto.field19;
            int field20 = scaledCountProto.field20;
            // An indexNumber of 0 is raised to 1, so the last slot gets 0. An indexNumber of 3 is
            // written as 2.
            int index = ProtoEnums.indexNumber(scaledCountProto.field21);
            int indexValue = index == 0 ? 1 : index;

            StatsEvent.Builder builder = StatsEvent.newBuilder();
            // Twenty ints copied as they are, then the shifted index in slot 21.
            builder.setAtomId(210741);
            builder.writeInt(field1);
            builder.writeInt(field2);
            builder.writeInt(field3);
            builder.writeInt(field4);
            builder.writeInt(field5);
            builder.writeInt(field6);
            builder.writeInt(field7);
            builder.writeInt(field8);
            builder.writeInt(field9);
            builder.writeInt(field10);
            builder.writeInt(field11);
            builder.writeInt(field12);
            builder.writeInt(field13);
            builder.writeInt(field14);
            builder.writeInt(field15);
            builder.writeInt(field16);
            builder.writeInt(field17);
            builder.writeInt(field18);
            builder.writeInt(field19);
            builder.writeInt(field20);
            builder.writeInt(indexValue - 1);
            builder.usePooledBuffer();
            StatsLog.write(builder.build());
        }
        Iterator it3 = list3.iterator();
        while (it3.hasNext()) {
            ScaledSizeProto scaledSizeProto = (ScaledSizeProto) it3.next();
            int field1 = scaledSizeProto.field1;
            int field2 = scaledSizeProto.field2;
            RatType2 ratEnum = RatType2.fromCode(scaledSizeProto.field3);
            if (ratEnum == null) {
                ratEnum = RatType2.RAT_INVALID_NUMBER;
            }

            // An unknown cell group becomes CELL_GROUP_UNKNOWN, whose code follows the RAT code.
            CellGroupType type = CellGroupType.fromCode(scaledSizeProto.field4);
            if (type == null) {
                type = CellGroupType.CELL_GROUP_UNKNOWN;
            }

            int ratCode = ratEnum.code;
            int field5 = scaledSizeProto.field5;
            int field6 = scaledSizeProto.field6;
            int field7 = scaledSizeProto.field7;
            int field8 = scaledSizeProto.field8;
            int field9 = scaledSizeProto.field9;
            int field10 = scaledSizeProto.field10;
            int field11 = scaledSizeProto.field11;
            int field12 = scaledSizeProto.field12;
            int field13 = scaledSizeProto.field13;
            int field14 = scaledSizeProto.field14;
            int field15 = scaledSizeProto.field15;
            int field16 = scaledSizeProto.field16;
            int field17 = scaledSizeProto.field17;
            int field18 = scaledSizeProto.field18;
            int field19 = scaledSizeProto.field19;
            int field20 = scaledSizeProto.field20;
            int field21 = scaledSizeProto.field21;
            int field22 = scaledSizeProto.field22;
            int field23 = scaledSizeProto.field23;
            int field24 = scaledSizeProto.field24;
            int field25 = scaledSizeProto.field25;
            int field26 = scaledSizeProto.field26;

            StatsEvent.Builder builder = StatsEvent.newBuilder();
            // The order is field1, field2, the RAT code, the cell group code, then field5 to
            // field26.
            builder.setAtomId(210742);
            builder.writeInt(field1);
            builder.writeInt(field2);
            builder.writeInt(ratCode);
            builder.writeInt(type.code);
            builder.writeInt(field5);
            builder.writeInt(field6);
            builder.writeInt(field7);
            builder.writeInt(field8);
            builder.writeInt(field9);
            builder.writeInt(field10);
            builder.writeInt(field11);
            builder.writeInt(field12);
            builder.writeInt(field13);
            builder.writeInt(field14);
            builder.writeInt(field15);
            builder.writeInt(field16);
            builder.writeInt(field17);
            builder.writeInt(field18);
            builder.writeInt(field19);
            builder.writeInt(field20);
            builder.writeInt(field21);
            builder.writeInt(field22);
            builder.writeInt(field23);
            builder.writeInt(field24);
            builder.writeInt(field25);
            builder.writeInt(field26);
            builder.usePooledBuffer();
            StatsLog.write(builder.build());
        }
        Iterator it4 = list4.iterator();
        while (it4.hasNext()) {
            MacStats macStats = (MacStats) it4.next();
            int field1 = macStats.field1;
            int field2 = macStats.field2;
            RatType2 ratType = RatType2.fromCode(macStats.field3);
            if (ratType == null) {
                ratType = RatType2.RAT_INVALID_NUMBER;
            }

            // Same fallbacks as the list above: an unknown RAT or cell group is replaced by its
            // sentinel constant.
            CellGroupType cellGroup = CellGroupType.fromCode(macStats.field4);
            if (cellGroup == null) {
                cellGroup = CellGroupType.CELL_GROUP_UNKNOWN;
            }

            int ratCode = ratType.code;
            int field5 = macStats.field5;
            int field6 = macStats.field6;
            int field7 = macStats.field7;
            int field8 = macStats.field8;
            int field9 = macStats.field9;
            int field10 = macStats.field10;
            int field11 = macStats.field11;
            int field12 = macStats.field12;
            int field13 = macStats.field13;
            int field14 = macStats.field14;

            StatsEvent.Builder builder = StatsEvent.newBuilder();
            // The order is field1, field2, the RAT code, the cell group code, then field5 to
            // field14.
            builder.setAtomId(210747);
            builder.writeInt(field1);
            builder.writeInt(field2);
            builder.writeInt(ratCode);
            builder.writeInt(cellGroup.code);
            builder.writeInt(field5);
            builder.writeInt(field6);
            builder.writeInt(field7);
            builder.writeInt(field8);
            builder.writeInt(field9);
            builder.writeInt(field10);
            builder.writeInt(field11);
            builder.writeInt(field12);
            builder.writeInt(field13);
            builder.writeInt(field14);

            builder.usePooledBuffer();
            StatsLog.write(builder.build());
        }
        Iterator it5 = list5.iterator();
        while (it5.hasNext()) {
            TimedRecord timedRecord = (TimedRecord) it5.next();
            int field1 = timedRecord.fieldC;
            int field2 = timedRecord.fieldD;
            RatType2 ratType = RatType2.fromCode(timedRecord.fieldE);
            if (ratType == null) {
                ratType = RatType2.RAT_INVALID_NUMBER;
            }

            // An unknown mode becomes INVALID_MODE, whose code follows the RAT code.
            ModeType modeType = ModeType.fromCode(timedRecord.fieldF);
            if (modeType == null) {
                modeType = ModeType.INVALID_MODE;
            }

            int ratCode = ratType.code;
            int field5 = timedRecord.fieldG;
            int field6 = timedRecord.fieldH;
            int field7 = timedRecord.fieldI;
            // fieldJ and fieldK are held as long and written with writeLong. They are the only
            // 64-bit values in this atom, so their slots must stay long-typed.
            long field8 = timedRecord.fieldJ;
            long field9 = timedRecord.fieldK;
            int field10 = timedRecord.fieldL;

            StatsEvent.Builder builder = StatsEvent.newBuilder();
            builder.setAtomId(210743);
            builder.writeInt(field1);
            builder.writeInt(field2);
            builder.writeInt(ratCode);
            builder.writeInt(modeType.code);
            builder.writeInt(field5);
            builder.writeInt(field6);
            builder.writeInt(field7);
            builder.writeLong(field8);
            builder.writeLong(field9);
            builder.writeInt(field10);

            builder.usePooledBuffer();
            StatsLog.write(builder.build());
        }
        Iterator it6 = list6.iterator();
        while (it6.hasNext()) {
            PdcpStats pdcpStats = (PdcpStats) it6.next();
            int field1 = pdcpStats.field1;
            int field2 = pdcpStats.field2;
            RatType2 ratType = RatType2.fromCode(pdcpStats.field3);
            if (ratType == null) {
                ratType = RatType2.RAT_INVALID_NUMBER;
            }

            // The same RAT and mode fallbacks as in the list above, before logStatsEventNineteen.
            ModeType modeType = ModeType.fromCode(pdcpStats.field4);
            if (modeType == null) {
                modeType = ModeType.INVALID_MODE;
            }

            int ratCode = ratType.code;
            int field5 = pdcpStats.field5;
            int field6 = pdcpStats.field6;
            int field7 = pdcpStats.field7;
            int field8 = pdcpStats.field8;
            int field9 = pdcpStats.field9;
            int field10 = pdcpStats.field10;
            int field11 = pdcpStats.field11;
            int field12 = pdcpStats.field12;
            int field13 = pdcpStats.field13;
            int field14 = pdcpStats.field14;
            int field15 = pdcpStats.field15;
            int field16 = pdcpStats.field16;
            int field17 = pdcpStats.field17;
            int field18 = pdcpStats.field18;

            // The atom id, then eighteen values: two ints, the RAT and mode codes, and field5 to
            // field18.
            ModemUtils.logStatsEventNineteen(210744, field1, field2, ratCode, modeType.code, field5, field6, field7,
                    field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18);
        }
        Iterator it7 = list7.iterator();
        while (it7.hasNext()) {
            ShortRecord shortRecord = (ShortRecord) it7.next();
            int field1 = shortRecord.fieldC;
            int field2 = shortRecord.fieldD;
            RatType2 ratType = RatType2.fromCode(shortRecord.fieldE);
            if (ratType == null) {
                ratType = RatType2.RAT_INVALID_NUMBER;
            }

            // This list maps three enums, RAT, cell group and mode, each with its own fallback.
            CellGroupType cellGroup = CellGroupType.fromCode(shortRecord.fieldF);
            if (cellGroup == null) {
                cellGroup = CellGroupType.CELL_GROUP_UNKNOWN;
            }

            ModeType modeType = ModeType.fromCode(shortRecord.fieldG);
            if (modeType == null) {
                modeType = ModeType.INVALID_MODE;
            }

            int cellGroupCode = cellGroup.code;
            int ratCode = ratType.code;
            int field6 = shortRecord.fieldH;
            int field7 = shortRecord.fieldI;

            // The atom id plus seven values. The cell group code comes before the mode code, after
            // the RAT code.
            ModemUtils.logStatsEventEight(210745, field1, field2, ratCode, cellGroupCode, modeType.code, field6, field7);
        }
        Iterator it8 = list8.iterator();
        while (it8.hasNext()) {
            RachStats rachStats = (RachStats) it8.next();
            int field1 = rachStats.field1;
            int field2 = rachStats.field2;
            RatType2 ratType = RatType2.fromCode(rachStats.field3);
            if (ratType == null) {
                ratType = RatType2.RAT_INVALID_NUMBER;
            }

            CellGroupType cellGroup = CellGroupType.fromCode(rachStats.field4);
            if (cellGroup == null) {
                cellGroup = CellGroupType.CELL_GROUP_UNKNOWN;
            }

            // The same three fallbacks as the list above.
            ModeType modeType = ModeType.fromCode(rachStats.field5);
            if (modeType == null) {
                modeType = ModeType.INVALID_MODE;
            }

            int cellGroupCode = cellGroup.code;
            int ratCode = ratType.code;
            int field6 = rachStats.field6;
            int field7 = rachStats.field7;
            int field8 = rachStats.field8;
            int field9 = rachStats.field9;
            int field10 = rachStats.field10;
            int field11 = rachStats.field11;
            int field12 = rachStats.field12;
            int field13 = rachStats.field13;

            // The atom id plus thirteen values: two ints, three enum codes and eight ints.
            ModemUtils.logStatsEventFourteen(210746, field1, field2, ratCode, cellGroupCode, modeType.code, field6,
                    field7, field8, field9, field10, field11, field12, field13);
        }
        Iterator it9 = list9.iterator();
        while (it9.hasNext()) {
            ScaledBucketProto scaledBucketProto = (ScaledBucketProto) it9.next();
            // Seven values passed through unchanged.
            ModemUtils.logStatsEventEight(210758, scaledBucketProto.field1, scaledBucketProto.field2, scaledBucketProto.field3,
                    scaledBucketProto.field4, scaledBucketProto.field5, scaledBucketProto.field6, scaledBucketProto.field7);
        }
    }

    /**
     * Writes one large atom from a TbmConfig. Eleven enum lookups fall back to UNKNOWN or
     * UNSPECIFIED constants, and thirteen lists become int or long arrays through IntRelay(11) or
     * LongExtractor(0). Two further lists become float arrays through FutureUtils2.toFloatArray.
     * The local names give the slot numbers 4 to 122.
     */
    static void writeModemStateAtom(TbmConfig tbmConfig) {
        int field4 = tbmConfig.slotLf;
        int field5 = tbmConfig.slotLg;
        int field6 = tbmConfig.slotLh;
        int field7 = tbmConfig.slotLi;
        int field8 = tbmConfig.slotLj;
        int field9 = tbmConfig.slotLk;
        int field10 = tbmConfig.slotLl;
        int field11 = tbmConfig.slotLm;
        // An unknown modem state becomes MODEM_STATE_UNKNOWN, written in slot 12.
        ModemState3 modemState3 = ModemState3.fromCode(tbmConfig.slotLn);
        if (modemState3 == null) {
            modemState3 = ModemState3.MODEM_STATE_UNKNOWN;
        }
        int field13 = tbmConfig.slotLo;
        int field14 = tbmConfig.slotLp;
        int field15 = tbmConfig.slotLq;
        int field16 = tbmConfig.slotLr;
        int field17 = tbmConfig.slotLs;
        int field18 = tbmConfig.slotLt;
        int field19 = tbmConfig.slotLu;
        int field20 = tbmConfig.slotLv;
        int field21 = tbmConfig.slotLw;
        int field22 = tbmConfig.slotLx;
        int field23 = tbmConfig.slotLy;
        int field24 = tbmConfig.slotLz;
        int field25 = tbmConfig.slotA;
        int field26 = tbmConfig.slotB;
        int field27 = tbmConfig.slotC;
        int field28 = tbmConfig.slotD;
        int field29 = tbmConfig.slotE;
        int field30 = tbmConfig.slotF;
        int field31 = tbmConfig.slotG;
        int field32 = tbmConfig.slotH;
        int field33 = tbmConfig.slotI;
        int field34 = tbmConfig.slotJ;
        int field35 = tbmConfig.slotK;
        int field36 = tbmConfig.slotL;
        int field37 = tbmConfig.slotM;
        int field38 = tbmConfig.slotN;
        int field39 = tbmConfig.slotO;
        int field40 = tbmConfig.slotP;
        int field41 = tbmConfig.slotQ;
        int field42 = tbmConfig.slotR;
        int field43 = tbmConfig.slotS;
        int field44 = tbmConfig.slotT;
        int field45 = tbmConfig.slotU;
        int field46 = tbmConfig.slotV;
        int field47 = tbmConfig.slotW;
        int field48 = tbmConfig.slotX;
        int field49 = tbmConfig.slotY;
        int field50 = tbmConfig.slotZ;
        boolean field51 = tbmConfig.flagAa;
        boolean field52 = tbmConfig.flagAb;
        // An unknown session type becomes SESSION_TYPE_UNKNOWN, written in slot 53.
        SessionType sessionType = SessionType.fromCode(tbmConfig.slotAcc);
        if (sessionType == null) {
            sessionType = SessionType.SESSION_TYPE_UNKNOWN;
        }
        int field54 = tbmConfig.slotAd;
        int field55 = tbmConfig.slotAe;
        int field56 = tbmConfig.slotAf;
        long field57 = tbmConfig.slotAg;
        int field58 = tbmConfig.slotAh;
        int field59 = tbmConfig.slotAi;
        int field60 = tbmConfig.slotAjj;
        int field61 = tbmConfig.slotAkk;
        int field62 = tbmConfig.slotAl2;
        int field63 = tbmConfig.slotAm2;
        int field64 = tbmConfig.slotAn2;
        // The AP modem state and loopback source fill slots 65 and 66, each with its own fallback.
        ApModemState apModemState = ApModemState.fromCode(tbmConfig.slotAo2);
        if (apModemState == null) {
            apModemState = ApModemState.AP_MODEM_STATE_UNKNOWN;
        }
        LoopbackSource loopbackSource = LoopbackSource.fromCode(tbmConfig.slotAp2);
        if (loopbackSource == null) {
            loopbackSource = LoopbackSource.SOURCE_UNKNOWN;
        }
        int field67 = tbmConfig.slotAq2;
        int field68 = tbmConfig.slotAr2;
        int field69 = tbmConfig.slotAs2;
        int field70 = tbmConfig.slotAt2;
        long field71 = tbmConfig.slotAu2;
        int field72 = tbmConfig.slotAv2;
        int field73 = tbmConfig.slotAw2;
        boolean field74 = tbmConfig.flagAx;
        // Compass accuracy, pointing state and the two signal levels fill slots 75 to 78. The
        // signal levels use forNumber and fall back to SIGNAL_STRENGTH_NONE_OR_UNKNOWN.
        CompassAccuracy2 compassAccuracy = CompassAccuracy2.fromCode(tbmConfig.slotAy2);
        if (compassAccuracy == null) {
            compassAccuracy = CompassAccuracy2.COMPASS_ACCURACY_UNKNOWN;
        }
        PointingState4 pointingState4 = PointingState4.fromCode(tbmConfig.slotAz2);
        if (pointingState4 == null) {
            pointingState4 = PointingState4.POINTING_STATE_UNKNOWN;
        }
        SignalStrengthLevel signalLevel = SignalStrengthLevel.forNumber(tbmConfig.slotAa);
        if (signalLevel == null) {
            signalLevel = SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        }
        SignalStrengthLevel signalLevel2 = SignalStrengthLevel.forNumber(tbmConfig.slotAb);
        if (signalLevel2 == null) {
            signalLevel2 = SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        }
        int field79 = tbmConfig.slotAc;
        // Five int lists become arrays for slots 80 to 84; an empty list gives an empty array.
        int[] field80Values = Collection$_EL.stream(tbmConfig.subA).mapToInt(new IntRelay(11)).toArray();
        int[] field81Values = Collection$_EL.stream(tbmConfig.subB).mapToInt(new IntRelay(11)).toArray();
        int[] field82Values = Collection$_EL.stream(tbmConfig.subC).mapToInt(new IntRelay(11)).toArray();
        int[] field83Values = Collection$_EL.stream(tbmConfig.subD).mapToInt(new IntRelay(11)).toArray();
        int[] field84Values = Collection$_EL.stream(tbmConfig.subE).mapToInt(new IntRelay(11)).toArray();
        // subF becomes a float array through FutureUtils2.toFloatArray, since java.util.stream has
        // no float stream to do this in the mapToInt style used above.
        float[] field85Values = FutureUtils2.toFloatArray(tbmConfig.subF);
        // An unknown request reason becomes REQUEST_REASON_UNSPECIFIED, written in slot 86.
        RequestReason requestReason = RequestReason.fromCode(tbmConfig.slotAj);
        if (requestReason == null) {
            requestReason = RequestReason.REQUEST_REASON_UNSPECIFIED;
        }
        int modemStateCode = modemState3.code;
        int field87 = tbmConfig.slotAk;
        int field88 = tbmConfig.slotAl;
        int field89 = tbmConfig.slotAm;
        int field90 = tbmConfig.slotAn;
        int field91 = tbmConfig.slotAo;
        int field92 = tbmConfig.slotAp;
        int field93 = tbmConfig.slotAq;
        int field94 = tbmConfig.slotAr;
        int field95 = tbmConfig.slotAs;
        int field96 = tbmConfig.slotAt;
        int field97 = tbmConfig.slotAu;
        int field98 = tbmConfig.slotAv;
        int field99 = tbmConfig.slotAw;
        int field100 = tbmConfig.slotAx;
        int field101 = tbmConfig.slotAy;
        int field102 = tbmConfig.slotAz;
        int field103 = tbmConfig.slotBa;
        int field104 = tbmConfig.slotBb;
        int field105 = tbmConfig.slotBc;
        int field106 = tbmConfig.slotBd;
        int field107 = tbmConfig.slotBe;
        int field108 = tbmConfig.slotBf;
        int field109 = tbmConfig.slotBg;
        int[] field110Values = Collection$_EL.stream(tbmConfig.subG).mapToInt(new IntRelay(11)).toArray();
        int[] field111Values = Collection$_EL.stream(tbmConfig.subH).mapToInt(new IntRelay(11)).toArray();
        int[] field112Values = Collection$_EL.stream(tbmConfig.subI).mapToInt(new IntRelay(11)).toArray();
        int[] field113Values = Collection$_EL.stream(tbmConfig.subJ).mapToInt(new IntRelay(11)).toArray();
        int[] field114Values = Collection$_EL.stream(tbmConfig.subK).mapToInt(new IntRelay(11)).toArray();
        // subL, subM and subN are long lists, so they go through LongExtractor(0) into slots 115
        // to 117.
        long[] field115Values = Collection$_EL.stream(tbmConfig.subL).mapToLong(new LongExtractor(0)).toArray();
        long[] field116Values = Collection$_EL.stream(tbmConfig.subM).mapToLong(new LongExtractor(0)).toArray();
        long[] field117Values = Collection$_EL.stream(tbmConfig.subN).mapToLong(new LongExtractor(0)).toArray();
        float[] field118Values = FutureUtils2.toFloatArray(tbmConfig.floatValues);
        float field119 = tbmConfig.ratio;
        int field120 = tbmConfig.slotBr;
        int field121 = tbmConfig.slotBs;
        int field122 = tbmConfig.slotBt;
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        // Slots 4 to 122 follow. Every write call below must stay in this order, because the
        // schema maps fields by position.
        builder.setAtomId(210725);
        builder.writeInt(field4);
        builder.writeInt(field5);
        builder.writeInt(field6);
        builder.writeInt(field7);
        builder.writeInt(field8);
        builder.writeInt(field9);
        builder.writeInt(field10);
        builder.writeInt(field11);
        builder.writeInt(modemStateCode);
        builder.writeInt(field13);
        builder.writeInt(field14);
        builder.writeInt(field15);
        builder.writeInt(field16);
        builder.writeInt(field17);
        builder.writeInt(field18);
        builder.writeInt(field19);
        // These enum codes are taken into locals in the middle of the writes but are still written
        // at their own later slots.
        int signalLevel2Code = signalLevel2.code;
        int signalLevelCode = signalLevel.code;
        int pointingStateCode = pointingState4.code;
        int accuracyCode = compassAccuracy.code;
        int loopbackSourceCode = loopbackSource.code;
        int apModemStateCode = apModemState.code;
        int sessionTypeCode = sessionType.code;
        builder.writeInt(field20);
        builder.writeInt(field21);
        builder.writeInt(field22);
        builder.writeInt(field23);
        builder.writeInt(field24);
        builder.writeInt(field25);
        builder.writeInt(field26);
        builder.writeInt(field27);
        builder.writeInt(field28);
        builder.writeInt(field29);
        builder.writeInt(field30);
        builder.writeInt(field31);
        builder.writeInt(field32);
        builder.writeInt(field33);
        builder.writeInt(field34);
        builder.writeInt(field35);
        builder.writeInt(field36);
        builder.writeInt(field37);
        builder.writeInt(field38);
        builder.writeInt(field39);
        builder.writeInt(field40);
        builder.writeInt(field41);
        builder.writeInt(field42);
        builder.writeInt(field43);
        builder.writeInt(field44);
        builder.writeInt(field45);
        builder.writeInt(field46);
        builder.writeInt(field47);
        builder.writeInt(field48);
        builder.writeInt(field49);
        builder.writeInt(field50);
        builder.writeBoolean(field51);
        builder.writeBoolean(field52);
        // The session type code fills slot 53, between the two booleans and field54.
        builder.writeInt(sessionTypeCode);
        builder.writeInt(field54);
        builder.writeInt(field55);
        builder.writeInt(field56);
        // field57 is a long and must stay a writeLong, or every later slot would shift in type.
        builder.writeLong(field57);
        builder.writeInt(field58);
        builder.writeInt(field59);
        builder.writeInt(field60);
        builder.writeInt(field61);
        builder.writeInt(field62);
        builder.writeInt(field63);
        builder.writeInt(field64);
        builder.writeInt(apModemStateCode);
        builder.writeInt(loopbackSourceCode);
        builder.writeInt(field67);
        // Each of these four annotations follows a write, so it applies to the field just written.
        // field67, field68, field69 and field70 each get one boolean annotation with id 1. A new
        // field inserted between them would change which field an annotation lands on.
        builder.addBooleanAnnotation((byte) 1, true);
        builder.writeInt(field68);
        builder.addBooleanAnnotation((byte) 1, true);
        builder.writeInt(field69);
        builder.addBooleanAnnotation((byte) 1, true);
        builder.writeInt(field70);
        builder.addBooleanAnnotation((byte) 1, true);
        // field71 is the second long scalar in this atom.
        builder.writeLong(field71);
        builder.writeInt(field72);
        builder.writeInt(field73);
        builder.writeBoolean(field74);
        builder.writeInt(accuracyCode);
        builder.writeInt(pointingStateCode);
        builder.writeInt(signalLevelCode);
        builder.writeInt(signalLevel2Code);
        builder.writeInt(field79);
        builder.writeIntArray(field80Values == null ? new int[0] : field80Values);
        builder.writeIntArray(field81Values == null ? new int[0] : field81Values);
        builder.writeIntArray(field82Values == null ? new int[0] : field82Values);
        builder.writeIntArray(field83Values == null ? new int[0] : field83Values);
        builder.writeIntArray(field84Values == null ? new int[0] : field84Values);
        int requestReasonCode = requestReason.code;
        // The float array for slot 85 goes in just before the request reason code in slot 86.
        builder.writeFloatArray(field85Values);
        builder.writeInt(requestReasonCode);
        builder.writeInt(field87);
        builder.writeInt(field88);
        builder.writeInt(field89);
        builder.writeInt(field90);
        builder.writeInt(field91);
        builder.writeInt(field92);
        builder.writeInt(field93);
        builder.writeInt(field94);
        builder.writeInt(field95);
        builder.writeInt(field96);
        builder.writeInt(field97);
        builder.writeInt(field98);
        builder.writeInt(field99);
        builder.writeInt(field100);
        builder.writeInt(field101);
        builder.writeInt(field102);
        builder.writeInt(field103);
        builder.writeInt(field104);
        builder.writeInt(field105);
        builder.writeInt(field106);
        builder.writeInt(field107);
        builder.writeInt(field108);
        builder.writeInt(field109);
        builder.writeIntArray(field110Values == null ? new int[0] : field110Values);
        builder.writeIntArray(field111Values == null ? new int[0] : field111Values);
        builder.writeIntArray(field112Values == null ? new int[0] : field112Values);
        builder.writeIntArray(field113Values == null ? new int[0] : field113Values);
        builder.writeIntArray(field114Values == null ? new int[0] : field114Values);
        builder.writeLongArray(field115Values == null ? new long[0] : field115Values);
        builder.writeLongArray(field116Values == null ? new long[0] : field116Values);
        builder.writeLongArray(field117Values == null ? new long[0] : field117Values);
        // The second float array fills slot 118, and ratio follows as a single float in slot 119.
        builder.writeFloatArray(field118Values);
        builder.writeFloat(field119);
        builder.writeInt(field120);
        builder.writeInt(field121);
        builder.writeInt(field122);
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }

    /**
     * Writes one atom from a LinkStatus through logStatsEventSix: the network type code, the
     * signal level code, two booleans and one int.
     */
    static void writeNetworkTypeAtom(LinkStatus linkStatus) {
        NetworkType dataConnectionNetworkTypeEnum = NetworkType.fromCode(linkStatus.slotC);
        if (dataConnectionNetworkTypeEnum == null) {
            dataConnectionNetworkTypeEnum = NetworkType.NETWORK_TYPE_UNKNOWN;
        }

        // forNumber gives null for an unknown level. SIGNAL_STRENGTH_NONE_OR_UNKNOWN keeps the
        // .code read below from throwing.
        SignalStrengthLevel signalLevelEnum = SignalStrengthLevel.forNumber(linkStatus.slotD);
        if (signalLevelEnum == null) {
            signalLevelEnum = SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        }

        int networkTypeCode = dataConnectionNetworkTypeEnum.code;
        boolean field3 = linkStatus.flagE;
        boolean field4 = linkStatus.flagF;
        int field5 = linkStatus.slotG;
        ModemUtils.logStatsEventSix(210727, networkTypeCode, signalLevelEnum.code, field3, field4, field5);
    }

    /**
     * Writes one atom from a ServiceStateLite through logStatsEventSix. It mirrors
     * writeServiceStateAtom but with fewer fields and no atom annotation.
     */
    static void writeServiceStateSimple(ServiceStateLite serviceStateLite) {
        int field1 = serviceStateLite.carrierId;
        // An unknown service state number becomes SERVICE_STATE_UNKNOWN, and its value is what
        // gets written.
        ServiceStateType serviceStateEnum = ServiceStateType.fromValue(serviceStateLite.serviceState);
        if (serviceStateEnum == null) {
            serviceStateEnum = ServiceStateType.SERVICE_STATE_UNKNOWN;
        }

        boolean bool = serviceStateLite.multiActiveSims;
        boolean bool2 = serviceStateLite.inProgress;
        int field5 = serviceStateLite.networkCarrierMcc;
        ModemUtils.logStatsEventSix(210703, field1, serviceStateEnum.value, bool, bool2, field5);
    }

    /**
     * Ignores the byte array and keeps no state, since all behaviour lives in the static methods.
     */
    public TelephonyStatsWriter(byte[] bytes) {}

    /**
     * Ignores the int argument, just as the other constructors keep nothing.
     */
    public TelephonyStatsWriter(int value) {}
}

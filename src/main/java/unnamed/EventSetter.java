/*
 * Performs one write chosen by the kind fixed at construction. Kinds 0 to 16 store an integer
 * metric in a ModemMetrics2 builder, either through a TelephonyStatsWriter method or inline by
 * making the message writable and setting a presence bit and field; kind 13 runs only its casts.
 * Kinds 17 and above instead feed obj2 into a list builder, a map builder or a
 * ClientStatsAccumulator. andThen composes the same way for every kind.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/**
 * The fieldMap in SatelliteMetrics builds this class only with kinds 0 to 12 and 14 to 16.
 */
public final class EventSetter implements BiConsumer {
    private final int kind;

    public EventSetter(int i) {
        this.kind = i;
    }

    /**
     * obj is the target and obj2 the value. Inline metric branches cast them to MessageBuilder and
     * Integer, while kinds 17 and above cast obj to their own collector type; any mismatch throws
     * ClassCastException at the cast.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                TelephonyStatsWriter.setRadioFlag(obj, obj2);
                return;
            case 1:
                TelephonyStatsWriter.setField66(obj, obj2);
                return;
            case 2:
                MessageBuilder builder = (MessageBuilder) obj;
                // Unboxing comes first, so a null obj2 throws NullPointerException with the
                // builder unchanged.
                int intValue = ((Integer) obj2).intValue();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) builder.message;
                ModemMetrics2 modemMetrics22 = ModemMetrics2.defaultInstance;
                // pagingDuration records presence in presence3 bit 2. earfcn (metric1) uses presence1 bit 1
                // and frequencyOffset (metric8) presence1 bit 0x80, so the three never share a bit.
                modemMetrics2.presence3 |= 2;
                modemMetrics2.pagingDuration = intValue;
                return;
            case 3:
                TelephonyStatsWriter.setField69(obj, obj2);
                return;
            case 4:
                TelephonyStatsWriter.setField70(obj, obj2);
                return;
            case 5:
                TelephonyStatsWriter.setField71(obj, obj2);
                return;
            case 6:
                TelephonyStatsWriter.setField72(obj, obj2);
                return;
            case 7:
                TelephonyStatsWriter.setField34(obj, obj2);
                return;
            case 8:
                TelephonyStatsWriter.setField28(obj, obj2);
                return;
            case 9:
                TelephonyStatsWriter.setField73(obj, obj2);
                return;
            case 10:
                MessageBuilder builder2 = (MessageBuilder) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!builder2.message.isMutable()) {
                    builder2.ensureMutable();
                }
                ModemMetrics2 modemMetrics23 = (ModemMetrics2) builder2.message;
                ModemMetrics2 modemMetrics24 = ModemMetrics2.defaultInstance;
                // Example: with frequencyOffset already written, presence1 is 0x80; writing earfcn
                // makes it 0x81, and the value is stored even when it is 0.
                modemMetrics23.presence1 |= 1;
                modemMetrics23.metric1 = intValue2;
                return;
            case 11:
                MessageBuilder builder3 = (MessageBuilder) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!builder3.message.isMutable()) {
                    builder3.ensureMutable();
                }
                ModemMetrics2 modemMetrics25 = (ModemMetrics2) builder3.message;
                ModemMetrics2 modemMetrics26 = ModemMetrics2.defaultInstance;
                modemMetrics25.presence1 |= 0x80;
                modemMetrics25.metric8 = intValue3;
                return;
            case 12:
                TelephonyStatsWriter.setField35(obj, obj2);
                return;
            case 13:
                MessageBuilder builder4 = (MessageBuilder) obj;
                // Only the two casts and a read of the shared logger run here. A wrong argument
                // type still throws ClassCastException, while a correct pair leaves the builder
                // and every presence bit unchanged.
                Integer num = (Integer) obj2;
                Logger6 logger = SatelliteMetrics.logger;
                return;
            case 14:
                TelephonyStatsWriter.setDataFlag(obj, obj2);
                return;
            case 15:
                TelephonyStatsWriter.setField49(obj, obj2);
                return;
            case 16:
                TelephonyStatsWriter.setField38(obj, obj2);
                return;
            case 17:
                ((ImmutableListBuilder) obj).add(obj2);
                return;
            case 18:
                ((ImmutableMapBuilder) obj).put((java.util.Map.Entry) obj2);
                return;
            default:
                ((ClientStatsAccumulator) obj).add((ClientStatsValue) obj2);
                return;
        }
    }

    /**
     * Every branch returns the same composition, so kind has no effect here: the result runs this
     * accept and then biConsumer's accept with the same arguments.
     */
    public final BiConsumer andThen(BiConsumer biConsumer) {
        switch (kind) {
            case 0:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 1:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 2:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 3:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 4:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 5:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 6:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 7:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 8:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 9:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 10:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 11:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 12:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 13:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 14:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 15:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 16:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 17:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 18:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            default:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
        }
    }
}

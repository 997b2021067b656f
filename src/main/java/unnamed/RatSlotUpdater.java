/*
 * Writes an integer reading and this updater's slot index into an EventProto held by the builder.
 * An LTE rat stores the value in lteValue under bit 16, an NR5G rat stores it in nr5gValue under
 * bit 32, and any other rat drops the value. The index is then always stored under bit 2, so a
 * call with another rat still records it.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class RatSlotUpdater implements Consumer {
    public final RatType2 rat;
    public final MessageBuilder builder;
    public final int index;

    public RatSlotUpdater(RatType2 rat, MessageBuilder builder, int index) {
        this.rat = rat;
        this.builder = builder;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        Logger6 converterTag = PerfStatsMintBundleConverter.converterTag;
        int slotIndex = this.index;
        if (this.rat == RatType2.RAT_LTE) {
            int intValue = num.intValue();
            if (!this.builder.message.isMutable()) {
                this.builder.ensureMutable();
            }
            EventProto event = (EventProto) this.builder.message;
            Object defaultInstance = EventProto.defaultInstance;
            int bitField0 = event.bitField0;
            event.bitField0 = bitField0 | 16;
            event.lteValue = intValue;
        } else if (this.rat == RatType2.RAT_NR5G) {
            int intValue = num.intValue();
            if (!this.builder.message.isMutable()) {
                this.builder.ensureMutable();
            }
            EventProto event = (EventProto) this.builder.message;
            Object defaultInstance = EventProto.defaultInstance;
            int bitField0 = event.bitField0;
            event.bitField0 = bitField0 | 32;
            event.nr5gValue = intValue;
        }
        // The check is repeated so that the index write stays guarded even when neither rat branch
        // ran.
        if (!this.builder.message.isMutable()) {
            this.builder.ensureMutable();
        }
        EventProto event = (EventProto) this.builder.message;
        Object defaultInstance = EventProto.defaultInstance;
        int bitField0 = event.bitField0;
        // Bit 2 is ORed onto whatever the branch set; an LTE call, for example, adds 16 | 2 = 18.
        event.bitField0 = 2 | bitField0;
        event.index = slotIndex;
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}

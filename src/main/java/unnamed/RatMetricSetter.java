/*
 * Writes one integer value into the DetailRecord held by a MessageBuilder, choosing the target
 * field by the alias of the MintField captured at construction. accept unboxes its Integer
 * argument, so null throws NullPointerException. An alias not listed, or a field with no alias,
 * leaves the record unchanged. Each listed alias sets one value field and its own bit in
 * bitField0_. LAST_DL_BAND first converts the number to a RadioBand using the captured ratType and
 * stores that band's code.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class RatMetricSetter implements Consumer {

    public final MintField value;
    public final MessageBuilder builder;
    public final RatType2 ratType;

    public RatMetricSetter(MintField value, MessageBuilder builder, RatType2 ratType) {
        this.value = value;
        this.builder = builder;
        this.ratType = ratType;
    }

    @Override
    public final void accept(Object o) {
        Integer intValue = (Integer) o;
        Logger6 logger = PerfStatsMintBundleConverter.converterTag;
        String aliasStr = (String) this.value.alias.orElse("");
        switch (aliasStr) {
            case "LAST_SINR":
                int val52 = intValue.intValue();
                MessageBuilder msgBuilder = this.builder;
                // ensureMutable is called only when the message reports it is not mutable. message
                // is read after that call, so the write lands in the message the builder holds
                // afterwards.
                if (!msgBuilder.message.isMutable()) {
                    msgBuilder.ensureMutable();
                }

                DetailRecord defaultDetRec = DetailRecord.DEFAULT_INSTANCE;
                DetailRecord detailRecord = (DetailRecord) msgBuilder.message;
                // For example, LAST_SINR with 7 sets fieldM to 7 and ORs 0x400 into bitField0_; a
                // repeat call with another value overwrites fieldM and leaves the bit set.
                detailRecord.bitField0_ |= 0x400;
                detailRecord.fieldM = val52;
                break;
            case "LAST_RSSI":
                int val51 = intValue.intValue();
                msgBuilder = this.builder;
                if (!msgBuilder.message.isMutable()) {
                    msgBuilder.ensureMutable();
                }

                defaultDetRec = DetailRecord.DEFAULT_INSTANCE;
                detailRecord = (DetailRecord) msgBuilder.message;
                detailRecord.bitField0_ |= 0x100;
                detailRecord.fieldK = val51;
                break;
            case "LAST_RSRP":
                int val50 = intValue.intValue();
                msgBuilder = this.builder;
                if (!msgBuilder.message.isMutable()) {
                    msgBuilder.ensureMutable();
                }

                defaultDetRec = DetailRecord.DEFAULT_INSTANCE;
                detailRecord = (DetailRecord) msgBuilder.message;
                detailRecord.bitField0_ |= 0x80;
                detailRecord.fieldJ = val50;
                break;
            case "LAST_RSRQ":
                int val49 = intValue.intValue();
                msgBuilder = this.builder;
                if (!msgBuilder.message.isMutable()) {
                    msgBuilder.ensureMutable();
                }

                defaultDetRec = DetailRecord.DEFAULT_INSTANCE;
                detailRecord = (DetailRecord) msgBuilder.message;
                detailRecord.bitField0_ |= 0x200;
                detailRecord.fieldL = val49;
                break;
            case "LAST_DL_BAND":
                // The band depends on ratType as well as on the number, and toBand's result is
                // dereferenced below, so it must not be null.
                RadioBand band = PerfStatsMintBundleConverter.toBand(this.ratType, intValue);
                msgBuilder = this.builder;
                if (!msgBuilder.message.isMutable()) {
                    msgBuilder.ensureMutable();
                }

                defaultDetRec = DetailRecord.DEFAULT_INSTANCE;
                detailRecord = (DetailRecord) msgBuilder.message;
                detailRecord.fieldH = band.code;
                // Here the value is stored before its bit, unlike the other cases; the end state
                // is the same.
                detailRecord.bitField0_ |= 0x20;
                break;
            case "LAST_BANDWIDTH_KHZ":
                int val39 = intValue.intValue();
                msgBuilder = this.builder;
                if (!msgBuilder.message.isMutable()) {
                    msgBuilder.ensureMutable();
                }

                defaultDetRec = DetailRecord.DEFAULT_INSTANCE;
                detailRecord = (DetailRecord) msgBuilder.message;
                detailRecord.bitField0_ |= 0x40;
                detailRecord.fieldI = val39;
                break;
            default:
                break;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

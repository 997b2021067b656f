/*
 * Converts an ExtendedItemMessage into a ConvertedExtendedItem in four fixed steps: the header
 * (presence bit 1), the throughput items, then the int fields fieldE (bit 2) and fieldF (bit 4).
 * The header goes through FieldConverters.converterFunction and each list entry through
 * ThroughputItemConverterHolder.converter. The two ints are copied unchanged under the same
 * presence bits. Any source bit that is clear leaves the matching target field at
 * DEFAULT_INSTANCE's value.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Converts an {@link ExtendedItemMessage} into a {@link ConvertedExtendedItem}. */
class ExtendedItemConverter implements Function {
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        ExtendedItemMessage from = (ExtendedItemMessage) o;
        LiteBuilder builder = ConvertedExtendedItem.DEFAULT_INSTANCE.createBuilder();
        if ((from.bitField0 & 1) != 0) {
            Function converter = FieldConverters.converterFunction;
            ItemHeader header = from.header;
            // A null header whose bit is set is converted as ItemHeader.DEFAULT_INSTANCE, so the
            // target still gets a header and bit 1.
            ConvertedItemHeader convertedHeader =
                    (ConvertedItemHeader) converter.apply(header == null ? ItemHeader.DEFAULT_INSTANCE : header);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedExtendedItem to = (ConvertedExtendedItem) builder.instance;
            // null check
            convertedHeader.getClass();
            to.header = convertedHeader;
            to.bitField0 |= 1;
        }
        // Each throughput item is converted and appended in source order. An empty source list
        // adds nothing and leaves the target list as it started.
        for (ThroughputItem item : (Iterable<ThroughputItem>) from.throughputItems) {
            ConvertedThroughputItem converted =
                    (ConvertedThroughputItem) ThroughputItemConverterHolder.converter.apply(item);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedExtendedItem to = (ConvertedExtendedItem) builder.instance;
            // null check
            converted.getClass();
            LiteList throughputItems = to.throughputItems;
            if (!throughputItems.isModifiable()) {
                to.throughputItems = LiteMessage.mutableCopy(throughputItems);
            }
            to.throughputItems.add(converted);
        }
        // Bits 2 and 4 keep the same positions in source and target, so a source bitField0 of 0x7
        // gives a target bitField0 of 0x7.
        if ((from.bitField0 & 2) != 0) {
            int value = from.fieldE;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedExtendedItem to = (ConvertedExtendedItem) builder.instance;
            to.bitField0 |= 2;
            to.fieldE = value;
        }
        if ((from.bitField0 & 4) != 0) {
            int value = from.fieldF;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedExtendedItem to = (ConvertedExtendedItem) builder.instance;
            to.bitField0 |= 4;
            to.fieldF = value;
        }
        return (ConvertedExtendedItem) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public ExtendedItemConverter() {}
}

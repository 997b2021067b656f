/*
 * Converts an ItemGroupRequest into a built ItemGroupProto, as a java.util.function.Function over
 * untyped objects. The optional id is run through FieldConverters.converterFunction, then each
 * element of entries and altEntries goes through the two functions held by
 * ItemGroupConverterHolder, and the results are written into one builder. Every write first checks
 * that the builder's instance is mutable, and repeated fields are appended in input order.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

class ItemGroupConverter implements Function {
    ItemGroupConverter() {}

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        ItemGroupRequest input = (ItemGroupRequest) o;
        MessageBuilder messageBuilder = ItemGroupProto.DEFAULT_INSTANCE.createBuilder();
        // Bit 1 of the input's bitField marks id as present; when it is clear, no subMessage is
        // written and bit 1 stays unset in the output. A present but null id is converted as
        // MessageDefault.DEFAULT_INSTANCE.
        if ((input.bitField & 1) != 0) {
            Function converterFunction = FieldConverters.converterFunction;
            MessageDefault id = input.id;
            AccessProfileRecord message = (AccessProfileRecord) converterFunction.apply(id == null ? MessageDefault.DEFAULT_INSTANCE : id);
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            ItemGroupProto result = (ItemGroupProto) messageBuilder.instance;
            // null check
            message.getClass();
            result.subMessage = message;
            result.bitField |= 1;
        }
        for (TxPowerEvent entry : (Iterable<TxPowerEvent>) input.entries) {
            TxPowerRecord message = (TxPowerRecord) ItemGroupConverterHolder.converterFunction.apply(entry);
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            ItemGroupProto result = (ItemGroupProto) messageBuilder.instance;
            // null check
            message.getClass();
            // A list that reports itself unmodifiable is replaced by a mutable copy before the
            // add, so the elements already in it are kept.
            MessageList entries = result.entries;
            if (!entries.isModifiable()) {
                result.entries = LiteMessage.mutableCopy(entries);
            }
            result.entries.add(message);
        }
        for (PathLossEvent altEntry : (Iterable<PathLossEvent>) input.altEntries) {
            PathLossRecord message = (PathLossRecord) ItemGroupConverterHolder.otherConverterFunction.apply(altEntry);
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            ItemGroupProto result = (ItemGroupProto) messageBuilder.instance;
            // null check
            message.getClass();
            MessageList altEntries = result.altEntries;
            if (!altEntries.isModifiable()) {
                result.altEntries = LiteMessage.mutableCopy(altEntries);
            }
            result.altEntries.add(message);
        }
        // With no id bit and empty lists nothing is written, so the result is built from the
        // untouched builder.
        return (ItemGroupProto) messageBuilder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

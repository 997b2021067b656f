/*
 * Converts a Config's items list into an ItemGroupListProto by running each element through
 * ItemGroupListConverterHolder.converterFunction and appending each result to the builder's items.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Builds an ItemGroupListProto from an ItemGroupListRequest. Each group goes through
 * ItemGroupListConverterHolder.converterFunction, in input order. An empty list gives a message with no items.
 */
class ItemGroupListConverter implements Function {
    ItemGroupListConverter() {}

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        // The argument must be a Config; any other type fails this cast with a ClassCastException.
        Config input = (Config) o;
        MessageBuilder messageBuilder = ItemGroupListProto.DEFAULT_INSTANCE.createBuilder();
        for (ItemGroupRequest item : (Iterable<ItemGroupRequest>) input.items) {
            ItemGroupProto message = (ItemGroupProto) ItemGroupListConverterHolder.converterFunction.apply(item);
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            ItemGroupListProto result = (ItemGroupListProto) messageBuilder.instance;
            // null check
            message.getClass();
            MessageList items = result.items;
            // An unmodifiable list is swapped for a mutable copy before adding, keeping the
            // earlier items.
            if (!items.isModifiable()) {
                result.items = LiteMessage.mutableCopy(items);
            }
            result.items.add(message);
        }
        return (ItemGroupListProto) messageBuilder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

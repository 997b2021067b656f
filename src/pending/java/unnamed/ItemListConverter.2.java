package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Builds an ItemListProto from an ItemListRequest. Each item goes through
 * ExtendedItemConverters.converter, in input order. An empty items list gives a message with no
 * items.
 */
class ItemListConverter implements Function {
    ItemListConverter() {}

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        ItemListRequest input = (ItemListRequest) o;
        MessageBuilder messageBuilder = ItemListProto.DEFAULT_INSTANCE.createBuilder();
        for (ExtendedItemRequest item : (Iterable<ExtendedItemRequest>) input.items) {
            ConvertedExtendedItem message = (ConvertedExtendedItem) ExtendedItemConverters.converter.apply(item);
            // Give the builder its own instance before writing, so the shared default instance is
            // never changed.
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            ItemListProto result = (ItemListProto) messageBuilder.instance;
            // null check
            message.getClass();
            MessageList items = result.items;
            // The stored list may not accept additions; replace it with a mutable copy before
            // appending.
            if (!items.isModifiable()) {
                result.items = LiteMessage.mutableCopy(items);
            }
            result.items.add(message);
        }
        return (ItemListProto) messageBuilder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

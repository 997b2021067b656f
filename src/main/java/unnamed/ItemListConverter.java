/*
 * Converts an ItemListMessage into a ConvertedItemList. Each CellInfoListItem from items_ is run
 * through ItemListConverterHolder.converterFunction, and each result is appended in source order.
 * The builder starts from ConvertedItemList.DEFAULT_INSTANCE. A null conversion result throws in
 * the null check before anything is added.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Converts each item of an {@link ItemListMessage} and collects them into a {@link ConvertedItemList}. */
class ItemListConverter implements Function {
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        ItemListMessage from = (ItemListMessage) o;
        LiteBuilder builder = ConvertedItemList.DEFAULT_INSTANCE.createBuilder();
        for (CellInfoListItem item : (Iterable<CellInfoListItem>) from.items_) {
            ConvertedListItem converted = (ConvertedListItem) ItemListConverterHolder.converterFunction.apply(item);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedItemList to = (ConvertedItemList) builder.instance;
            // null check
            converted.getClass();
            LiteList items = to.items;
            // The copy is made only when isModifiable reports false, so add always runs on a list
            // that accepts it.
            if (!items.isModifiable()) {
                to.items = LiteMessage.mutableCopy(items);
            }
            to.items.add(converted);
        }
        return (ConvertedItemList) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public ItemListConverter() {}
}

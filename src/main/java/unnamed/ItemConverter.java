package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Converts one {@link CellInfoListItem} of the modem's cell info list into a
 * {@link ConvertedListItem}, as ItemListConverter asks its item converter (through
 * ItemConverterHolder) for each item. Neither message names a field here, so the converted item is
 * a fresh empty ConvertedListItem for every item.
 */
class ItemConverter implements Function {
    ItemConverter() {}

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        CellInfoListItem from = (CellInfoListItem) o;
        // null check
        from.getClass();
        MessageBuilder builder = ConvertedListItem.DEFAULT_INSTANCE.createBuilder();
        return (ConvertedListItem) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

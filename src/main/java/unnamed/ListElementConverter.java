package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Converts one {@link ListElement} of an annotated item into a {@link ConvertedListElement}, as
 * AnnotatedItemConverter asks its element converter (through ListElementConverterHolder) for each
 * element. Neither message names a field here, so the converted element is a fresh empty
 * ConvertedListElement for every element.
 */
class ListElementConverter implements Function {
    ListElementConverter() {}

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        ListElement from = (ListElement) o;
        // null check
        from.getClass();
        LiteBuilder builder = ConvertedListElement.DEFAULT_INSTANCE.createBuilder();
        return (ConvertedListElement) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

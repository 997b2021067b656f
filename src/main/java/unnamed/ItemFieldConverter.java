package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * The field converter that ItemConverterHolder creates beside the cell info item converter. No
 * caller shows which field of the item it converts, so converting throws, as the generated
 * converters without a body do (ThrowingFunction).
 */
final class ItemFieldConverter implements Function {
    ItemFieldConverter() {}

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        throw null;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

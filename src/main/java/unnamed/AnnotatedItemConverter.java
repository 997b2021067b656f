/*
 * Builds a ConvertedAnnotatedItem from an AnnotatedItem in a single apply call. The header, when
 * its presence bit is set, goes through FieldConverters.converterFunction. Each element goes
 * through ListElementConverterHolder.converter and is appended in source order. The builder starts
 * from ConvertedAnnotatedItem.DEFAULT_INSTANCE, and each write first makes sure the builder's
 * instance is mutable. andThen and compose forward to Function$_CC.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Converts an {@link AnnotatedItem}, its header and its elements into a {@link ConvertedAnnotatedItem}. */
class AnnotatedItemConverter implements Function {
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        AnnotatedItem from = (AnnotatedItem) o;
        LiteBuilder builder = ConvertedAnnotatedItem.DEFAULT_INSTANCE.createBuilder();
        if ((from.bitField0 & 1) != 0) {
            Function converter = FieldConverters.converterFunction;
            ItemHeader header = from.header;
            // When the presence bit is set but the header is null, ItemHeader.DEFAULT_INSTANCE is
            // converted instead. The converter therefore never receives null, and the target's
            // header bit is set either way.
            ConvertedItemHeader convertedHeader =
                    (ConvertedItemHeader) converter.apply(header == null ? ItemHeader.DEFAULT_INSTANCE : header);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedAnnotatedItem to = (ConvertedAnnotatedItem) builder.instance;
            // null check
            convertedHeader.getClass();
            to.header = convertedHeader;
            to.bitField0 |= 1;
        }
        for (ListElement element : (Iterable<ListElement>) from.elements) {
            ConvertedListElement converted = (ConvertedListElement) ListElementConverterHolder.converter.apply(element);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedAnnotatedItem to = (ConvertedAnnotatedItem) builder.instance;
            // null check
            converted.getClass();
            LiteList elements = to.elements;
            // The target list is replaced by a mutable copy only when isModifiable reports false,
            // so add is always called on a list that accepts it.
            if (!elements.isModifiable()) {
                to.elements = LiteMessage.mutableCopy(elements);
            }
            to.elements.add(converted);
        }
        return (ConvertedAnnotatedItem) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public AnnotatedItemConverter() {}
}

/*
 * Turns a ContainerMessage into a ConvertedContainer by passing each of its items, in order,
 * through AnnotatedItemConverterHolder.converter and appending each result to the target's items
 * list. An empty source list means nothing is appended, and build runs on the builder exactly as
 * it started from ConvertedContainer.DEFAULT_INSTANCE.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Converts each annotated item of a {@link ContainerMessage} into a {@link ConvertedContainer}. */
class ContainerConverter implements Function {
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        ContainerMessage from = (ContainerMessage) o;
        LiteBuilder builder = ConvertedContainer.DEFAULT_INSTANCE.createBuilder();
        for (AnnotatedItem item : (Iterable<AnnotatedItem>) from.items) {
            ConvertedAnnotatedItem converted = (ConvertedAnnotatedItem) AnnotatedItemConverterHolder.converter.apply(item);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedContainer to = (ConvertedContainer) builder.instance;
            // null check
            converted.getClass();
            // The null check runs before the list is copied, so a null result from the item
            // converter throws without changing the target's list.
            LiteList items = to.items;
            if (!items.isModifiable()) {
                to.items = LiteMessage.mutableCopy(items);
            }
            to.items.add(converted);
        }
        return (ConvertedContainer) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public ContainerConverter() {}
}

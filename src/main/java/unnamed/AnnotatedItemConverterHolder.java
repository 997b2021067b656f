package unnamed;

import java.util.function.Function;

/** Holds the one AnnotatedItemConverter (an annotated item to its converted item), made when this class initializes. */
public final class AnnotatedItemConverterHolder {
    static final Function converter = new AnnotatedItemConverter();

    private AnnotatedItemConverterHolder() {}
}

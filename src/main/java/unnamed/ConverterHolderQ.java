package unnamed;

import java.util.function.Function;

/** Holds the one ContainerConverter (a container message to its converted container), made when this class initializes. */
public final class ConverterHolderQ {
    static final Function function = new ContainerConverter();

    private ConverterHolderQ() {}
}

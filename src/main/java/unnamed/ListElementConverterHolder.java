package unnamed;

import java.util.function.Function;

/** Holds the one ListElementConverter (a list element to its converted element), made when this class initializes. */
public final class ListElementConverterHolder {
    static final Function converter = new ListElementConverter();

    private ListElementConverterHolder() {}
}

package unnamed;

import java.util.List;

/** The message builders' add-to-list-field helper (lmv's) under the name other callers use. */
public final class CollectionAdder {

    private CollectionAdder() {
    }

    /** Adds all values to a list field, refusing nulls. */
    public static void addAll(Iterable values, List list) {
        lmv.d(values, list);
    }

    public static void addAllTo(Iterable values, List list) {
        lmv.d(values, list);
    }
}

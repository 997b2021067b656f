package unnamed;

import com.google.common.primitives.Booleans;

import java.util.Comparator;

/**
 * Guava's Boolean orderings (the served library):
 * TRUE_FIRST puts true before false, FALSE_FIRST the other way round.
 */
public final class BooleanOrderings {

    public static final Comparator<Boolean> TRUE_FIRST = Booleans.trueFirst();
    public static final Comparator<Boolean> FALSE_FIRST = Booleans.falseFirst();

    private BooleanOrderings() {}
}

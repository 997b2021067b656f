package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Outcome of one store call during a migration: either a value (success) or the error the call
 * failed with. The migrating stores compare the outcomes of both stores and hand the primary one
 * back to the caller.
 */
public final class Result {
    public final boolean success;

    private final Object value;

    private final Object error;

    public Result(boolean success, Object value, Object error) {
        this.success = success;
        this.value = value;
        this.error = error;
    }

    public final Object value() {
        return this.value;
    }

    public final Object error() {
        return this.error;
    }

    /**
     * Two successes match when their lists hold the same elements once both are sorted with the
     * comparator; two failures match when their errors are equal. A success never matches a failure.
     */
    public static boolean sameValues(Result first, Result second, Comparator comparator) {
        if (first.success != second.success) {
            return false;
        }
        if (!first.success) {
            return Objects.equals(first.error, second.error);
        }
        if (first.value == null || second.value == null) {
            return first.value == second.value;
        }
        List firstList = new ArrayList((List) first.value);
        List secondList = new ArrayList((List) second.value);
        firstList.sort(comparator);
        secondList.sort(comparator);
        return firstList.equals(secondList);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Result)) {
            return false;
        }
        Result other = (Result) object;
        return this.success == other.success && Objects.equals(this.value, other.value) && Objects.equals(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.success, this.value, this.error);
    }
}

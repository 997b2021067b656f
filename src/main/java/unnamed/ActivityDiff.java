/*
 * Compares two ActivityList values and keeps both lists along with the activities found only in
 * the current list (added) and only in the previous list (removed). The static diff method works
 * out the two set differences and passes all four parts to the constructor. equals, hashCode and
 * toString then treat the diff as a value over those four fields.
 */
package unnamed;

import java.util.Objects;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

/**
 * Comparison/diff between two ActivityList values.
 */
public final class ActivityDiff extends ValueBase {
    public ActivityDiff(
            ActivityList previous,
            ActivityList current,
            ImmutableSet added,
            ImmutableSet removed) {
        super(null);
        this.previous = previous;
        this.current = current;
        this.added = added;
        this.removed = removed;
    }

    /**
     * Sets.difference gives a view of the elements of the first set that are missing from the
     * second, and immutableCopy fixes that view as an ImmutableSet. For example, previous {A, B}
     * and current {B, C} give added {C} and removed {A}. Equal lists give two empty sets. A null
     * argument throws NullPointerException when its activities field is read.
     */
    public static ActivityDiff diff(ActivityList previousActivities, ActivityList currentActivities) {
        ImmutableSet currentSet = currentActivities.activities;
        ImmutableSet previousSet = previousActivities.activities;
        return new ActivityDiff(
                previousActivities,
                currentActivities,
                Sets.difference(currentSet, previousSet).immutableCopy(),
                Sets.difference(previousSet, currentSet).immutableCopy());
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in the order previous, current, added, removed, multiplying by 31
        // at each step, so equal diffs hash alike. Objects.hashCode turns a null field into 0.
        return (((((Objects.hashCode(previous) * 31) + Objects.hashCode(current)) * 31)
                        + Objects.hashCode(added))
                * 31)
                + Objects.hashCode(removed);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ActivityDiff)
                && Objects.equals(previous, ((ActivityDiff) obj).previous)
                && Objects.equals(current, ((ActivityDiff) obj).current)
                && Objects.equals(added, ((ActivityDiff) obj).added)
                && Objects.equals(removed, ((ActivityDiff) obj).removed)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        Object[] values = {previous, current, added, removed};
        // The labels are matched to values by index, which gives output like "ddl[previous=...,
        // current=..., added=..., removed=...]".
        String[] names = "previous;current;added;removed".split(";");
        StringBuilder builder = new StringBuilder("ddl[");
        int i = 0;
        while (true) {
            int length = names.length;
            if (i >= length) {
                return builder.append("]").toString();
            }
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // The pre-decrement turns length into the last index, so ", " goes between entries but
            // not after the last one. length is read again on each pass, so the decrement never
            // builds up.
            if (i != --length) {
                builder.append(", ");
            }
            i++;
        }
    }

    public final ActivityList current;

    public final ImmutableSet added;
    public final ActivityList previous;

    public final ImmutableSet removed;
}

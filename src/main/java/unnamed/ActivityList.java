/*
 * Wraps a set of activity entries as a value with set-based equality, hashing and a labelled
 * string form. getCategories maps each entry to its category through DispatchFunction mode 0.
 */
package unnamed;

import j$.util.Collection$_EL;
import java.util.Objects;
import com.google.common.collect.ImmutableSet;

/**
 * Value holding a set of activities.
 */
public final class ActivityList extends ValueBase {
    public ActivityList(ImmutableSet activities) {
        super(null);
        this.activities = activities;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(activities);
    }

    @Override
    public final boolean equals(Object obj) {
        // Delegates to matches, so two lists are equal exactly when their sets hold the same
        // elements, whatever their order.
        return matches(obj);
    }

    public final boolean matches(Object obj) {
        return (obj instanceof ActivityList)
                && Objects.equals(activities, ((ActivityList) obj).activities);
    }

    @Override
    public final String toString() {
        Object[] values = {activities};
        String[] names = "activities".split(";");
        StringBuilder builder = new StringBuilder("ddj[");
        int i = 0;
        while (true) {
            int length = names.length;
            if (i >= length) {
                return builder.append("]").toString();
            }
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != --length) {
                builder.append(", ");
            }
            i++;
        }
    }

    public final ImmutableSet activities;

    /**
     * Mode 0 casts each element to AudioCategoryUid and reads its category. A set holding any
     * other type throws ClassCastException during the stream, and the collected result is cast to
     * ImmutableSet.
     */
    public final ImmutableSet getCategories() {
        return (ImmutableSet) Collection$_EL.stream(activities)
                .map(new DispatchFunction(0))
                .collect(kep.b);
    }
}

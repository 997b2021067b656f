/*
 * Stand-in for the protobuf runtime's list helper as the first commit's download code calls it
 * (AsyncStepFunction kind 10): adds every value to a message's list field, refusing nulls.
 */
package unnamed;

import java.util.List;

public final class MessageLists {
    private MessageLists() {
    }

    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}

package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * The extension fields a message holds, by field number. Modifiable while its message is being
 * built, frozen after; EMPTY is the shared frozen set of a message that holds none.
 */
public final class ExtensionFieldSet {
    public static final ExtensionFieldSet EMPTY = new ExtensionFieldSet();

    static {
        EMPTY.mutable = false;
    }

    final TreeMap<Integer, Object> values = new TreeMap<>();
    boolean mutable = true;

    public boolean hasField(ExtensionKey key) {
        return values.containsKey(key.number);
    }

    public Object getField(ExtensionKey key) {
        return values.get(key.number);
    }

    public Object get(ExtensionKey key) {
        return getField(key);
    }

    public void setField(ExtensionKey key, Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        values.put(key.number, value);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    /** A modifiable copy of this set. */
    ExtensionFieldSet copy() {
        ExtensionFieldSet copy = new ExtensionFieldSet();
        copy.values.putAll(values);
        return copy;
    }

    /** Freezes the set and the messages it holds. */
    void makeImmutable() {
        if (!mutable) {
            return;
        }
        mutable = false;
        for (Map.Entry<Integer, Object> entry : values.entrySet()) {
            if (entry.getValue() instanceof lol && ((lol) entry.getValue()).G()) {
                ((lol) entry.getValue()).B();
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExtensionFieldSet && values.equals(((ExtensionFieldSet) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

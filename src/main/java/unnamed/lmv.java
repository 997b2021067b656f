package unnamed;

import java.util.Collection;
import java.util.List;

/** Base of message builders: merging from other messages and bytes, and adding to list fields. */
public abstract class lmv implements Cloneable {

    /** Merges another message of the same type into the one being built. */
    protected abstract lmv b(lmw other);

    /** The message built so far, frozen, without the required-fields check. */
    public abstract lpl k();

    /** The message built so far, frozen and checked. */
    public abstract lpl j();

    /** Merges the fields read from the input. */
    public abstract void e(lnr input, loa extensionRegistry);

    @Override
    public abstract lmv clone();

    /** Adds all values to a list field, refusing nulls. */
    public static void d(Iterable values, List list) {
        if (values == null) {
            throw null;
        }
        if (values instanceof Collection) {
            for (Object value : (Collection) values) {
                if (value == null) {
                    throw new NullPointerException("Element at index " + list.size() + " is null.");
                }
            }
            list.addAll((Collection) values);
            return;
        }
        int begin = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + list.size() + " is null.";
                while (list.size() > begin) {
                    list.remove(list.size() - 1);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }

    public static void addAll(Iterable values, List list) {
        d(values, list);
    }

    /** Merges a message of the same type, given as bytes. */
    public final lmv mergeFrom(byte[] data) throws lpc {
        try {
            e(lnr.U(data, 0, data.length), loa.a);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof lpc) {
                throw (lpc) e.getCause();
            }
            throw e;
        }
        return this;
    }

}

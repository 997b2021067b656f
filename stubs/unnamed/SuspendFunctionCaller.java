/*
 * Stand-in for the file event type numbering of the file-group download library (MDD, a library of
 * the maker that no registry serves): an event type's code is its number plus one, as the library's
 * enum codes are; a negative number, which no type has, is 0.
 */
package unnamed;

public final class SuspendFunctionCaller {
    private SuspendFunctionCaller() {}

    public static int typeNumber(int type) {
        return type >= 0 ? type + 1 : 0;
    }
}

/*
 * Holds public constant byte arrays in static final fields, each assigned once in the static
 * initializer, which Java allows even though the field declarations come later in the class.
 */
package unnamed;

public final class ByteSignalTable {
    public static final byte[] bytesOne;
    public static final byte[] bytesEmpty;

    static {
        bytesOne = new byte[]{1, 0};
        bytesEmpty = new byte[]{};

        bytesPrimaryCell = new byte[]{2, 1, 0};
        bytesPrimaryCellAlt = new byte[]{2, 1, 1};
        bytesSecondaryCell = new byte[]{2, 0, 0};
        bytesSecondaryCellAlt = new byte[]{2, 0, 1};

        // Same contents as the four arrays above but separate array objects, so == between a pair
        // is false while Arrays.equals is true.
        bytesPrimaryCellCopy = new byte[]{2, 1, 0};
        bytesPrimaryCellCopyAlt = new byte[]{2, 1, 1};
        bytesSecondaryCellCopy = new byte[]{2, 0, 0};
        bytesSecondaryCellCopyAlt = new byte[]{2, 0, 1};
    }

    public static final byte[] bytesPrimaryCell;
    public static final byte[] bytesPrimaryCellAlt;
    public static final byte[] bytesSecondaryCell;
    public static final byte[] bytesSecondaryCellAlt;
    public static final byte[] bytesPrimaryCellCopy;
    public static final byte[] bytesPrimaryCellCopyAlt;
    public static final byte[] bytesSecondaryCellCopy;
    public static final byte[] bytesSecondaryCellCopyAlt;

    public ByteSignalTable() {}
}

package unnamed;

/** The field types under another name; see {@link FieldType}. */
final class jfm {
    static final FieldType INT32 = FieldType.INT32;
    static final FieldType INT64 = FieldType.INT64;
    static final FieldType STRING = FieldType.STRING;
    static final FieldType MESSAGE = FieldType.MESSAGE;

    private jfm() {
    }
}

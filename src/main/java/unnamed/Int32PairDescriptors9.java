/*
 * Builds once, at class load, a FieldSchema of two INT32 types, each with 0.
 */
package unnamed;

final class Int32PairDescriptors9 {
    static final FieldSchema descriptor;

    static {
        FieldType fieldType = FieldType.INT32;
        Integer integer = 0;
        descriptor = new FieldSchema(fieldType, integer, FieldType.INT32, integer);
    }
}

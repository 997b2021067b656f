/*
 * Builds one shared FieldSchema from a string type, an empty string, an int32 type and a default
 * of 0.
 */
package unnamed;

final class Descriptors {

    static final FieldSchema schema;

    static {
        FieldType str = FieldType.STRING;
        FieldType int32 = FieldType.INT32;
        Integer defVal = 0;

        schema = new FieldSchema(str,"",int32, defVal);
    }
}

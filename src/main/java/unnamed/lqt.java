/*
 * Each constant is the FieldType value of the same name, so lqt.INT32 == FieldType.INT32. As
 * interface fields they are implicitly public, static and final.
 */
package unnamed;

/** The field types of map-entry descriptions under their obfuscated name; see {@link FieldType}. */
public interface lqt {
    FieldType DOUBLE = FieldType.DOUBLE;
    FieldType FLOAT = FieldType.FLOAT;
    FieldType INT64 = FieldType.INT64;
    FieldType UINT64 = FieldType.UINT64;
    FieldType INT32 = FieldType.INT32;
    FieldType FIXED64 = FieldType.FIXED64;
    FieldType FIXED32 = FieldType.FIXED32;
    FieldType BOOL = FieldType.BOOL;
    FieldType STRING = FieldType.STRING;
    FieldType GROUP = FieldType.GROUP;
    FieldType MESSAGE = FieldType.MESSAGE;
    FieldType BYTES = FieldType.BYTES;
    FieldType UINT32 = FieldType.UINT32;
    FieldType ENUM = FieldType.ENUM;
    FieldType SFIXED32 = FieldType.SFIXED32;
    FieldType SFIXED64 = FieldType.SFIXED64;
    FieldType SINT32 = FieldType.SINT32;
    FieldType SINT64 = FieldType.SINT64;
}

/*
 * Writer builds bytes in memory, field by field, and writeAny wraps a value in a nested record of
 * kind, optional class name and payload. readAny walks such a record back, recursing for list
 * elements, and rebuilds the value by loading the named class. The writer puts the kind first, and
 * the reader depends on that order for lists.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Wire form of message fields. Fields of a known type use the usual tags and wire types; values
 * whose type a field does not name (list elements, map entries, Object fields) are written as a
 * tagged value that names its kind, and the class for messages, enums and byte strings.
 */
final class MessageWire {
    /**
     * Wire types sit in the low three bits of each tag, with the same numbers as the protobuf
     * encoding.
     */
    static final int WIRE_VARINT = 0;
    static final int WIRE_FIXED64 = 1;
    static final int WIRE_BYTES = 2;
    static final int WIRE_FIXED32 = 5;

    /**
     * Kind numbers are stored in field 1 of a tagged value and mapped back by readAny, so writer
     * and reader must agree on each number.
     */
    private static final int KIND_NULL = 0;
    private static final int KIND_INT = 1;
    private static final int KIND_LONG = 2;
    private static final int KIND_FLOAT = 3;
    private static final int KIND_DOUBLE = 4;
    private static final int KIND_BOOLEAN = 5;
    private static final int KIND_STRING = 6;
    private static final int KIND_BYTES = 7;
    private static final int KIND_MESSAGE = 8;
    private static final int KIND_ENUM = 9;
    private static final int KIND_LIST = 10;

    private MessageWire() {}

    /** Appends wire values to a growing buffer. */
    static final class Writer {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        /**
         * Seven bits go in each byte, lowest first, with 0x80 set on every byte but the last, so
         * 300 becomes 0xAC 0x02. The unsigned shift also ends the loop for negative values, after
         * ten bytes.
         */
        void writeRawVarint(long value) {
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }

        void writeTag(int number, int wireType) {
            // The field number is shifted past the three wire-type bits: field 2 as a varint gives
            // 0x10, and field 3 as bytes gives 0x1A.
            writeRawVarint((number << 3) | wireType);
        }

        void writeVarint(int number, long value) {
            writeTag(number, WIRE_VARINT);
            // An int passed here widens with its sign, so -1 takes ten bytes; readAny's (int) cast
            // turns it back into -1.
            writeRawVarint(value);
        }

        void writeFixed32(int number, int value) {
            writeTag(number, WIRE_FIXED32);
            // Little-endian, lowest byte first.
            for (int i = 0; i < 4; i++) {
                out.write((value >>> (8 * i)) & 0xFF);
            }
        }

        void writeFixed64(int number, long value) {
            writeTag(number, WIRE_FIXED64);
            for (int i = 0; i < 8; i++) {
                out.write((int) ((value >>> (8 * i)) & 0xFF));
            }
        }

        void writeBytes(int number, byte[] value) {
            writeTag(number, WIRE_BYTES);
            // The length prefix counts bytes, not characters, so writeString encodes to UTF-8
            // before it is called.
            writeRawVarint(value.length);
            out.write(value, 0, value.length);
        }

        void writeString(int number, String value) {
            writeBytes(number, value.getBytes(StandardCharsets.UTF_8));
        }

        /** Writes a value of any supported kind as one length-delimited field. */
        void writeAny(int number, Object value) {
            // Encoding into a separate writer first yields the length that must come before the
            // nested bytes.
            Writer inner = new Writer();
            inner.encodeAny(value);
            writeBytes(number, inner.toByteArray());
        }

        private void encodeAny(Object value) {
            if (value == null) {
                writeVarint(1, KIND_NULL);
            } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                writeVarint(1, KIND_INT);
                // Short and Byte share KIND_INT, so they read back as Integer. A Character is
                // stored by its char code and also comes back as an Integer.
                writeVarint(2, ((Number) value).intValue());
            } else if (value instanceof Character) {
                writeVarint(1, KIND_INT);
                writeVarint(2, (Character) value);
            } else if (value instanceof Long) {
                writeVarint(1, KIND_LONG);
                writeVarint(2, (Long) value);
            } else if (value instanceof Float) {
                writeVarint(1, KIND_FLOAT);
                // Storing the raw bits keeps NaN payloads and negative zero exact.
                writeFixed32(2, Float.floatToRawIntBits((Float) value));
            } else if (value instanceof Double) {
                writeVarint(1, KIND_DOUBLE);
                writeFixed64(2, Double.doubleToRawLongBits((Double) value));
            } else if (value instanceof Boolean) {
                writeVarint(1, KIND_BOOLEAN);
                writeVarint(2, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof String) {
                writeVarint(1, KIND_STRING);
                writeString(2, (String) value);
            } else if (value instanceof lnn) {
                writeVarint(1, KIND_BYTES);
                // The class name goes in field 3; readAny needs it to rebuild a value of the right
                // class.
                writeString(3, value.getClass().getName());
                writeBytes(2, ((lnn) value).bytes);
            } else if (value instanceof lol) {
                writeVarint(1, KIND_MESSAGE);
                writeString(3, value.getClass().getName());
                writeBytes(2, ((lol) value).j());
            } else if (value instanceof Enum) {
                writeVarint(1, KIND_ENUM);
                // This uses getDeclaringClass because a constant with its own body is an anonymous
                // subclass. The ordinal is what gets stored, so reordering the enum's constants
                // changes what stored values read back as.
                writeString(3, ((Enum) value).getDeclaringClass().getName());
                writeVarint(2, ((Enum) value).ordinal());
            } else if (value instanceof List) {
                writeVarint(1, KIND_LIST);
                // Each element is its own length-delimited field 2, which lets lists nest. An
                // empty list writes only its kind.
                for (Object element : (List) value) {
                    writeAny(2, element);
                }
            } else {
                throw new IllegalArgumentException("Cannot serialize a " + value.getClass().getName());
            }
        }

        byte[] toByteArray() {
            return out.toByteArray();
        }
    }

    /** Reads back a value written by {@link Writer#writeAny}. */
    static Object readAny(byte[] data, loa registry) throws lpc {
        lnr in = lnr.U(data, 0, data.length);
        int kind = KIND_NULL;
        String className = null;
        long number = 0;
        byte[] bytes = null;
        List<Object> elements = null;
        int tag;
        // Fields may come in any order, except that field 1 must come before list elements. A
        // later payload of the same wire type overwrites an earlier one, and unknown fields are
        // skipped.
        while ((tag = in.readTag()) != 0) {
            int field = tag >>> 3;
            int wireType = tag & 7;
            if (field == 1) {
                kind = (int) in.readRawVarint64();
            } else if (field == 3) {
                className = new String(in.readByteArray(), StandardCharsets.UTF_8);
            } else if (field == 2 && kind == KIND_LIST) {
                if (elements == null) {
                    elements = new ArrayList<>();
                }
                elements.add(readAny(in.readByteArray(), registry));
            } else if (field == 2 && wireType == WIRE_VARINT) {
                number = in.readRawVarint64();
            } else if (field == 2 && wireType == WIRE_FIXED32) {
                number = in.readRawLittleEndian32();
            } else if (field == 2 && wireType == WIRE_FIXED64) {
                number = in.readRawLittleEndian64();
            } else if (field == 2 && wireType == WIRE_BYTES) {
                bytes = in.readByteArray();
            } else {
                in.skipField(tag);
            }
        }
        switch (kind) {
            // With no field 1, kind stays KIND_NULL and the result is null.
            case KIND_NULL:
                return null;
            case KIND_INT:
                return (int) number;
            case KIND_LONG:
                return number;
            case KIND_FLOAT:
                return Float.intBitsToFloat((int) number);
            case KIND_DOUBLE:
                return Double.longBitsToDouble(number);
            case KIND_BOOLEAN:
                return number != 0;
            case KIND_STRING:
                return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
            case KIND_BYTES:
                return lnn.wrap(classFor(className), bytes == null ? new byte[0] : bytes);
            case KIND_MESSAGE:
                return lol.parseMessage(lol.defaultInstanceOf(classFor(className)), bytes == null ? new byte[0] : bytes, registry);
            case KIND_ENUM:
                Object[] constants = classFor(className).getEnumConstants();
                // An ordinal outside the constants, for example 5 for an enum of three, fails as
                // lpc rather than as an index error.
                if (number < 0 || number >= constants.length) {
                    throw new lpc("Unknown enum number " + number);
                }
                return constants[(int) number];
            case KIND_LIST:
                return elements == null ? new ArrayList<>() : elements;
            default:
                throw new lpc("Unknown value kind " + kind);
        }
    }

    private static Class classFor(String name) throws lpc {
        try {
            // Loading with initialization runs static blocks, such as the message classes'
            // registerDefaultInstance, before the class is used. A missing class surfaces as lpc,
            // like other bad input.
            return Class.forName(name, true, MessageWire.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new lpc(e);
        }
    }
}

package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads the list values that list flags store as bytes, in the protobuf wire form the flag server
 * sends: field 1 repeated, ints as varints (packed or one by one), strings as UTF-8. An int list is
 * an IdList message, a string list a ValueList message. Bytes that do not read as one throw
 * IllegalArgumentException.
 */
public final class ProtoHelpers {
    private ProtoHelpers() {
    }

    public static IdList parseIntList(byte[] bytes) {
        log builder = IdList.DEFAULT_INSTANCE.o();
        IdList list = (IdList) builder.b;
        list.carrierIds = (IntList) lol.w(list.carrierIds);
        try {
            lnr input = lnr.U(bytes, 0, bytes.length);
            int tag;
            while ((tag = input.readTag()) != 0) {
                if (tag == 8) {
                    list.carrierIds.g((int) input.readRawVarint64());
                } else if (tag == 10) {
                    byte[] packed = input.readByteArray();
                    lnr values = lnr.U(packed, 0, packed.length);
                    while (!values.isAtEnd()) {
                        list.carrierIds.g((int) values.readRawVarint64());
                    }
                } else {
                    input.skipField(tag);
                }
            }
        } catch (lpc e) {
            throw new IllegalArgumentException("Not an int list", e);
        }
        return (IdList) builder.j();
    }

    public static ValueList parseStringList(byte[] bytes) {
        log builder = ValueList.DEFAULT_INSTANCE.o();
        ValueList list = (ValueList) builder.b;
        list.values = lol.w(list.values);
        try {
            lnr input = lnr.U(bytes, 0, bytes.length);
            int tag;
            while ((tag = input.readTag()) != 0) {
                if (tag == 10) {
                    list.values.add(new String(input.readByteArray(), StandardCharsets.UTF_8));
                } else {
                    input.skipField(tag);
                }
            }
        } catch (lpc e) {
            throw new IllegalArgumentException("Not a string list", e);
        }
        return (ValueList) builder.j();
    }
}

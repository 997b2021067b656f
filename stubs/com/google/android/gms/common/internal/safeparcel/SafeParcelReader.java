/*
 * Stand-in for Play services' SafeParcelReader (com.google.android.gms.common.internal.safeparcel),
 * which no registry serves apart from Play services themselves. Reads what SafeParcelWriter writes:
 * a creator validates the object header, then reads each field header, switches on getFieldId and
 * reads or skips the field, and checks it ended at the object's end. It extends SafeParcelWriter so
 * that one name serves the app's ParcelCodec, which reads and writes safe parcels.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * In Play services, SafeParcelReader has no superclass and a private constructor. Here it extends
 * SafeParcelWriter and its constructor is protected, so the writer's members, such as
 * OBJECT_HEADER, can be reached through this class.
 */
public class SafeParcelReader extends SafeParcelWriter {

    /** A parcel that does not hold what its creator expects. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    protected SafeParcelReader() {
    }

    /** The id of a field header. */
    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /** The size of the field whose header was just read; reads the long form when present. */
    public static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return parcel.readInt();
    }

    /** Reads an object header; returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
    }

    public static void validateSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x"
                    + Integer.toHexString(size) + ")", parcel);
        }
    }

    private static void readExpectedSize(Parcel parcel, int header, int expected) {
        validateSize(parcel, readSize(parcel, header), expected);
    }

    public static int readInt(Parcel parcel, int header) {
        readExpectedSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readExpectedSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static byte readByte(Parcel parcel, int header) {
        readExpectedSize(parcel, header, 4);
        return (byte) parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readExpectedSize(parcel, header, 8);
        return parcel.readLong();
    }

    /** A long that may be absent: null for an empty field. */
    public static Long readLongObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        validateSize(parcel, size, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        readExpectedSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static double readDouble(Parcel parcel, int header) {
        readExpectedSize(parcel, header, 8);
        return parcel.readDouble();
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** A count, then each byte array the way Parcel.createByteArray reads it. */
    public static byte[][] createByteArrayArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[][] value = new byte[parcel.readInt()][];
        for (int i = 0; i < value.length; i++) {
            value[i] = parcel.createByteArray();
        }
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<IBinder> createIBinderList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<IBinder> value = parcel.createBinderArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    // The short names the older creators call these by.

    public static int l(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int h(int header) {
        return getFieldId(header);
    }

    public static void x(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static void w(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static int j(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static boolean y(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static String s(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static byte[] z(Parcel parcel, int header) {
        return createByteArray(parcel, header);
    }

    public static ArrayList<String> u(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    public static Parcelable p(Parcel parcel, int header, Parcelable.Creator creator) {
        return createParcelable(parcel, header, creator);
    }

    public static ArrayList v(Parcel parcel, int header, Parcelable.Creator creator) {
        return createTypedList(parcel, header, creator);
    }

    public static Object[] B(Parcel parcel, int header, Parcelable.Creator creator) {
        return createTypedArray(parcel, header, creator);
    }

    // The names the app's merged creators call these by (ParcelCodec's).

    public static int readHeader(Parcel parcel) {
        // Unlike Play services' readHeader(Parcel), which reads only the next field header int,
        // this one reads and checks the object header and returns the object's end position. In
        // this stub, readFieldHeader is the method that reads a field header.
        return validateObjectHeader(parcel);
    }

    public static int readFieldHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int toChar(int header) {
        return getFieldId(header);
    }

    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static void ensureFullyRead(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void checkFieldSize(Parcel parcel, int size, int expected) {
        validateSize(parcel, size, expected);
    }

    public static void enforceFieldSize(Parcel parcel, int size, int expected) {
        validateSize(parcel, size, expected);
    }

    public static int readIntField(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return createByteArray(parcel, header);
    }

    public static byte[][] readByteArrayArray(Parcel parcel, int header) {
        return createByteArrayArray(parcel, header);
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return createIntArray(parcel, header);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return createStringArray(parcel, header);
    }

    public static ArrayList readStringList(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return createBundle(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readIBinder(parcel, header);
    }

    public static ArrayList readBinderList(Parcel parcel, int header) {
        return createIBinderList(parcel, header);
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return createParcelable(parcel, header, creator);
    }

    public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return createTypedList(parcel, header, creator);
    }

    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return createTypedArray(parcel, header, creator);
    }
}

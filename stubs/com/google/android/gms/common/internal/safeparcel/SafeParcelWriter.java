/*
 * Stand-in for Play services' SafeParcelWriter (com.google.android.gms.common.internal.safeparcel),
 * which no registry serves apart from Play services themselves.
 *
 * The layout: an object starts with a header holding field id 0x4F45 (20293) and the object's
 * size. Each field is an int header, (size << 16) | id, then its value; a field whose size is not
 * known before it is written gets the header 0xFFFF0000 | id, then an int size patched in once the
 * value is written. A null object value writes no field at all, so the reader keeps its default.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SafeParcelWriter {

    public static final int OBJECT_HEADER = 0x4F45;

    protected SafeParcelWriter() {
    }

    /** Starts an object; returns the position that finishObjectHeader takes. */
    public static int beginObjectHeader(Parcel parcel) {
        return beginHeader(parcel, OBJECT_HEADER);
    }

    /** The older name of beginObjectHeader. */
    public static int writeHeader(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    /** Starts a field of a size not known yet; returns the position that finishHeader takes. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of the field or object begun at start, and moves back to its end. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeByte(Parcel parcel, int id, byte value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    /** A long that may be absent: null writes no field. */
    public static void writeLong(Parcel parcel, int id, Long value) {
        if (value == null) {
            return;
        }
        writeLong(parcel, id, value.longValue());
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeByteArray(value);
        finishHeader(parcel, start);
    }

    /** A count, then each byte array the way Parcel.createByteArray reads it back. */
    public static void writeByteArrayArray(Parcel parcel, int id, byte[][] value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeInt(value.length);
        for (byte[] item : value) {
            parcel.writeByteArray(item);
        }
        finishHeader(parcel, start);
    }

    public static void writeFloatArray(Parcel parcel, int id, float[] value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeFloatArray(value);
        finishHeader(parcel, start);
    }

    /** A boolean that may be absent: null writes no field. */
    public static void writeBooleanObject(Parcel parcel, int id, Boolean value) {
        if (value == null) {
            return;
        }
        writeBoolean(parcel, id, value);
    }

    /** A list of binders, the way Parcel.createBinderArrayList reads it back. */
    public static void writeIBinderList(Parcel parcel, int id, List<IBinder> value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBinderList(value);
        finishHeader(parcel, start);
    }

    /** A count, then each value as an int. */
    public static void writeIntegerList(Parcel parcel, int id, List<Integer> value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeInt(value.size());
        for (Integer item : value) {
            parcel.writeInt(item);
        }
        finishHeader(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeIntArray(value);
        finishHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringArray(value);
        finishHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringList(value);
        finishHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(value);
        finishHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    /** A list of parcelables, the way Parcel.createTypedArrayList reads it back. */
    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        int size = value.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable item = value.get(i);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                item.writeToParcel(parcel, 0);
            }
        }
        finishHeader(parcel, start);
    }

    /** An array of parcelables, the way Parcel.createTypedArray reads it back. */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeInt(value.length);
        for (Parcelable item : value) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                item.writeToParcel(parcel, flags);
            }
        }
        finishHeader(parcel, start);
    }

    /** A list of values of any kind Parcel.writeList takes. */
    public static void writeList(Parcel parcel, int id, List value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeList(value);
        finishHeader(parcel, start);
    }

    // The names the app's ParcelCodec calls these by.

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        writeIBinder(parcel, id, value);
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        writeTypedArray(parcel, id, value, flags);
    }
}

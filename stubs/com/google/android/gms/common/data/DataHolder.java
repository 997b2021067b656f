/*
 * Stand-in for Play services' DataHolder (com.google.android.gms.common.data), which no registry
 * serves apart from Play services themselves: rows of named columns held in cursor windows, as a
 * Play services call hands back a data buffer. Written and read as a safe parcel (fields 1 to 4 and
 * 1000).
 */
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.Closeable;

/**
 * Builds a bundle from column name to index and counts rows across the windows when it is built.
 * It stores each window's first row, so getWindowIndex can step forward to the last window that
 * starts at or before a row. c checks the column, the open state and the row before a read. close
 * closes every window, and only the first call does anything.
 */
public final class DataHolder extends AbstractSafeParcelable implements Closeable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            String[] columns = null;
            CursorWindow[] windows = null;
            int statusCode = 0;
            Bundle metadata = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        columns = SafeParcelReader.createStringArray(parcel, header);
                        break;
                    case 2:
                        Object[] read = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                        if (read != null) {
                            windows = new CursorWindow[read.length];
                            System.arraycopy(read, 0, windows, 0, read.length);
                        }
                        break;
                    case 3:
                        statusCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        metadata = SafeParcelReader.createBundle(parcel, header);
                        break;
                    case 1000:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DataHolder(version, columns, windows, statusCode, metadata);
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    public final int version;
    public final String[] columns;
    /** Each column's index, by name. */
    public final Bundle c;
    /** The windows; rows run on from one window to the next. */
    public final CursorWindow[] d;
    public final int statusCode;
    public final Bundle metadata;
    private final int[] windowStartRows;
    private final int rowCount;
    private boolean closed;

    public DataHolder(int version, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.version = version;
        this.columns = columns == null ? new String[0] : columns;
        this.d = windows == null ? new CursorWindow[0] : windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
        this.c = new Bundle();
        for (int i = 0; i < this.columns.length; i++) {
            c.putInt(this.columns[i], i);
        }
        windowStartRows = new int[d.length];
        int rows = 0;
        for (int i = 0; i < d.length; i++) {
            windowStartRows[i] = rows;
            rows += d[i].getNumRows();
        }
        rowCount = rows;
    }

    public int getCount() {
        return rowCount;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The window that holds row. */
    public int getWindowIndex(int row) {
        if (row < 0 || row >= rowCount) {
            throw new IllegalStateException("Row out of range: " + row);
        }
        int index = 0;
        while (index + 1 < windowStartRows.length && windowStartRows[index + 1] <= row) {
            index++;
        }
        return index;
    }

    /** Checks that column exists and row can be read before a value is read from it. */
    public void c(String column, int row) {
        if (!c.containsKey(column)) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        if (isClosed()) {
            throw new IllegalArgumentException("Buffer is closed.");
        }
        if (row < 0 || row >= rowCount) {
            throw new CursorIndexOutOfBoundsException(row, rowCount);
        }
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            for (CursorWindow window : d) {
                window.close();
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringArray(parcel, 1, columns);
        SafeParcelWriter.writeTypedArray(parcel, 2, d, flags);
        SafeParcelWriter.writeInt(parcel, 3, statusCode);
        SafeParcelWriter.writeBundle(parcel, 4, metadata);
        SafeParcelWriter.writeInt(parcel, 1000, version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** A row outside the holder. */
    public static final class CursorIndexOutOfBoundsException extends android.database.CursorIndexOutOfBoundsException {
        CursorIndexOutOfBoundsException(int row, int count) {
            super(row, count);
        }
    }
}

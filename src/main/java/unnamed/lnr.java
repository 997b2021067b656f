package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads wire-format values (varints, fixed-width numbers, length-delimited bytes) from a buffer.
 * The other versions' names of the coded input (ProtoInputStream, CodedInput, CodedReader) extend
 * it; its readers are CodedReader, which each of them can hold.
 */
public class lnr {
    private final byte[] buffer;
    private int pos;
    private int limit;
    private int lastTag;

    lnr(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    /** Reads the whole stream first; messages are small. */
    public static CodedReader T(InputStream input) throws IOException {
        byte[] data = readAll(input);
        return new CodedReader(data, 0, data.length);
    }

    public static CodedReader U(byte[] data, int offset, int length) {
        return new CodedReader(data, offset, length);
    }

    static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = input.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    public final boolean isAtEnd() {
        return pos >= limit;
    }

    /** Returns 0 at the end of the input, like a field tag that ends a message. */
    public final int readTag() throws lpc {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        int tag = (int) readRawVarint64();
        if ((tag >>> 3) == 0) {
            throw lpc.invalidTag();
        }
        lastTag = tag;
        return tag;
    }

    /** Fails unless the last tag read was value (0: the input ended where a message may end). */
    public final void checkLastTagWas(int value) throws lpc {
        if (lastTag != value) {
            throw new lpc("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** checkLastTagWas under the name the Paris and corpus parsers call it by. */
    public final void E(int value) throws lpc {
        checkLastTagWas(value);
    }

    public final long readRawVarint64() throws lpc {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw lpc.malformedVarint();
    }

    public final int readRawLittleEndian32() throws lpc {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public final long readRawLittleEndian64() throws lpc {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public final byte readRawByte() throws lpc {
        if (pos >= limit) {
            throw lpc.truncatedMessage();
        }
        return buffer[pos++];
    }

    public final byte[] readByteArray() throws lpc {
        int length = (int) readRawVarint64();
        if (length < 0) {
            throw lpc.negativeSize();
        }
        if (length > limit - pos) {
            throw lpc.truncatedMessage();
        }
        byte[] out = new byte[length];
        System.arraycopy(buffer, pos, out, 0, length);
        pos += length;
        return out;
    }

    /** Skips one field of the given tag; false for an end-group tag. */
    public final boolean skipField(int tag) throws lpc {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                readRawLittleEndian64();
                return true;
            case 2:
                readByteArray();
                return true;
            case 5:
                readRawLittleEndian32();
                return true;
            default:
                throw lpc.invalidWireType();
        }
    }
}

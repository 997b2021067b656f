package unnamed;

/** Bytes field value under its readable name; the values are {@link lnn}. */
public interface ByteString extends jby {
    ByteString EMPTY = lnn.d;

    static ByteString copyFrom(byte[] data) {
        return lnn.copyFrom(data);
    }

    static ByteString copyFromUtf8(String text) {
        return lnn.copyFromUtf8(text);
    }

    int size();

    boolean isEmpty();

    byte[] toByteArray();

    byte byteAt(int index);

    CodedReader newCodedInput();

    String toStringUtf8();
}

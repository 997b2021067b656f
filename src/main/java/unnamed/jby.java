package unnamed;

/** Bytes field value under the second obfuscated name; the values are {@link lnn}. */
public interface jby {
    jby b = lnn.d;

    /** The UTF-8 bytes of the text. */
    static jby t(String text) {
        return lnn.copyFromUtf8(text);
    }

    int d();

    byte[] B();

    byte[] w();

    byte[] x();

    byte[] toByteArray();

    String C();

    /** A coded input over the bytes (ByteString.newCodedInput; ParisBlobUpdateTask reads it here). */
    CodedReader newCodedInput();
}

package unnamed;

/** The coded input under another version's name, and the class of every coded input; see {@link lnr}. */
public final class CodedReader extends CodedInput {
    CodedReader(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }
}

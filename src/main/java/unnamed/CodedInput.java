package unnamed;

/** The coded input under another version's name; see {@link lnr}. */
public class CodedInput extends ProtoInputStream {
    CodedInput(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }
}

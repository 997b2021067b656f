package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Serialisation shared by all messages: bytes, byte strings and streams. */
public abstract class lmw implements SerializableMessage {

    /** The message's fields in wire form. */
    abstract void writeFields(MessageWire.Writer writer);

    /** Serialises the message to a new array. */
    @Override
    public byte[] j() {
        MessageWire.Writer writer = new MessageWire.Writer();
        writeFields(writer);
        return writer.toByteArray();
    }

    public final byte[] toByteArray() {
        return j();
    }

    /** Serialises the message under the name the metrics loggers call it by. */
    public final byte[] build() {
        return j();
    }

    @Override
    public lnn h() {
        return lnn.wrap(null, j());
    }

    public final lnn toByteString() {
        return h();
    }

    @Override
    public final void i(OutputStream output) throws IOException {
        output.write(j());
    }

    public final void writeTo(OutputStream output) throws IOException {
        i(output);
    }

    public final int getSerializedSize() {
        return j().length;
    }
}

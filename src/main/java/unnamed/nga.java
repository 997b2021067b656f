/*
 * Converts messages of one type to and from byte streams for gRPC calls. stream serializes a
 * message into an in-memory stream. parse drains the incoming stream, parses the bytes against the
 * stored default instance with the shared extension registry, and passes the result to lol.H
 * before returning it.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.Status;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Marshals the app's messages of one type for gRPC: written as their wire bytes, and read back
 * through the type's default instance with {@link ExtensionRegistryHolder#a}.
 */
public class nga implements MethodDescriptor.Marshaller<lol> {
    private final lol defaultInstance;

    public nga(lol defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public InputStream stream(lol message) {
        return new ByteArrayInputStream(message.toByteArray());
    }

    @Override
    public lol parse(InputStream stream) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Reads 8 KB at a time until read returns -1, so the whole message is buffered before
            // parsing starts.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            byte[] data = bytes.toByteArray();
            lol message = lol.s(defaultInstance, data, 0, data.length, ExtensionRegistryHolder.a);
            lol.H(message);
            return message;
        } catch (IOException e) {
            // I/O failures reach gRPC as an INTERNAL status exception that carries the cause.
            throw Status.INTERNAL.withDescription("Invalid protobuf byte sequence").withCause(e).asRuntimeException();
        }
    }
}

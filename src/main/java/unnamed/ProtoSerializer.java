package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The DataStore serializer of one message type: a store with no file yet reads as the default
 * instance it is made with, a file is the message's bytes, and bytes that do not parse are a
 * CorruptionException, so the store's corruption handler (if any) replaces them.
 */
public final class ProtoSerializer<T extends lol> implements Serializer<T> {
    private final T defaultValue;

    public ProtoSerializer(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public T getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Object readFrom(InputStream input, Continuation<? super T> continuation) {
        try {
            return ProtoMessage.parseFrom(defaultValue, input);
        } catch (InvalidProtocolBufferException e) {
            throw ProtoSerializer.<RuntimeException>rethrow(new CorruptionException("Cannot read proto.", e));
        } catch (IOException e) {
            throw ProtoSerializer.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public Object writeTo(T value, OutputStream output, Continuation<? super Unit> continuation) {
        try {
            value.writeTo(output);
        } catch (IOException e) {
            throw ProtoSerializer.<RuntimeException>rethrow(e);
        }
        return Unit.INSTANCE;
    }

    /** Kotlin callers catch the IOException that the interface, written in Kotlin, does not declare. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }
}

package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Finds the schema of each message type, built once per type. */
public final class lpt {
    public static final lpt a = new lpt();

    private final ConcurrentMap<Class<?>, lpz> schemas = new ConcurrentHashMap<>();

    private lpt() {
    }

    public final lpz a(Class<?> messageType) {
        lpz schema = schemas.get(messageType);
        if (schema == null) {
            schema = new ReflectiveSchema(messageType);
            lpz previous = schemas.putIfAbsent(messageType, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }

    public final lpz b(Object message) {
        return a(message.getClass());
    }
}

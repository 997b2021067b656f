package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Finds the schema of each message type, built once per type. The other versions' names of the
 * schema finder (MessageSchemaLite, SchemaLookup, SchemaRegistry, ProtoSchemas, ProtobufRuntime)
 * extend it and share its schemas.
 */
public class SchemaFinder {
    public static final SchemaFinder a = new SchemaFinder();

    private static final ConcurrentMap<Class<?>, lpz> schemas = new ConcurrentHashMap<>();

    SchemaFinder() {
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

    /** The schema of the message's type, under the name the other versions call. */
    public final MessageSchema schemaFor(Object message) {
        return (MessageSchema) b(message);
    }
}

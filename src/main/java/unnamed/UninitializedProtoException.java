package unnamed;

/** Thrown when a message lacks required fields, under another version's name; see {@link ProtoRuntimeException}. */
public class UninitializedProtoException extends UninitializedException {
}

package unnamed;

/** Thrown when a message is built or parsed without all of its required fields; see {@link ProtoRuntimeException}. */
public class lqj extends MissingFieldsException {
}

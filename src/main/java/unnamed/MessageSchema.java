package unnamed;

/** A message type's schema under another version's name; see {@link ProtoSchema}. */
public interface MessageSchema extends ProtoSchema {
}

package unnamed;

/** An enum of a message field under another name; see {@link CodedEnum}. */
public interface LiteEnum extends CodedEnum {
}

package unnamed;

/** Turns bytes into a value: a message for message parsers, a flag value for flag parsers. */
public interface Parser {
    Object parse(byte[] data);
}

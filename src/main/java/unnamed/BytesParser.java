package unnamed;

/**
 * Turns a flag's stored bytes into the value its callers read: a message or a list. The flag
 * builders take one of these for every proto flag.
 */
public interface BytesParser {
    Object parse(byte[] bytes);
}

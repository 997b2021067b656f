package unnamed;

/**
 * A BytesParser whose parse method is named a.
 */
public interface gsr extends BytesParser {
    Object a(byte[] bytes);

    @Override
    default Object parse(byte[] bytes) {
        return a(bytes);
    }
}

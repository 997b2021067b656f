package unnamed;

public final class Base642 {
    public static final byte[] ALPHABET;

    static {
        ByteData marker = ByteData.EMPTY;
        ALPHABET = IoUtil.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // the URL-safe alphabet is encoded but not kept
        IoUtil.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

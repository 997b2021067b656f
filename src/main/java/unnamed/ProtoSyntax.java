package unnamed;

/**
 * The message runtime's shared empty byte array, which MessageFactoryProvider reads when it is
 * built.
 */
public final class ProtoSyntax {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private ProtoSyntax() {
    }
}

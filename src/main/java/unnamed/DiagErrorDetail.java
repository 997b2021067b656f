package unnamed;

/**
 * A custom error detail that a diagnostic call returns (TypedSwitchFunction 19): its type, which
 * picks the parser, and the serialized detail message. Not the RPC error detail (ErrorDetail),
 * which carries a name, code and attribute.
 */
public final class DiagErrorDetail {
    public final String type;
    public final lnn payload;

    public DiagErrorDetail(String type, lnn payload) {
        this.type = type;
        this.payload = payload;
    }
}

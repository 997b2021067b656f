package unnamed;

/** The message marshaller under its readable name; see {@link nga}. */
public final class ProtoMarshaller extends nga {

    public ProtoMarshaller(lol defaultInstance) {
        super(defaultInstance);
    }
}

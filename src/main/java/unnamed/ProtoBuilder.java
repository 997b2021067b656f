package unnamed;

/** Message builder under another name; the runtime is {@link log}. */
public class ProtoBuilder extends MessageBuilder {
    public ProtoBuilder(lol defaultInstance) {
        super(defaultInstance);
    }

    /** Appends value to the labels of the ConnectivityEventProto being built. */
    public final void addDetail(String value) {
        if (!message.isMutable()) {
            copyOnWrite();
        }
        ConnectivityEventProto event = (ConnectivityEventProto) message;
        value.getClass();
        ProtoList labels = event.labels;
        if (!labels.isModifiable()) {
            event.labels = ProtoMessage.mutableCopy(labels);
        }
        event.labels.add(value);
    }
}

package unnamed;

/** Message builder under another name; the runtime is {@link log}. */
public class ProtoBuilder extends MessageBuilder {
    public ProtoBuilder(lol defaultInstance) {
        super(defaultInstance);
    }

    /** Appends value to the labels of the SessionMessage being built. */
    public final void addDetail(String value) {
        if (!message.isMutable()) {
            copyOnWrite();
        }
        SessionMessage event = (SessionMessage) message;
        value.getClass();
        ProtoList labels = event.entries_;
        if (!labels.isModifiable()) {
            event.entries_ = ProtoMessage.mutableCopy(labels);
        }
        event.entries_.add(value);
    }

    /** Appends a file entry to the files of the DataFileList being built. */
    public final void add(Object entry) {
        if (!message.isMutable()) {
            copyOnWrite();
        }
        DataFileList fileList = (DataFileList) message;
        entry.getClass();
        fileList.ensureFilesMutable();
        fileList.files.add(entry);
    }
}

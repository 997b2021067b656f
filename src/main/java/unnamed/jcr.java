package unnamed;

import java.util.Map;

/** Message builder under the second obfuscated name; the runtime is {@link log}. */
public class jcr extends ProtoBuilder {
    public jcr(lol defaultInstance) {
        super(defaultInstance);
    }

    /** Puts all the config entries into the PARIS delta's map. */
    public final void t(Map values) {
        copyOnWrite();
        Header header = (Header) b;
        UnknownFieldMap entries = header.unknownFields;
        if (!entries.b) {
            header.unknownFields = (UnknownFieldMap) entries.a();
        }
        header.unknownFields.putAll(values);
    }

    /** Adds all the versions to the tag list. */
    public final void u(Iterable values) {
        copyOnWrite();
        TagList tags = (TagList) b;
        ProtoList list = tags.tags_;
        if (!list.c()) {
            tags.tags_ = ProtoMessage.mutableCopy(list);
        }
        lmv.d(values, tags.tags_);
    }
}

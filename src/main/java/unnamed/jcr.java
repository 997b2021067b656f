package unnamed;


/** Message builder under the second obfuscated name; the runtime is {@link log}. */
public class jcr extends ProtoBuilder {
    public jcr(lol defaultInstance) {
        super(defaultInstance);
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

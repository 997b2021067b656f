package unnamed;

/** Message info under another name; see {@link lpv}. */
public class ProtoMessageInfo extends lpv {
    public ProtoMessageInfo(lol defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

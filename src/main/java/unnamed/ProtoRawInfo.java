package unnamed;

/** Message info under another name; see {@link lpv}. */
public class ProtoRawInfo extends lpv {
    public ProtoRawInfo(lol defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

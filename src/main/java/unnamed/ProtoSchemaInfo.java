package unnamed;

/** Message info under another name; see {@link lpv}. */
public class ProtoSchemaInfo extends lpv {
    public ProtoSchemaInfo(lol defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

package unnamed;

/** Message info under another name; see {@link lpv}. */
public class RawSchemaInfo extends lpv {
    public RawSchemaInfo(lol defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

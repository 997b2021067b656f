package unnamed;

/** Message info under another name; see {@link lpv}. */
public class jen extends lpv {
    public jen(lol defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

package unnamed;

public final class EventFieldHelper {
    public static final StringSplitter SEPARATOR;
    public final AnomalyMap builder = new AnomalyMap();

    static {
        // Colon splitter shared by every instance of this helper.
        SEPARATOR = StringSplitter.on(':');
    }
}

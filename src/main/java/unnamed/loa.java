package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Extensions known to a parse, looked up by the message type they extend and their number. */
public class loa {
    public static final loa a = new loa(true);

    private final Map<String, Object> extensions;

    public loa() {
        this(false);
    }

    loa(boolean empty) {
        this.extensions = empty ? java.util.Collections.emptyMap() : new ConcurrentHashMap<>();
    }

    /** The shared registry that knows no extensions. */
    public static loa a() {
        return a;
    }

    public final void add(Class containingType, int number, Object extension) {
        extensions.put(containingType.getName() + "#" + number, extension);
    }

    public final Object find(Class containingType, int number) {
        return extensions.get(containingType.getName() + "#" + number);
    }
}

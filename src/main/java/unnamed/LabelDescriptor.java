package unnamed;

/** One label of a metric: its name and the type its values must have. */
public class LabelDescriptor {
    public final String name;
    public final Class<?> type;

    public LabelDescriptor(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return name;
    }
}

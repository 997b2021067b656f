package unnamed;

/**
 * Message info of a generated class: its default instance, its encoded layout string and the
 * objects that string refers to. The layout strings are hidden in this code base, so the runtime
 * reads the layout from the class's declared fields instead (see ReflectiveSchema).
 */
public class lpv {
    final lol defaultInstance;
    final String info;
    final Object[] objects;

    public lpv(lol defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

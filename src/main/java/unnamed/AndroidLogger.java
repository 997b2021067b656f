package unnamed;

import android.util.Log;

import java.util.logging.Level;

/**
 * The one logger behind every logger name. It writes under the class's simple name (outer class
 * only, cut to Android's 23 characters), and a statement gets through when Android finds its
 * level loggable for that tag: INFO and above unless the tag is set otherwise.
 */
public final class AndroidLogger implements Logger6 {
    private final String className;
    private final String tag;

    public AndroidLogger(String className) {
        this.className = className;
        this.tag = tagOf(className);
    }

    public static String tagOf(String className) {
        int start = Math.max(className.lastIndexOf('/'), className.lastIndexOf('.')) + 1;
        String name = className.substring(start);
        int inner = name.indexOf('$');
        if (inner > 0) {
            name = name.substring(0, inner);
        }
        return name.length() > 23 ? name.substring(0, 23) : name;
    }

    @Override
    public String className() {
        return className;
    }

    @Override
    public String tag() {
        return tag;
    }

    @Override
    public boolean isLoggable(Level level) {
        return Log.isLoggable(tag, kkm.priorityOf(level));
    }

    @Override
    public kkm at(Level level) {
        return new kkm(this, level);
    }
}

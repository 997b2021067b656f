/*
 * Turns a string key into a built Notice by reading the same key from three maps: the title, the
 * body and the integer code. Each value is copied onto a fresh builder from
 * Notice.DEFAULT_INSTANCE.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

public final class ConfigBuilderFunction implements Function {
    public final Map titles;
    public final Map bodies;
    public final Map codes;

    public ConfigBuilderFunction(Map titles, Map bodies, Map codes) {
        this.titles = titles;
        this.bodies = bodies;
        this.codes = codes;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        String key = (String) o;
        hyo logger = ModemConfigDeltas.LOG_TAG_CONFIG;
        jcr builder = Notice.DEFAULT_INSTANCE.p();
        String title = (String) titles.get(key);
        if (!builder.b.C()) {
            builder.m();
        }
        Notice notice = (Notice) builder.b;
        title.getClass();
        notice.title_ = title;
        String body = (String) bodies.get(key);
        if (!builder.b.C()) {
            builder.m();
        }
        notice = (Notice) builder.b;
        body.getClass();
        notice.body_ = body;
        // Unboxing to int throws NullPointerException when codes has no entry for the key.
        int code = (Integer) codes.get(key);
        if (!builder.b.C()) {
            builder.m();
        }
        ((Notice) builder.b).code_ = code;
        return (Notice) builder.j();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

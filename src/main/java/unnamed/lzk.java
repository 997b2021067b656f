package unnamed;

import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Moshi under its shrunk name, as the generated adapters of the ndt7 models look up the adapters
 * of their values: {@code d} hands on to the served Moshi's adapter lookup.
 */
public final class lzk {
    public final Moshi a;

    public lzk(Moshi moshi) {
        this.a = moshi;
    }

    /** The adapter of a value of this type, with these qualifiers, read under this field's name. */
    public final ReadOnlyJsonAdapter d(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return ReadOnlyJsonAdapter.of(a.adapter(type, annotations, fieldName));
    }
}

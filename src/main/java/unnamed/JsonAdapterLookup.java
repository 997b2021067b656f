package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Moshi under the name the ndt7 server response's generated adapters take it by: {@code adapter}
 * hands on to the served Moshi's adapter lookup.
 */
public final class JsonAdapterLookup {
    public final Moshi moshi;

    public JsonAdapterLookup(Moshi moshi) {
        this.moshi = moshi;
    }

    public final <T> JsonAdapter<T> adapter(
            Type type, Set<? extends Annotation> annotations, String fieldName) {
        return moshi.adapter(type, annotations, fieldName);
    }
}

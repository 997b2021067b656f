package unnamed;

import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Moshi's Types under the name the generated adapters build their generic value types by. */
public final class JsonTypes {
    /** Read where the compiled code inlined the building of a type; it holds no state. */
    public static final int marker = 0;

    private JsonTypes() {}

    public static ParameterizedType newParameterizedType(Type owner, Class<?> rawType, Type... typeArguments) {
        return owner == null
                ? Types.newParameterizedType(rawType, typeArguments)
                : Types.newParameterizedTypeWithOwner(owner, rawType, typeArguments);
    }
}

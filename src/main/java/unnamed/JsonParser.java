/*
 * One shared Moshi, whose two added factories are asked before Moshi's built-in adapters, backs
 * parse. Each factory returns null for types it does not handle, so Moshi moves on to the next.
 * generatedAdapter finds a model's adapter class by reflection and builds it around the Moshi it
 * is given; immutableListAdapter reads and writes JSON arrays element by element.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Parses the JSON that the ndt7 servers send into the app's models, through Moshi. A model
 * annotated with {@link lyr} or {@link JsonModel} is read by its generated adapter, the class
 * named after it with "JsonAdapter" appended ($ read as _); ImmutableList values are read as JSON
 * arrays.
 */
public final class JsonParser {
    public static final int version = 1;

    /**
     * Order matters: generatedAdapter is asked first, but it declines ImmutableList types because
     * they carry neither annotation, so those reach immutableListAdapter.
     */
    static final Moshi MOSHI =
            new Moshi.Builder()
                    .add(JsonParser::generatedAdapter)
                    .add(JsonParser::immutableListAdapter)
                    .build();

    private JsonParser() {}

    /** Reads one value of the given type from the JSON text; throws if it does not fit. */
    public static Object parse(String json, Type type) throws IOException {
        // Both factories wrap their adapters in nullSafe, so JSON text null, as in parse("null",
        // SomeModel.class), gives null here and ends in the IOException below.
        Object value = MOSHI.adapter(type).fromJson(json);
        if (value == null) {
            throw new IOException("No value in " + json);
        }
        return value;
    }

    private static JsonAdapter<?> generatedAdapter(
            Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Only unqualified plain classes are handled; a parameterized type such as
        // ImmutableList<String> is left to the later factory.
        if (!annotations.isEmpty() || !(type instanceof Class)) {
            return null;
        }
        Class<?> rawType = (Class<?>) type;
        lyr shrunk = rawType.getAnnotation(lyr.class);
        JsonModel readable = rawType.getAnnotation(JsonModel.class);
        if ((shrunk == null || !shrunk.a()) && (readable == null || !readable.generateAdapter())) {
            return null;
        }
        // For a nested class, unnamed.Outer$Inner maps to unnamed.Outer_InnerJsonAdapter.
        String adapterName = rawType.getName().replace('$', '_') + "JsonAdapter";
        try {
            Class<?> adapterClass = Class.forName(adapterName, true, rawType.getClassLoader());
            // The first public one-argument constructor that takes lzk or JsonAdapterLookup wins;
            // both arguments are built around this Moshi.
            for (Constructor<?> constructor : adapterClass.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length != 1) {
                    continue;
                }
                if (parameters[0] == lzk.class) {
                    return ((JsonAdapter<?>) constructor.newInstance(new lzk(moshi))).nullSafe();
                }
                if (parameters[0] == JsonAdapterLookup.class) {
                    return ((JsonAdapter<?>) constructor.newInstance(new JsonAdapterLookup(moshi))).nullSafe();
                }
            }
            throw new IllegalStateException(adapterName + " takes no Moshi lookup");
        } catch (ReflectiveOperationException e) {
            // A missing class or a throwing constructor surfaces as an unchecked
            // IllegalStateException, not as parse's IOException.
            throw new IllegalStateException("No generated adapter for " + rawType, e);
        }
    }

    private static JsonAdapter<?> immutableListAdapter(
            Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty() || Types.getRawType(type) != ImmutableList.class) {
            return null;
        }
        // A raw ImmutableList has no type argument, so its elements are read with Moshi's Object
        // adapter.
        Type elementType =
                type instanceof ParameterizedType
                        ? ((ParameterizedType) type).getActualTypeArguments()[0]
                        : Object.class;
        // Resolved once when the factory runs, not on every read.
        JsonAdapter<Object> elementAdapter = moshi.adapter(elementType);
        return new JsonAdapter<ImmutableList<Object>>() {
            @Override
            public ImmutableList<Object> fromJson(JsonReader reader) throws IOException {
                ImmutableList.Builder<Object> list = ImmutableList.builder();
                reader.beginArray();
                while (reader.hasNext()) {
                    // ImmutableList.Builder rejects null, so an element read as null, as in
                    // [1,null] for ImmutableList<Integer>, throws NullPointerException.
                    list.add(elementAdapter.fromJson(reader));
                }
                reader.endArray();
                return list.build();
            }

            @Override
            public void toJson(JsonWriter writer, ImmutableList<Object> value) throws IOException {
                writer.beginArray();
                for (Object element : value) {
                    elementAdapter.toJson(writer, element);
                }
                writer.endArray();
            }

            @Override
            public String toString() {
                return elementAdapter + ".immutableList()";
            }
        }.nullSafe();
    }
}

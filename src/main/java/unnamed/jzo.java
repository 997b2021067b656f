package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of the generated graph. A multibound set (MultiboundSetFactory) takes two lists of providers: L makes
 * one sized for the providers to come, H adds the provider of one element to it, G the provider
 * of a collection of elements.
 */
public class jzo {
    public static <T> List<T> L(int expectedSize) {
        if (expectedSize == 0) {
            return Collections.emptyList();
        }
        return new ArrayList<>(expectedSize);
    }

    public static void H(jni provider, List list) {
        provider.getClass();
        list.add(provider);
    }

    public static void G(jni provider, List list) {
        provider.getClass();
        list.add(provider);
    }

    /** An int list flag's bytes as the IdList they hold (the flag parser's number-list kinds). */
    public static IdList D(byte[] bytes) {
        return ProtoHelpers.parseIntList(bytes);
    }

    /** A string list flag's bytes as the ValueList they hold. */
    public static ValueList E(byte[] bytes) {
        return ProtoHelpers.parseStringList(bytes);
    }
}

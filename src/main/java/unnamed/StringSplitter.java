package unnamed;

import com.google.common.base.Splitter;

import java.util.List;

/**
 * Guava's Splitter (the served library) under the name its callers use. split gives the pieces as
 * a list, which serves both the callers that iterate them and those that keep them as a List.
 */
public final class StringSplitter {
    private final Splitter splitter;

    private StringSplitter(Splitter splitter) {
        this.splitter = splitter;
    }

    public static StringSplitter on(char separator) {
        return new StringSplitter(Splitter.on(separator));
    }

    public static StringSplitter on(String separator) {
        return new StringSplitter(Splitter.on(separator));
    }

    public StringSplitter trimResults() {
        return new StringSplitter(splitter.trimResults());
    }

    public List<String> split(CharSequence sequence) {
        return splitter.splitToList(sequence);
    }

    public List<String> splitToList(CharSequence sequence) {
        return splitter.splitToList(sequence);
    }
}

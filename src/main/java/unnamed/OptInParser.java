package unnamed;

/**
 * Parses the usage reporting opt-in text (PayloadMapper kind 18, beside the opt-in fetch failure
 * of kind 17). Nothing in the tree picks that kind or shows the text's form.
 */
public final class OptInParser {
    private OptInParser() {}

    public static Object parse(String text) {
        throw new UnsupportedOperationException("OptInParser.parse");
    }
}

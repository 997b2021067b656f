package unnamed;

/**
 * Walks one CSV line a character at a time and collects the current field: nextChar takes the
 * next character and moves position past it, appendCurrent copies the character just taken into
 * the field, and takeOutput hands the field over and starts a new one.
 */
public final class FragmentCopier {
    /** The line being split; read as a String. */
    public final Object input;
    /** Index of the next character to take. */
    public int position;
    private final StringBuilder output = new StringBuilder();

    public FragmentCopier(String input) {
        this.input = input;
    }

    public final char nextChar() {
        return ((String) input).charAt(position++);
    }

    public final void appendCurrent() {
        output.append(((String) input).charAt(position - 1));
    }

    public final StringBuilder outputBuilder() {
        return output;
    }

    public final boolean isOutputEmpty() {
        return output.length() == 0;
    }

    public final String currentOutput() {
        return output.toString();
    }

    public final void clearOutput() {
        output.setLength(0);
    }

    public final String takeOutput() {
        String field = output.toString();
        output.setLength(0);
        return field;
    }
}

package unnamed;

/**
 * Compose's TextAlign value as the compiled composables box it: 1 left, 2 right, 3 center,
 * 4 justify, 5 start, 6 end. Texts turns it into the served TextAlign.
 */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}

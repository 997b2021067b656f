package unnamed;

/**
 * The style of one system bar. value is the check, a function of the view's Resources to Boolean,
 * that tells whether the bar is dark.
 */
public final class ThemeValue {
    public final Object value;

    public ThemeValue(Object value) {
        this.value = value;
    }
}

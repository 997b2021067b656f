package unnamed;

/**
 * Makes flags: each method takes the flag's name and its default and returns the ConfigKey that
 * reads it. The name is the builder's prefix, if any, followed by the given name. The versions of
 * the code name the same factory methods differently (booleanFlag, createBooleanFlag,
 * booleanValue and h all make a boolean flag), so each kind has several names here.
 */
public class ConfigBuilder {
    final String prefix;

    public ConfigBuilder() {
        this("");
    }

    ConfigBuilder(String prefix) {
        this.prefix = prefix;
    }

    // The options below choose among flag sources that this store does not have apart (FlagStore
    // is the only one), so they leave the builder as it is.

    public ConfigBuilder a() {
        return this;
    }

    public ConfigBuilder c() {
        return this;
    }

    public ConfigBuilder withDefaults() {
        return this;
    }

    public ConfigBuilder withDefaultOptions() {
        return this;
    }

    public ConfigBuilder withCommonOptions() {
        return this;
    }

    public ConfigBuilder withDefaultOverrides() {
        return this;
    }

    public ConfigBuilder finalizeOptions() {
        return this;
    }

    public ConfigBuilder configure() {
        return this;
    }

    public ConfigBuilder configured() {
        return this;
    }

    public ConfigBuilder prepare() {
        return this;
    }

    public ConfigBuilder applyDefaults() {
        return this;
    }

    public ConfigBuilder lenient() {
        return this;
    }

    public ConfigBuilder build() {
        return this;
    }

    /** A builder whose flags' names all start with prefix. */
    public ConfigBuilder withPrefix(String prefix) {
        return new ConfigBuilder(prefix);
    }

    final ConfigKey flag(String name, int type, Object defaultValue, BytesParser parser) {
        return new ConfigKey(prefix + name, type, defaultValue, parser);
    }

    public final ConfigKey booleanFlag(String name, boolean defaultValue) {
        return flag(name, ConfigKey.BOOLEAN, defaultValue, null);
    }

    public final ConfigKey createBooleanFlag(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public final ConfigKey booleanValue(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public final ConfigKey h(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public final ConfigKey longFlag(String name, long defaultValue) {
        return flag(name, ConfigKey.LONG, defaultValue, null);
    }

    public final ConfigKey createLongFlag(String name, long defaultValue) {
        return longFlag(name, defaultValue);
    }

    public final ConfigKey longValue(String name, long defaultValue) {
        return longFlag(name, defaultValue);
    }

    public final ConfigKey f(String name, long defaultValue) {
        return longFlag(name, defaultValue);
    }

    /** An Integer flag; an override outside the int range does not read as one. */
    public final ConfigKey intFlag(String name, int defaultValue) {
        return flag(name, ConfigKey.INT, defaultValue, null);
    }

    public final ConfigKey doubleFlag(String name, double defaultValue) {
        return flag(name, ConfigKey.DOUBLE, defaultValue, null);
    }

    public final ConfigKey createDoubleFlag(String name, double defaultValue) {
        return doubleFlag(name, defaultValue);
    }

    public final ConfigKey doubleValue(String name, double defaultValue) {
        return doubleFlag(name, defaultValue);
    }

    public final ConfigKey e(String name, double defaultValue) {
        return doubleFlag(name, defaultValue);
    }

    public final ConfigKey stringFlag(String name, String defaultValue) {
        return flag(name, ConfigKey.STRING, defaultValue, null);
    }

    public final ConfigKey createStringFlag(String name, String defaultValue) {
        return stringFlag(name, defaultValue);
    }

    public final ConfigKey stringValue(String name, String defaultValue) {
        return stringFlag(name, defaultValue);
    }

    public final ConfigKey g(String name, String defaultValue) {
        return stringFlag(name, defaultValue);
    }

    /**
     * A flag whose value is what parser makes of its bytes. The default is those bytes in Base64
     * and is parsed on first use, so "" gives what the parser makes of no bytes.
     */
    public final ConfigKey protoFlag(String name, BytesParser parser, String defaultBase64) {
        return flag(name, ConfigKey.BYTES, defaultBase64, parser);
    }

    public final ConfigKey createProtoFlag(String name, BytesParser parser, String defaultBase64) {
        return protoFlag(name, parser, defaultBase64);
    }

    public final ConfigKey protoValue(String name, BytesParser parser, String defaultBase64) {
        return protoFlag(name, parser, defaultBase64);
    }

    public final ConfigKey createParsedFlag(String name, BytesParser parser, String defaultBase64) {
        return protoFlag(name, parser, defaultBase64);
    }

    public final ConfigKey parsedFlag(String name, BytesParser parser, String defaultBase64) {
        return protoFlag(name, parser, defaultBase64);
    }

    public final ConfigKey i(String name, BytesParser parser, String defaultBase64) {
        return protoFlag(name, parser, defaultBase64);
    }

    /** A parsed flag whose default is the given value itself, which may be null. */
    public final ConfigKey createFlag(String name, Object defaultValue, BytesParser parser) {
        return flag(name, ConfigKey.BYTES, defaultValue, parser);
    }
}

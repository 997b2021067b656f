/*
 * Holds a string, a nested GeoPoint, a double and a presence bit field, with an a(id, arg)
 * dispatcher that serves the default instance, fresh instances, builders, a schema table and a
 * shared parser. The static default instance is built first and then registered with lol.D. The
 * Builder edits the message reached through mutable(), and build returns j()'s result.
 */
package unnamed;

public final class ConfigProto extends lol implements lpm {
    public GeoPoint nested;
    public String name;
    public int bits;
    public double ratio;

    private static volatile lpr parser;

    public static final ConfigProto defaultInstance = new ConfigProto();

    private ConfigProto() {
        // A new message never holds a null name, because name starts as the empty string.
        this.name = "";
    }

    @Override
    public final Object a(int id, Object arg) {
        // id is shifted down by one: a(7, x) lands on case 6 and returns the parser, and a(1, x)
        // lands on case 0 and returns byte 1.
        switch(id - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new lpv(ConfigProto.defaultInstance, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new ConfigProto();
            }
            case 4: {
                return new log(ConfigProto.defaultInstance);
            }
            case 5: {
                return ConfigProto.defaultInstance;
            }
            case 6: {
                // Double-checked locking on the volatile field: the second read inside the lock
                // keeps racing threads from storing two loh parsers.
                if(ConfigProto.parser == null) {
                    synchronized(ConfigProto.class) {
                        if(ConfigProto.parser == null) {
                            ConfigProto.parser = new loh(ConfigProto.defaultInstance);
                        }
                    }
                }

                return ConfigProto.parser;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        // This runs after defaultInstance is assigned, because static initializers run in textual
        // order.
        lol.D(ConfigProto.class, ConfigProto.defaultInstance);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Fills a geofence region: its id (name), its center (nested, with presence bit 1) and its
     * radius in meters (ratio).
     */
    public static final class Builder extends log {
        private Builder() {
            super(ConfigProto.defaultInstance);
        }

        private ConfigProto mutable() {
            // Every setter goes through here, so the G() check and m() run before any write to b.
            if (!b.G()) {
                m();
            }
            return (ConfigProto) b;
        }

        public Builder setId(String value) {
            // getClass() throws NullPointerException for a null id before anything is written.
            value.getClass();
            mutable().name = value;
            return this;
        }

        public Builder setCenter(GeoPoint value) {
            value.getClass();
            ConfigProto region = mutable();
            region.nested = value;
            // Bit 1 of bits records that a center was set; setId and setRadius set no bit.
            region.bits |= 1;
            return this;
        }

        public Builder setRadius(double value) {
            mutable().ratio = value;
            return this;
        }

        public ConfigProto build() {
            return (ConfigProto) j();
        }
    }
}

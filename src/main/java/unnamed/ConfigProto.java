package unnamed;

public final class ConfigProto extends lol implements lpm {
    public GeoPoint nested;
    public String name;
    public int bits;
    public double ratio;

    private static volatile lpr parser;

    public static final ConfigProto defaultInstance = new ConfigProto();

    private ConfigProto() {
        this.name = "";
    }

    @Override
    public final Object a(int id, Object arg) {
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
        lol.D(ConfigProto.class, ConfigProto.defaultInstance);
    }
}

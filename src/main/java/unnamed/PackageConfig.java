package unnamed;

/** One package's entry in the Nimbus write allowlist: the signatures it may be signed with. */
public final class PackageConfig extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final PackageConfig DEFAULT_INSTANCE;
    // Hex SHA-256 digests of the signing certificates allowed for the package.
    public low allowedSignatures = lpu.a;

    static {
        PackageConfig defaultInstance = new PackageConfig();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(PackageConfig.class, defaultInstance);
    }

    private PackageConfig() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PackageConfig();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (PackageConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}

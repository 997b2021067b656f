package unnamed;

public final class SosDefaults {
    public static final SwitchingProvider2 DEFAULTS = new SwitchingProvider2(9);
}

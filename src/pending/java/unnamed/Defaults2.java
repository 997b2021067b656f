package unnamed;

public final class Defaults2 {
    public static final SwitchingProvider2 defaultCache = new SwitchingProvider2(18);
}

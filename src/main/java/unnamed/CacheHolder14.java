package unnamed;

public final class CacheHolder14 {
    public static final ConfigFactory cache = new ConfigFactory(14);
}

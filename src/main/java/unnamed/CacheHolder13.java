package unnamed;

public final class CacheHolder13 {
    public static final ConfigFactory cache = new ConfigFactory(13);
}

/*
 * Builds the Cqe keys in the static block and keeps two of them: the APN helper, default false,
 * and Cqe itself, default true. The two getters read these back by casting each key's b() result
 * to boolean.
 */
package unnamed;

public final class CqeFlagsImpl implements CqeFlagsApi {

    private static final ConfigKey cqeApnHelperEnabled;

    private static final ConfigKey cqeEnabled;

    static {
        ConfigBuilder builder =
                new ConfigBuilder().c().a();
        builder.f("Cqe__cqe_mode", 0L);
        builder.g("Cqe__duration_short", "10000");
        builder.g("Cqe__durations_default", "27000,39000,180000,20000,0");
        cqeApnHelperEnabled =
                builder.h("Cqe__is_cqe_apn_helper_enabled", false);
        cqeEnabled =
                builder.h("Cqe__is_cqe_enabled", true);
    }

    @Override
    public final boolean isCqeApnHelperEnabled() {
        return (boolean) cqeApnHelperEnabled.b();
    }

    @Override
    public final boolean isCqeEnabled() {
        return (boolean) cqeEnabled.b();
    }
}

package unnamed;

/** Whether the coex service writes its debug lines: on debug builds (userdebug, eng) only. */
public final class DebugConfig {

    public static final boolean enabled = BuildInfo.isDebugBuild();

    private DebugConfig() {
    }
}

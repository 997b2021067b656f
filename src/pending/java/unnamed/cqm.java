package unnamed;

/**
 * The graph's bindings that need no dependencies (one of its switching factories with no
 * providers): kind picks what get() makes. Each is held, made once, in the holder class the graph
 * names it by (cqa.a, csu.a, ...).
 */
public final class cqm implements jni {
    private final int kind;

    public cqm(int kind) {
        this.kind = kind;
    }

    /** A scoring window factory of the default kind; the injection of the notification action receiver calls it. */
    public static ScoringWindowFactory a() {
        return new ScoringWindowFactory(0);
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0: {
                return new Bits();
            }
            case 1: {
                return new CbrsUtils();
            }
            case 2: {
                return new MetricEvent(0);
            }
            case 3: {
                return new SconeUtil(0);
            }
            case 4: {
                return new SconeUtil(0);
            }
            case 5: {
                return new SconeUtil(0);
            }
            case 6: {
                return new ErrorLogger();
            }
            case 8: {
                return new ActivityAwarenessManager();
            }
            case 9: {
                return new CategoryConfigHolder();
            }
            case 10: {
                return new MonitorStateMachine();
            }
            case 11: {
                return new DownloadHelpers();
            }
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}

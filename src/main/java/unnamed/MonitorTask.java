package unnamed;

/** A monitor step TestHelperTask kind 5 runs (no caller builds that kind; the step is not shown). */
public interface MonitorTask {
    void run();
}

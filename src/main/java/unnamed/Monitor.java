package unnamed;

/** A monitor TestHelperTask kind 4 stops (no caller builds that kind; what it monitors is not shown). */
public interface Monitor {
    void stop();
}

package unnamed;

/** A registered listener's work, run on the executor it was registered with. */
public interface ListenerTask {
    void execute();
}
